/*
 * Produces a MarginsItemDecoration on demand by reading the horizontal and vertical margin
 * providers and passing both values to the module's provider method. Each get reads the margins
 * again and returns a new decoration. A null result from the module is rejected by
 * Preconditions.checkNotNull with the message shown.
 */
package ru.galdara.android.app.ui.product.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

public final class BaseProductsModule_MarginsItemDecorationFactory implements Factory<MarginsItemDecoration> {
  private final BaseProductsModule module;
  private final Provider<Integer> leftAndRightProductMarginsProvider;
  private final Provider<Integer> topAndBottomProductMarginsProvider;

  public BaseProductsModule_MarginsItemDecorationFactory(
      BaseProductsModule module, 
      Provider<Integer> leftAndRightProductMarginsProvider, 
      Provider<Integer> topAndBottomProductMarginsProvider) {  
    assert module != null;
    this.module = module;
    assert leftAndRightProductMarginsProvider != null;
    this.leftAndRightProductMarginsProvider = leftAndRightProductMarginsProvider;
    assert topAndBottomProductMarginsProvider != null;
    this.topAndBottomProductMarginsProvider = topAndBottomProductMarginsProvider;
  }

  @Override
  public MarginsItemDecoration get() {  
    return Preconditions.checkNotNull(
        module.marginsItemDecoration(
            leftAndRightProductMarginsProvider.get(), 
            topAndBottomProductMarginsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarginsItemDecoration> create(
      BaseProductsModule module, 
      Provider<Integer> leftAndRightProductMarginsProvider, 
      Provider<Integer> topAndBottomProductMarginsProvider) {  
    return new BaseProductsModule_MarginsItemDecorationFactory(module, leftAndRightProductMarginsProvider, topAndBottomProductMarginsProvider);
  }
}
