/*
 * Dagger factory for the checkout LinearLayoutManager: each get pulls a Context from
 * contextProvider and passes it to CheckoutModule.layoutManager. A null result is rejected with a
 * NullPointerException.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final CheckoutModule module;
  /**
   * Held as a Provider, so the Context is fetched at each get rather than fixed when the factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  public CheckoutModule_LayoutManagerFactory(
      CheckoutModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each get calls the module again; the factory keeps no layout manager of its own.
    return Preconditions.checkNotNull(
        module.layoutManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      CheckoutModule module, Provider<Context> contextProvider) {
    return new CheckoutModule_LayoutManagerFactory(module, contextProvider);
  }
}
