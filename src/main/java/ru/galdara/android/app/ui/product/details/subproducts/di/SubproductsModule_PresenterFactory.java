/*
 * Supplies a SubproductsPresenter by passing a freshly fetched view and account to the module's
 * presenter method on every get, so repeated calls yield separate presenters.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsPresenter;
import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsView;

public final class SubproductsModule_PresenterFactory implements Factory<SubproductsPresenter> {
  private final SubproductsModule module;

  private final Provider<SubproductsView> viewProvider;

  private final Provider<Account> accountProvider;

  public SubproductsModule_PresenterFactory(SubproductsModule module,
      Provider<SubproductsView> viewProvider, Provider<Account> accountProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override 
  public SubproductsPresenter get() {  
    return Preconditions.checkNotNull(
        module.presenter(viewProvider.get(), accountProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lets the component hold the result typed as a Factory.
   */
  public static Factory<SubproductsPresenter> create(SubproductsModule module,
      Provider<SubproductsView> viewProvider, Provider<Account> accountProvider) {  
    return new SubproductsModule_PresenterFactory(module, viewProvider, accountProvider);
  }
}
