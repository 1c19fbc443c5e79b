/*
 * Dagger factory for the city REST service. get() fetches the RestAdapter from its provider and
 * passes it to ApplicationModule.provideCityService, which builds the interface from that adapter.
 * A null result is turned into an exception rather than returned. Component code builds it via
 * create(); the constructor's asserts run only when assertions are enabled.
 */
package ru.galdara.android.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import ru.galdara.android.app.data.remote.service.CityService;

public final class ApplicationModule_ProvideCityServiceFactory implements Factory<CityService> {
  private final ApplicationModule module;

  private final Provider<RestAdapter> restAdapterProvider;

  public ApplicationModule_ProvideCityServiceFactory(
      ApplicationModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CityService get() {
    return Preconditions.checkNotNull(
        module.provideCityService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityService> create(
      ApplicationModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApplicationModule_ProvideCityServiceFactory(module, restAdapterProvider);
  }
}
