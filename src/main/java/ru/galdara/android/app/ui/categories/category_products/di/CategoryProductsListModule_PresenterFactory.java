/*
 * Builds a CategoryProductsListPresenter on each get call. It pulls the view, ProductService and
 * Account from their Providers and passes them to the module's presenter method. Nothing is cached
 * here, so every get returns whatever new presenter that method constructs. Injection calls get
 * once per inject, which gives the activity one presenter per inject call.
 */
package ru.galdara.android.app.ui.categories.category_products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListPresenter;
import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListView;

public final class CategoryProductsListModule_PresenterFactory implements Factory<CategoryProductsListPresenter> {
  private final CategoryProductsListModule module;

  private final Provider<CategoryProductsListView> viewProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<Account> accountProvider;

  public CategoryProductsListModule_PresenterFactory(
      CategoryProductsListModule module, 
      Provider<CategoryProductsListView> viewProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<Account> accountProvider) {  
    // Assertions apply only when the runtime enables them; otherwise a null here surfaces later,
    // at get.
    assert module != null;
    this.module = module;  
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;  
    assert accountProvider != null;
    this.accountProvider = accountProvider;  
  }

  @Override
  public CategoryProductsListPresenter get() {  
    // The three Providers are read left to right: view, then service, then account. A null from
    // the module method becomes a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.presenter(viewProvider.get(), productServiceProvider.get(), accountProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryProductsListPresenter> create(
      CategoryProductsListModule module, 
      Provider<CategoryProductsListView> viewProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<Account> accountProvider) {  
    return new CategoryProductsListModule_PresenterFactory(module, viewProvider, productServiceProvider, accountProvider);
  }
}
