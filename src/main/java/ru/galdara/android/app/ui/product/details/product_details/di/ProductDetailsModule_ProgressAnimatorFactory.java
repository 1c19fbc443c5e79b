/*
 * Supplies a ProgressAnimator from ProductDetailsModule.progressAnimator, which takes no
 * arguments.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class ProductDetailsModule_ProgressAnimatorFactory
    implements Factory<ProgressAnimator> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProgressAnimatorFactory(ProductDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProgressAnimator get() {
    // The module is called on every get(). checkNotNull rejects a null animator by throwing
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.progressAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAnimator> create(ProductDetailsModule module) {
    return new ProductDetailsModule_ProgressAnimatorFactory(module);
  }
}
