/*
 * Adapts ProductListModule.presenter to a Provider. Each get() pulls the view and the data manager
 * from their providers and asks the module for a new ProductListPresenter, rejecting a null
 * result.
 */
package ru.galdara.android.app.ui.product.productlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.ui.product.productlist.mvp.ProductListPresenter;
import ru.galdara.android.app.ui.product.productlist.mvp.ProductListView;

public final class ProductListModule_PresenterFactory implements Factory<ProductListPresenter> {
  private final ProductListModule module;

  private final Provider<ProductListView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ProductListModule_PresenterFactory(
      ProductListModule module,
      Provider<ProductListView> viewProvider,
      Provider<DataManager> dataManagerProvider) {  
    // These asserts check only when Java assertions are enabled. Otherwise a null argument
    // surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProductListPresenter get() {  
    // Nothing is cached, so two get() calls build two presenters, each with whatever view and data
    // manager the providers return at that moment.
    return Preconditions.checkNotNull(
        module.presenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductListPresenter> create(
      ProductListModule module,
      Provider<ProductListView> viewProvider,
      Provider<DataManager> dataManagerProvider) {  
    return new ProductListModule_PresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
