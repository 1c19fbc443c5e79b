/*
 * Dagger factory for the Context from CategoriesFragmentModule. Each get asks the module again. A
 * null result throws a NullPointerException with the given message, because the provider method is
 * not marked nullable.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoriesFragmentModule_ContextFactory implements Factory<Context> {
  private final CategoriesFragmentModule module;

  public CategoriesFragmentModule_ContextFactory(CategoriesFragmentModule module) {
    // Only checked when the JVM runs with assertions enabled; otherwise a null module fails later,
    // in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(CategoriesFragmentModule module) {
    return new CategoriesFragmentModule_ContextFactory(module);
  }
}
