/*
 * Builds a FilterPresenter on demand from FilterModule.presenter, feeding it values drawn from
 * four providers. The providers are stored rather than their values, so each get pulls a current
 * view, account, product service and city service, and a new presenter results each time. The
 * presenter's constructor may start a city request, so each get can trigger network work.
 */
package ru.galdara.android.app.ui.search.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.search.filter.mvp.FilterPresenter;
import ru.galdara.android.app.ui.search.filter.mvp.FilterView;

public final class FilterModule_PresenterFactory implements Factory<FilterPresenter> {
  private final FilterModule module;
  private final Provider<FilterView> filterViewProvider;
  private final Provider<Account> accountProvider;
  private final Provider<ProductService> productServiceProvider;
  private final Provider<CityService> cityServiceProvider;

  public FilterModule_PresenterFactory(
      FilterModule module,
      Provider<FilterView> filterViewProvider,
      Provider<Account> accountProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CityService> cityServiceProvider) {
    // Each assert guards one argument but is active only with assertions enabled; otherwise a null
    // gets through and fails later inside get.
    assert module != null;
    this.module = module;
    assert filterViewProvider != null;
    this.filterViewProvider = filterViewProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert cityServiceProvider != null;
    this.cityServiceProvider = cityServiceProvider;
  }

  @Override
  public FilterPresenter get() {
    // The four providers are queried in argument order before the module runs, and a null
    // presenter turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.presenter(
            filterViewProvider.get(),
            accountProvider.get(),
            productServiceProvider.get(),
            cityServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterPresenter> create(
      FilterModule module,
      Provider<FilterView> filterViewProvider,
      Provider<Account> accountProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CityService> cityServiceProvider) {
    return new FilterModule_PresenterFactory(
        module, filterViewProvider, accountProvider, productServiceProvider, cityServiceProvider);
  }
}
