/*
 * Dagger factory that calls CheckoutModule.progressAnimator on every get, so each request repeats
 * the module's view lookups and builds a new animator.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class CheckoutModule_ProgressAnimatorFactory implements Factory<ProgressAnimator> {
  private final CheckoutModule module;

  public CheckoutModule_ProgressAnimatorFactory(CheckoutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProgressAnimator get() {
    // Rejects a null animator with a NullPointerException rather than injecting it.
    return Preconditions.checkNotNull(
        module.progressAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAnimator> create(CheckoutModule module) {
    return new CheckoutModule_ProgressAnimatorFactory(module);
  }
}
