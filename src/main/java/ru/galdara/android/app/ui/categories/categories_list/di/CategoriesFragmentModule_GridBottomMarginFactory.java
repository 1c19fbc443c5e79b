/*
 * Supplies the named bottom grid margin as an Integer: each get reads Resources from its provider
 * and lets the module read the bottom-margin dimension and convert it to whole pixels.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesFragmentModule_GridBottomMarginFactory implements Factory<Integer> {
  private final CategoriesFragmentModule module;

  private final Provider<Resources> resourcesProvider;

  public CategoriesFragmentModule_GridBottomMarginFactory(
      CategoriesFragmentModule module, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // The module's int is boxed to Integer before the check; its cast truncates toward zero, so a
    // dimension of 12.7 px comes out as 12.
    return Preconditions.checkNotNull(
        module.gridBottomMargin(resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      CategoriesFragmentModule module, Provider<Resources> resourcesProvider) {
    return new CategoriesFragmentModule_GridBottomMarginFactory(module, resourcesProvider);
  }
}
