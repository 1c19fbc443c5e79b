/*
 * Dagger factory for Resources. Each get first obtains a Context from the provider and then passes
 * it to the module's resources method. A null result is rejected with a NullPointerException.
 * Nothing is cached here, so every call repeats both lookups.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesFragmentModule_ResourcesFactory implements Factory<Resources> {
  private final CategoriesFragmentModule module;

  private final Provider<Context> contextProvider;

  public CategoriesFragmentModule_ResourcesFactory(
      CategoriesFragmentModule module, Provider<Context> contextProvider) {
    // Both asserts take effect only with assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is resolved anew on every call, so a provider that returns a different Context
    // yields Resources from that one.
    return Preconditions.checkNotNull(
        module.resources(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(
      CategoriesFragmentModule module, Provider<Context> contextProvider) {
    return new CategoriesFragmentModule_ResourcesFactory(module, contextProvider);
  }
}
