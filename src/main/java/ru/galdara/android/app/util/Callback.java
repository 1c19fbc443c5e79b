package ru.galdara.android.app.util;

/**
 * Hands one result to the caller.
 */
public interface Callback<T> {
    void onResult(T result);
}
