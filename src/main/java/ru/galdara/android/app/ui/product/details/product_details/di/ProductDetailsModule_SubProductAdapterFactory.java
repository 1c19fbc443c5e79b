/*
 * Supplies the ProductDetailsSubproductsAdapter from ProductDetailsModule.subProductAdapter, which
 * takes no inputs.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsSubproductsAdapter;

public final class ProductDetailsModule_SubProductAdapterFactory
    implements Factory<ProductDetailsSubproductsAdapter> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_SubProductAdapterFactory(ProductDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductDetailsSubproductsAdapter get() {
    // The module method is called anew each time. Reuse of one adapter instance is therefore up to
    // the module or the component scope.
    return Preconditions.checkNotNull(
        module.subProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailsSubproductsAdapter> create(ProductDetailsModule module) {
    return new ProductDetailsModule_SubProductAdapterFactory(module);
  }
}
