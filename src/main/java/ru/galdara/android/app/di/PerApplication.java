/*
 * Dagger scope annotation, retained at runtime, placed on ApplicationComponent to mark its scope.
 */
package ru.galdara.android.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface PerApplication {
}
