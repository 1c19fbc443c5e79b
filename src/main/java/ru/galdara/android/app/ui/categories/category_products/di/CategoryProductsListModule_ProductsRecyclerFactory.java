/*
 * Produces the configured products RecyclerView. It fetches the adapter, layout manager and item
 * decoration from their Providers and hands them to the module's productsRecycler method. Each get
 * repeats that method on the same activity. The same view is found again, its adapter and layout
 * manager are set again, and one more decoration is added to it.
 */
package ru.galdara.android.app.ui.categories.category_products.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

public final class CategoryProductsListModule_ProductsRecyclerFactory implements Factory<RecyclerView> {
  private final CategoryProductsListModule module;

  private final Provider<ProductListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<MarginsItemDecoration> marginsItemDecorationProvider;

  /**
   * The module supplies the view lookup. The three Providers supply the parts attached to that
   * view.
   */
  public CategoryProductsListModule_ProductsRecyclerFactory(
      CategoryProductsListModule module, 
      Provider<ProductListAdapter> adapterProvider, 
      Provider<LinearLayoutManager> linearLayoutManagerProvider, 
      Provider<MarginsItemDecoration> marginsItemDecorationProvider) {  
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
    // Providers are read in the module method's parameter order: adapter, then layout manager,
    // then decoration. A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.productsRecycler(adapterProvider.get(), linearLayoutManagerProvider.get(), marginsItemDecorationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView> create(
      CategoryProductsListModule module, 
      Provider<ProductListAdapter> adapterProvider, 
      Provider<LinearLayoutManager> linearLayoutManagerProvider, 
      Provider<MarginsItemDecoration> marginsItemDecorationProvider) {  
    return new CategoryProductsListModule_ProductsRecyclerFactory(module, adapterProvider, linearLayoutManagerProvider, marginsItemDecorationProvider);
  }
}
