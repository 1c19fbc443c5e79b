/*
 * Supplies CategoriesListAdapter instances by calling the module's adapter method with a Context
 * taken from the provider on each get call. The module builds a new adapter every time, so each
 * get returns a fresh adapter that starts with an empty list. The constructor and create only
 * store the module and the provider.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.ui.categories.categories_list.adapter.CategoriesListAdapter;

public final class CategoriesFragmentModule_AdapterFactory implements Factory<CategoriesListAdapter> {
  private final CategoriesFragmentModule module;

  private final Provider<Context> contextProvider;

  public CategoriesFragmentModule_AdapterFactory(
      CategoriesFragmentModule module, Provider<Context> contextProvider) {
    // The asserts check their arguments only when Java assertions are enabled; otherwise a null
    // provider goes unnoticed until get dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesListAdapter get() {
    // A null from the module makes checkNotNull throw NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.adapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesListAdapter> create(
      CategoriesFragmentModule module, Provider<Context> contextProvider) {
    return new CategoriesFragmentModule_AdapterFactory(module, contextProvider);
  }
}
