/*
 * Supplies the named top grid margin as an Integer: each get reads Resources from its provider and
 * lets the module read the top-margin dimension and convert it to whole pixels.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesFragmentModule_GridTopMarginFactory implements Factory<Integer> {
  private final CategoriesFragmentModule module;

  private final Provider<Resources> resourcesProvider;

  public CategoriesFragmentModule_GridTopMarginFactory(
      CategoriesFragmentModule module, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // The module's cast drops the fraction, so a 16.4 px dimension becomes 16; that int is boxed
    // to Integer before the null check.
    return Preconditions.checkNotNull(
        module.gridTopMargin(resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      CategoriesFragmentModule module, Provider<Resources> resourcesProvider) {
    return new CategoriesFragmentModule_GridTopMarginFactory(module, resourcesProvider);
  }
}
