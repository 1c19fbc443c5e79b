/*
 * Supplies the divider left margin as an Integer by handing a Resources object from its provider
 * to ProductDetailsModule.dividerLeftMargin on each get().
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_DividerLeftMarginFactory implements Factory<Integer> {
  private final ProductDetailsModule module;

  private final Provider<Resources> resourcesProvider;

  public ProductDetailsModule_DividerLeftMarginFactory(
      ProductDetailsModule module, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // Resources is fetched on every call, so the value reflects whatever that provider returns at
    // that moment. A null result raises NullPointerException.
    return Preconditions.checkNotNull(
        module.dividerLeftMargin(resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      ProductDetailsModule module, Provider<Resources> resourcesProvider) {
    return new ProductDetailsModule_DividerLeftMarginFactory(module, resourcesProvider);
  }
}
