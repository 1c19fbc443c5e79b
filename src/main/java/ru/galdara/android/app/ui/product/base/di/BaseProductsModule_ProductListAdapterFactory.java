/*
 * Hands out the module's product list adapter. The module returns the single instance made in its
 * constructor, so every get yields that same adapter. A null from the module fails
 * Preconditions.checkNotNull.
 */
package ru.galdara.android.app.ui.product.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;

public final class BaseProductsModule_ProductListAdapterFactory implements Factory<ProductListAdapter> {
  private final BaseProductsModule module;

  public BaseProductsModule_ProductListAdapterFactory(BaseProductsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductListAdapter get() {  
    return Preconditions.checkNotNull(
        module.productListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductListAdapter> create(BaseProductsModule module) {  
    return new BaseProductsModule_ProductListAdapterFactory(module);
  }
}
