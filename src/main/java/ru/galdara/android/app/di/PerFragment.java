/*
 * Dagger scope annotation retained at runtime; a component carrying it keeps one instance per
 * scoped binding.
 */
package ru.galdara.android.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface PerFragment {
}
