/*
 * Fills ProductListFragment's four injected fields from the providers it is constructed with.
 * injectMembers rejects a null fragment and, on each call, asks every provider for a value in the
 * order recycler, layout manager, adapter, presenter. The static inject methods each set one field
 * from one provider. The fragment uses these fields only after its inject call in
 * onActivityCreated.
 */
package ru.galdara.android.app.ui.product.productlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.productlist.mvp.ProductListPresenter;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<RecyclerView> recyclerProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<ProductListAdapter> adapterProvider;

  private final Provider<ProductListPresenter> presenterProvider;

  public ProductListFragment_MembersInjector(
      Provider<RecyclerView> recyclerProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ProductListAdapter> adapterProvider,
      Provider<ProductListPresenter> presenterProvider) {  
    // The assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert recyclerProvider != null;
    this.recyclerProvider = recyclerProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductListFragment> create(Provider<RecyclerView> recyclerProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<ProductListAdapter> adapterProvider, Provider<ProductListPresenter> presenterProvider) {  
      return new ProductListFragment_MembersInjector(recyclerProvider, layoutManagerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns on this call, so whether instances are
    // shared depends on how the provider is scoped.
    instance.recycler = recyclerProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectRecycler(ProductListFragment instance, Provider<RecyclerView> recyclerProvider) {  
    instance.recycler = recyclerProvider.get();
  }

  public static void injectLayoutManager(ProductListFragment instance, Provider<LinearLayoutManager> layoutManagerProvider) {  
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static void injectAdapter(ProductListFragment instance, Provider<ProductListAdapter> adapterProvider) {  
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(ProductListFragment instance, Provider<ProductListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
