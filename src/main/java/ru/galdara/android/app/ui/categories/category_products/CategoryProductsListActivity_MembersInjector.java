/*
 * Fills the five injectable fields of a CategoryProductsListActivity from Providers. The
 * constructor stores one Provider per field. injectMembers then calls get on each Provider in a
 * fixed order: layout manager, presenter, recycler, adapter, animator. The static inject methods
 * each set a single field from a Provider the caller passes in, without going through
 * injectMembers. Each field is assigned from its own get call, so two fields share an object only
 * if the Providers behind them hand out a shared instance.
 */
package ru.galdara.android.app.ui.categories.category_products;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListPresenter;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.animator.ProgressAnimator;

/**
 * Holds the Providers for the lifetime of the injector; injectMembers can run many times against
 * the same five Providers.
 */
public final class CategoryProductsListActivity_MembersInjector implements MembersInjector<CategoryProductsListActivity> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<CategoryProductsListPresenter> presenterProvider;

  private final Provider<RecyclerView> productsRecyclerProvider;

  private final Provider<ProductListAdapter> productListAdapterProvider;

  private final Provider<ProgressAnimator> progressAnimatorProvider;

  public CategoryProductsListActivity_MembersInjector(
      Provider<LinearLayoutManager> layoutManagerProvider, 
      Provider<CategoryProductsListPresenter> presenterProvider, 
      Provider<RecyclerView> productsRecyclerProvider, 
      Provider<ProductListAdapter> productListAdapterProvider, 
      Provider<ProgressAnimator> progressAnimatorProvider) {  
    // These checks run only when the runtime has assertions enabled. Otherwise a null Provider is
    // stored and fails only at injectMembers, with a NullPointerException on get.
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert productsRecyclerProvider != null;
    this.productsRecyclerProvider = productsRecyclerProvider;  
    assert productListAdapterProvider != null;
    this.productListAdapterProvider = productListAdapterProvider;  
    assert progressAnimatorProvider != null;
    this.progressAnimatorProvider = progressAnimatorProvider;  
  }

  public static MembersInjector<CategoryProductsListActivity> create(
      Provider<LinearLayoutManager> layoutManagerProvider, 
      Provider<CategoryProductsListPresenter> presenterProvider, 
      Provider<RecyclerView> productsRecyclerProvider, 
      Provider<ProductListAdapter> productListAdapterProvider, 
      Provider<ProgressAnimator> progressAnimatorProvider) {  
      	  return new CategoryProductsListActivity_MembersInjector(layoutManagerProvider, presenterProvider, productsRecyclerProvider, productListAdapterProvider, progressAnimatorProvider);
  }

  @Override
  public void injectMembers(CategoryProductsListActivity instance) {  
    // A null target is rejected before any Provider is asked, so no object is created for it.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The recycler Provider and productListAdapterProvider are asked separately. The adapter
    // attached to the recycler and the one stored in productListAdapter are the same object only
    // if the underlying source returns a shared instance.
    instance.layoutManager = layoutManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.productsRecycler = productsRecyclerProvider.get();
    instance.productListAdapter = productListAdapterProvider.get();
    instance.progressAnimator = progressAnimatorProvider.get();
  }

  /**
   * Sets only layoutManager. Unlike injectMembers there is no null check, so a null instance
   * throws NullPointerException on the field write.
   */
  public static void injectLayoutManager(CategoryProductsListActivity instance, Provider<LinearLayoutManager> layoutManagerProvider) {
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static void injectPresenter(CategoryProductsListActivity instance, Provider<CategoryProductsListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProductsRecycler(CategoryProductsListActivity instance, Provider<RecyclerView> productsRecyclerProvider) {
    instance.productsRecycler = productsRecyclerProvider.get();
  }

  public static void injectProductListAdapter(CategoryProductsListActivity instance, Provider<ProductListAdapter> productListAdapterProvider) {
    instance.productListAdapter = productListAdapterProvider.get();
  }

  public static void injectProgressAnimator(CategoryProductsListActivity instance, Provider<ProgressAnimator> progressAnimatorProvider) {
    instance.progressAnimator = progressAnimatorProvider.get();
  }
}
