/*
 * Supplies a ProductImagesAdapter by calling ProductDetailsModule.productImagesAdapter, which
 * needs no dependencies.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductImagesAdapter;

public final class ProductDetailsModule_ProductImagesAdapterFactory
    implements Factory<ProductImagesAdapter> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProductImagesAdapterFactory(ProductDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductImagesAdapter get() {
    // Each get() calls the module method again rather than reusing an earlier adapter. A null
    // return is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.productImagesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductImagesAdapter> create(ProductDetailsModule module) {
    return new ProductDetailsModule_ProductImagesAdapterFactory(module);
  }
}
