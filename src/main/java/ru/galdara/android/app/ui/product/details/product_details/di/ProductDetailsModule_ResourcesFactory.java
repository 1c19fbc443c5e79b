/*
 * Supplies Resources from ProductDetailsModule.resources(), the root input of the divider margin
 * chain.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_ResourcesFactory implements Factory<Resources> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ResourcesFactory(ProductDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    // A null result throws NullPointerException. Nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.resources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(ProductDetailsModule module) {
    return new ProductDetailsModule_ResourcesFactory(module);
  }
}
