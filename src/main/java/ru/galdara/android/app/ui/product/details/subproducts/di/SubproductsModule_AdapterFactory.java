/*
 * Dagger factory that returns SubproductsModule.adapter() on each get. It throws
 * NullPointerException if that returns null. The constructor's assert checks the module only when
 * assertions are enabled.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.product.details.subproducts.adapter.SubproductsAdapter;

public final class SubproductsModule_AdapterFactory implements Factory<SubproductsAdapter> {
  private final SubproductsModule module;

  public SubproductsModule_AdapterFactory(SubproductsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SubproductsAdapter get() {
    return Preconditions.checkNotNull(
        module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubproductsAdapter> create(SubproductsModule module) {
    return new SubproductsModule_AdapterFactory(module);
  }
}
