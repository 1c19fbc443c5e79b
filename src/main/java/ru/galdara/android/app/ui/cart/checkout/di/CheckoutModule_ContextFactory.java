/*
 * Dagger factory that supplies CheckoutModule.context on each get, throwing a NullPointerException
 * instead of returning a null Context.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutModule_ContextFactory implements Factory<Context> {
  private final CheckoutModule module;

  public CheckoutModule_ContextFactory(CheckoutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // Stores nothing: every call asks the module again.
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(CheckoutModule module) {
    return new CheckoutModule_ContextFactory(module);
  }
}
