/*
 * Supplies the Context held by SubproductsModule to injection. Each get call asks the module again
 * and throws NullPointerException with the given message if the module returns null.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubproductsModule_ContextFactory implements Factory<Context> {
  private final SubproductsModule module;

  public SubproductsModule_ContextFactory(SubproductsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(SubproductsModule module) {
    return new SubproductsModule_ContextFactory(module);
  }
}
