/*
 * Wraps ProductDetailsModule.addressAdapter as a Dagger Factory. Each get() calls the module again
 * and rejects a null result. The component wraps this factory in DoubleCheck, which keeps the
 * first adapter it returns.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsAdapter;

public final class ProductDetailsModule_AddressAdapterFactory
    implements Factory<ProductDetailsAdapter> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_AddressAdapterFactory(ProductDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductDetailsAdapter get() {  
    // A null from the module throws a NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.addressAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailsAdapter> create(ProductDetailsModule module) {  
    return new ProductDetailsModule_AddressAdapterFactory(module);
  }
}
