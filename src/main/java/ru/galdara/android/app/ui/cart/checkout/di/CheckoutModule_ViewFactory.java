/*
 * Dagger factory exposing CheckoutModule.view as a CheckoutView; the component feeds it into the
 * presenter factory.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutView;

public final class CheckoutModule_ViewFactory implements Factory<CheckoutView> {
  private final CheckoutModule module;

  public CheckoutModule_ViewFactory(CheckoutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CheckoutView get() {
    // A null view stops injection here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckoutView> create(CheckoutModule module) {
    return new CheckoutModule_ViewFactory(module);
  }
}
