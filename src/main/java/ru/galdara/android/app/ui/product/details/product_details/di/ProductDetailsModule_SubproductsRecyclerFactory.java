/*
 * Builds the subproducts RecyclerView by passing a LinearLayoutManager, a
 * ProductDetailsSubproductsAdapter and a DividerItemDecoration from its providers to
 * ProductDetailsModule.subproductsRecycler. This mirrors the address recycler factory but uses a
 * divider decoration instead of the left margin decorator. Its adapter input has the type supplied
 * by the subProductAdapter factory, and its decoration input has the type supplied by the
 * dividerItemDecoration factory.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsSubproductsAdapter;

public final class ProductDetailsModule_SubproductsRecyclerFactory
    implements Factory<RecyclerView> {
  private final ProductDetailsModule module;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ProductDetailsSubproductsAdapter> subProductAdapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  public ProductDetailsModule_SubproductsRecyclerFactory(
      ProductDetailsModule module,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ProductDetailsSubproductsAdapter> subProductAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    // These checks happen only with assertions enabled. Without them, a null provider surfaces
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert linearLayoutManagerProvider != null;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    assert subProductAdapterProvider != null;
    this.subProductAdapterProvider = subProductAdapterProvider;
    assert dividerItemDecorationProvider != null;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  @Override
  public RecyclerView get() {
    // The providers are asked in the order layout manager, adapter, decoration, each time get()
    // runs. A null RecyclerView from the module makes checkNotNull throw NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.subproductsRecycler(
            linearLayoutManagerProvider.get(),
            subProductAdapterProvider.get(),
            dividerItemDecorationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory<RecyclerView>.
   */
  public static Factory<RecyclerView> create(
      ProductDetailsModule module,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ProductDetailsSubproductsAdapter> subProductAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new ProductDetailsModule_SubproductsRecyclerFactory(
        module,
        linearLayoutManagerProvider,
        subProductAdapterProvider,
        dividerItemDecorationProvider);
  }
}
