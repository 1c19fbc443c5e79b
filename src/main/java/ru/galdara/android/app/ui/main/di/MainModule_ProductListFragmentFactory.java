/*
 * Returns a new product list from MainModule.productListFragment on each get call, and throws
 * NullPointerException with the given message if the module returns null.
 */
package ru.galdara.android.app.ui.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.product.productlist.ProductListFragment;

public final class MainModule_ProductListFragmentFactory implements Factory<ProductListFragment> {
  private final MainModule module;

  public MainModule_ProductListFragmentFactory(MainModule module) {
    // This check runs only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductListFragment get() {
    return Preconditions.checkNotNull(
        module.productListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductListFragment> create(MainModule module) {
    return new MainModule_ProductListFragmentFactory(module);
  }
}
