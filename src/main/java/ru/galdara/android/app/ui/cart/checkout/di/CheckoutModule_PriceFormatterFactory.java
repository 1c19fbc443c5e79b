/*
 * Dagger factory that asks CheckoutModule.priceFormatter for a PriceFormatter on every get call,
 * so no two requests share an instance.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.PriceFormatter;

public final class CheckoutModule_PriceFormatterFactory implements Factory<PriceFormatter> {
  private final CheckoutModule module;

  public CheckoutModule_PriceFormatterFactory(CheckoutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PriceFormatter get() {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNull(
        module.priceFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceFormatter> create(CheckoutModule module) {
    return new CheckoutModule_PriceFormatterFactory(module);
  }
}
