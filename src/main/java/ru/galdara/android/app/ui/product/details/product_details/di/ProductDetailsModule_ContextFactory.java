/*
 * Dagger factory that returns ProductDetailsModule.context() on each get. It throws
 * NullPointerException if that is null. The constructor's assert checks the module only when
 * assertions are enabled.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_ContextFactory implements Factory<Context> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ContextFactory(ProductDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ProductDetailsModule module) {
    return new ProductDetailsModule_ContextFactory(module);
  }
}
