/*
 * Dagger factory that produces a DividerItemDecoration. On every get call it pulls a Context and a
 * LinearLayoutManager from their providers and passes them to
 * CheckoutModule.dividerItemDecoration.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_DividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final CheckoutModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public CheckoutModule_DividerItemDecorationFactory(
      CheckoutModule module,
      Provider<Context> contextProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // These are Java assertions, checked only when assertions are enabled; otherwise null
    // arguments are stored without complaint.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // Nothing is cached here: each call asks both providers again and calls the module again, and
    // a null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.dividerItemDecoration(contextProvider.get(), layoutManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DividerItemDecoration> create(CheckoutModule module,
      Provider<Context> contextProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new CheckoutModule_DividerItemDecorationFactory(module, contextProvider, layoutManagerProvider);
  }
}
