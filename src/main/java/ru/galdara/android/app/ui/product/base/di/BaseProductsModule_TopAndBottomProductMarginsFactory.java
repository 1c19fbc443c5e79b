/*
 * Produces the vertical product margin on demand. Each get takes Resources from its provider, asks
 * the module for the top and bottom margin and returns it boxed. The null check cannot trip on a
 * boxed int.
 */
package ru.galdara.android.app.ui.product.base.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseProductsModule_TopAndBottomProductMarginsFactory implements Factory<Integer> {
  private final BaseProductsModule module;
  private final Provider<Resources> resourcesProvider;

  public BaseProductsModule_TopAndBottomProductMarginsFactory(
      BaseProductsModule module, Provider<Resources> resourcesProvider) {  
    // These asserts check the module and the provider only when the runtime enables assertions.
    // Otherwise a null is stored here and fails later, on get.
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {  
    return Preconditions.checkNotNull(
        module.topAndBottomProductMargins(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      BaseProductsModule module, Provider<Resources> resourcesProvider) {  
    return new BaseProductsModule_TopAndBottomProductMarginsFactory(module, resourcesProvider);
  }
}
