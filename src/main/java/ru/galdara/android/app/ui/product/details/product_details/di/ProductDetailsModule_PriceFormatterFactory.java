/*
 * Supplies a PriceFormatter straight from ProductDetailsModule.priceFormatter, which takes no
 * inputs.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.PriceFormatter;

public final class ProductDetailsModule_PriceFormatterFactory
    implements Factory<PriceFormatter> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_PriceFormatterFactory(ProductDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PriceFormatter get() {
    // The module method runs on every call, so there is no caching here. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.priceFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceFormatter> create(ProductDetailsModule module) {
    return new ProductDetailsModule_PriceFormatterFactory(module);
  }
}
