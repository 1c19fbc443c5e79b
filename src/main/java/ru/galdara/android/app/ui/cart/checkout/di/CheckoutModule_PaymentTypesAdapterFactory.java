/*
 * Dagger factory that delegates each get call to CheckoutModule.paymentTypesAdapter, so every
 * request returns whatever adapter the module builds at that moment.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.cart.checkout.adapter.PaymentTypesAdapter;

public final class CheckoutModule_PaymentTypesAdapterFactory implements Factory<PaymentTypesAdapter> {
  private final CheckoutModule module;

  public CheckoutModule_PaymentTypesAdapterFactory(CheckoutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PaymentTypesAdapter get() {
    // A null from the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.paymentTypesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentTypesAdapter> create(CheckoutModule module) {
    return new CheckoutModule_PaymentTypesAdapterFactory(module);
  }
}
