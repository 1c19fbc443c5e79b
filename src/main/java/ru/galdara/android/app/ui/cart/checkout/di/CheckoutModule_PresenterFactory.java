/*
 * Dagger factory that assembles a CheckoutPresenter by drawing the view, three services and the
 * Account from their providers and passing them to CheckoutModule.presenter. Each get call reads
 * every provider anew and builds a new presenter, because no instance is cached. The static create
 * method is what the component uses to wire this factory.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutPresenter;
import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutView;

public final class CheckoutModule_PresenterFactory implements Factory<CheckoutPresenter> {
  private final CheckoutModule module;
  private final Provider<CheckoutView> viewProvider;
  private final Provider<ProductService> productServiceProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<Account> accountProvider;

  public CheckoutModule_PresenterFactory(
      CheckoutModule module,
      Provider<CheckoutView> viewProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<Account> accountProvider) {
    // These are Java assertions, effective only when assertions are enabled; with them off, a null
    // provider would surface later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Providers are read in the module method's parameter order: view, product, cart, order,
    // account. A null presenter throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.presenter(
            viewProvider.get(),
            productServiceProvider.get(),
            cartServiceProvider.get(),
            orderServiceProvider.get(),
            accountProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same arguments as the constructor, in the same order; the
   * component calls it once during setup.
   */
  public static Factory<CheckoutPresenter> create(
      CheckoutModule module,
      Provider<CheckoutView> viewProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<Account> accountProvider) {
    return new CheckoutModule_PresenterFactory(
        module, viewProvider, productServiceProvider, cartServiceProvider, orderServiceProvider, accountProvider);
  }
}
