/*
 * Dagger factory for the billing REST service. get() asks its provider for the RestAdapter and
 * passes it to ApplicationModule.provideBillingService, which creates the service interface from
 * it. A null result from the module throws an exception instead of being handed on. Component code
 * builds the factory through create(); the constructor asserts run only when assertions are
 * enabled.
 */
package ru.galdara.android.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import ru.galdara.android.app.data.remote.service.BillingService;

public final class ApplicationModule_ProvideBillingServiceFactory
    implements Factory<BillingService> {
  private final ApplicationModule module;

  private final Provider<RestAdapter> restAdapterProvider;

  public ApplicationModule_ProvideBillingServiceFactory(
      ApplicationModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public BillingService get() {
    return Preconditions.checkNotNull(
        module.provideBillingService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingService> create(
      ApplicationModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApplicationModule_ProvideBillingServiceFactory(module, restAdapterProvider);
  }
}
