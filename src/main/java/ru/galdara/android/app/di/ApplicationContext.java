/*
 * Qualifier separating the application-wide Context binding from other Context bindings, kept at
 * runtime.
 */
package ru.galdara.android.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface ApplicationContext {
}
