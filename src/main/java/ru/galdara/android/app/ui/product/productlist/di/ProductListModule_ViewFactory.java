/*
 * Wraps ProductListModule.view as a Provider. It returns the module's fragment as the
 * ProductListView on each get() and fails with NullPointerException if that is null.
 */
package ru.galdara.android.app.ui.product.productlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.product.productlist.mvp.ProductListView;

public final class ProductListModule_ViewFactory implements Factory<ProductListView> {
  private final ProductListModule module;

  public ProductListModule_ViewFactory(ProductListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductListView get() {  
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used when the component is wired. Each call makes a new factory over the given module.
   */
  public static Factory<ProductListView> create(ProductListModule module) {  
    return new ProductListModule_ViewFactory(module);
  }
}
