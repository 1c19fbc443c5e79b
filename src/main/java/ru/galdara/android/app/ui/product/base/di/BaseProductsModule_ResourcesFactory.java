/*
 * Supplies Resources by asking the module on each get, and the module reads them from its Context.
 * A null result fails Preconditions.checkNotNull with the given message, and create wraps the
 * constructor.
 */
package ru.galdara.android.app.ui.product.base.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseProductsModule_ResourcesFactory implements Factory<Resources> {
  private final BaseProductsModule module;

  public BaseProductsModule_ResourcesFactory(BaseProductsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {  
    return Preconditions.checkNotNull(
        module.resources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(BaseProductsModule module) {  
    return new BaseProductsModule_ResourcesFactory(module);
  }
}
