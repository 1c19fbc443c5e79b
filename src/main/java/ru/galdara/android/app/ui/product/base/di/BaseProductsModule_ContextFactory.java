/*
 * Dagger factory that returns BaseProductsModule.context() on each get. It throws
 * NullPointerException if the module returns null. The assert in the constructor checks only when
 * assertions are enabled.
 */
package ru.galdara.android.app.ui.product.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseProductsModule_ContextFactory implements Factory<Context> {
  private final BaseProductsModule module;

  public BaseProductsModule_ContextFactory(BaseProductsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(BaseProductsModule module) {
    return new BaseProductsModule_ContextFactory(module);
  }
}
