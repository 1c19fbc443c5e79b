/*
 * Dagger scope annotation, retained at runtime, that marks ConfigPersistentComponent and its
 * scoped bindings.
 */
package ru.galdara.android.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface ConfigPersistent {
}
