/*
 * Builds a LeftMarginDecorator from a Context and an Integer margin, both read from providers on
 * each get(). The Integer has the same type that the dividerLeftMargin factory supplies. The
 * resulting decorator is what the address recycler factory expects as its third input.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.util.decorator.LeftMarginDecorator;

public final class ProductDetailsModule_LeftMarginDecoratorFactory
    implements Factory<LeftMarginDecorator> {
  private final ProductDetailsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Integer> dividerLeftMarginProvider;

  public ProductDetailsModule_LeftMarginDecoratorFactory(
      ProductDetailsModule module,
      Provider<Context> contextProvider,
      Provider<Integer> dividerLeftMarginProvider) {
    // Active only with assertions enabled, so a null provider may otherwise pass silently until
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dividerLeftMarginProvider != null;
    this.dividerLeftMarginProvider = dividerLeftMarginProvider;
  }

  @Override
  public LeftMarginDecorator get() {
    // The context is read before the margin. Unboxing, if the module takes an int, would throw on
    // a null Integer. A null decorator makes checkNotNull throw.
    return Preconditions.checkNotNull(
        module.leftMarginDecorator(contextProvider.get(), dividerLeftMarginProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeftMarginDecorator> create(
      ProductDetailsModule module,
      Provider<Context> contextProvider,
      Provider<Integer> dividerLeftMarginProvider) {
    return new ProductDetailsModule_LeftMarginDecoratorFactory(
        module, contextProvider, dividerLeftMarginProvider);
  }
}
