/*
 * Supplies the ProductDetailsView from ProductDetailsModule.view(), the input that the presenter
 * factory receives through its view provider.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsView;

public final class ProductDetailsModule_ViewFactory implements Factory<ProductDetailsView> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ViewFactory(ProductDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductDetailsView get() {
    // view() is called on every get(). A null view throws NullPointerException here instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailsView> create(ProductDetailsModule module) {
    return new ProductDetailsModule_ViewFactory(module);
  }
}
