/*
 * Creates the ProductDetailsPresenter by passing a ProductDetailsView, a ProductService and an
 * Account, each taken from its own provider, to ProductDetailsModule.presenter. The module and the
 * three providers are set once in the constructor. Each get() fetches fresh values from them, so
 * whether view, service or account objects are shared depends on those providers.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsPresenter;
import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsView;

public final class ProductDetailsModule_PresenterFactory
    implements Factory<ProductDetailsPresenter> {
  private final ProductDetailsModule module;

  private final Provider<ProductDetailsView> viewProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<Account> accountProvider;

  public ProductDetailsModule_PresenterFactory(
      ProductDetailsModule module,
      Provider<ProductDetailsView> viewProvider,
      Provider<ProductService> productServiceProvider,
      Provider<Account> accountProvider) {
    // Assertions are usually disabled on Android. A null here then only fails when get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public ProductDetailsPresenter get() {
    // The arguments are evaluated in order view, service, account. A null presenter from the
    // module is rejected by checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(
        module.presenter(viewProvider.get(), productServiceProvider.get(), accountProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as Factory<ProductDetailsPresenter>.
   */
  public static Factory<ProductDetailsPresenter> create(
      ProductDetailsModule module,
      Provider<ProductDetailsView> viewProvider,
      Provider<ProductService> productServiceProvider,
      Provider<Account> accountProvider) {
    return new ProductDetailsModule_PresenterFactory(
        module, viewProvider, productServiceProvider, accountProvider);
  }
}
