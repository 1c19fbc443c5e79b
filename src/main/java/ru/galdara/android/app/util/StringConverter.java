/*
 * Turns one T into a string; Utils.stringConcat applies it per element.
 */
package ru.galdara.android.app.util;

public interface StringConverter<T> {
    String convert(T value);
}
