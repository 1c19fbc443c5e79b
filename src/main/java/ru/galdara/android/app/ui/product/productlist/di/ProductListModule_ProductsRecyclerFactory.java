/*
 * Adapts ProductListModule.productsRecycler to a Provider, so the module's recycler setup runs on
 * demand. The adapter, layout manager and item decoration it uses come from the given providers.
 * The factory stores the module and the providers at creation and calls them only from get().
 */
package ru.galdara.android.app.ui.product.productlist.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

public final class ProductListModule_ProductsRecyclerFactory implements Factory<RecyclerView> {
  private final ProductListModule module;

  private final Provider<ProductListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<MarginsItemDecoration> marginsItemDecorationProvider;

  public ProductListModule_ProductsRecyclerFactory(
      ProductListModule module,
      Provider<ProductListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<MarginsItemDecoration> marginsItemDecorationProvider) {  
    // The asserts run only with assertions enabled, so otherwise a null argument is caught only
    // when get() dereferences it.
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert linearLayoutManagerProvider != null;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    assert marginsItemDecorationProvider != null;
    this.marginsItemDecorationProvider = marginsItemDecorationProvider;
  }

  @Override
  public RecyclerView get() {  
    // The providers are called left to right: adapter, then layout manager, then decoration. Every
    // call repeats the lookup of the recycler in the fragment's view and the full setup on it.
    return Preconditions.checkNotNull(
        module.productsRecycler(
            adapterProvider.get(),
            linearLayoutManagerProvider.get(),
            marginsItemDecorationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView> create(
      ProductListModule module,
      Provider<ProductListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<MarginsItemDecoration> marginsItemDecorationProvider) {  
    return new ProductListModule_ProductsRecyclerFactory(
        module, adapterProvider, linearLayoutManagerProvider, marginsItemDecorationProvider);
  }
}
