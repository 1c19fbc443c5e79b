/*
 * Provides the products RecyclerView. It pulls an adapter, a margins decoration and a layout
 * manager from their providers and hands them to SearchModule.productsRecycler, which finds the
 * view in the activity and attaches all three. Nothing is cached, so each get repeats the lookup
 * and setup on the same view.
 */
package ru.galdara.android.app.ui.search.list.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

public final class SearchModule_ProductsRecyclerFactory implements Factory<RecyclerView> {
  private final SearchModule module;

  private final Provider<ProductListAdapter> adapterProvider;

  private final Provider<MarginsItemDecoration> marginsItemDecorationProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public SearchModule_ProductsRecyclerFactory(
      SearchModule module,
      Provider<ProductListAdapter> adapterProvider,
      Provider<MarginsItemDecoration> marginsItemDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // Asserts run only when assertions are enabled; without them a null provider fails later, on
    // the first get.
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert marginsItemDecorationProvider != null;
    this.marginsItemDecorationProvider = marginsItemDecorationProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public RecyclerView get() {
    // Arguments must follow the module method's parameter order; each provider is queried again on
    // every call.
    return Preconditions.checkNotNull(
        module.productsRecycler(
            adapterProvider.get(), marginsItemDecorationProvider.get(), layoutManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView> create(
      SearchModule module,
      Provider<ProductListAdapter> adapterProvider,
      Provider<MarginsItemDecoration> marginsItemDecorationProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new SearchModule_ProductsRecyclerFactory(
        module, adapterProvider, marginsItemDecorationProvider, layoutManagerProvider);
  }
}
