/*
 * Builds the address RecyclerView for Dagger's Factory interface: get() takes a
 * LinearLayoutManager, a ProductDetailsAdapter and a LeftMarginDecorator from its three providers
 * and passes them to ProductDetailsModule.addressRecycler. The module and the providers are fixed
 * at construction and are reused by every get() call. No result is kept between calls.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsAdapter;
import ru.galdara.android.app.util.decorator.LeftMarginDecorator;

public final class ProductDetailsModule_AddressRecyclerFactory implements Factory<RecyclerView> {
  private final ProductDetailsModule module;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ProductDetailsAdapter> addressAdapterProvider;

  private final Provider<LeftMarginDecorator> leftMarginDecoratorProvider;

  public ProductDetailsModule_AddressRecyclerFactory(
      ProductDetailsModule module,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ProductDetailsAdapter> addressAdapterProvider,
      Provider<LeftMarginDecorator> leftMarginDecoratorProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert linearLayoutManagerProvider != null;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    assert addressAdapterProvider != null;
    this.addressAdapterProvider = addressAdapterProvider;
    assert leftMarginDecoratorProvider != null;
    this.leftMarginDecoratorProvider = leftMarginDecoratorProvider;
  }

  @Override
  public RecyclerView get() {
    // Every call asks each provider again, in the order layout manager, adapter, decorator. A null
    // result from addressRecycler makes checkNotNull throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.addressRecycler(
            linearLayoutManagerProvider.get(),
            addressAdapterProvider.get(),
            leftMarginDecoratorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory<RecyclerView>.
   */
  public static Factory<RecyclerView> create(
      ProductDetailsModule module,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ProductDetailsAdapter> addressAdapterProvider,
      Provider<LeftMarginDecorator> leftMarginDecoratorProvider) {
    return new ProductDetailsModule_AddressRecyclerFactory(
        module,
        linearLayoutManagerProvider,
        addressAdapterProvider,
        leftMarginDecoratorProvider);
  }
}
