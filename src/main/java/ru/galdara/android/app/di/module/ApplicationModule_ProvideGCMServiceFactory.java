/*
 * Dagger factory for the GCM REST service. get() fetches the RestAdapter from its provider and
 * hands it to ApplicationModule.provideGCMService, which builds the interface from that adapter.
 * The factory throws instead of returning null. Component code constructs it through create(); the
 * constructor's asserts take effect only when assertions are enabled.
 */
package ru.galdara.android.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import ru.galdara.android.app.data.remote.service.GCMService;

public final class ApplicationModule_ProvideGCMServiceFactory implements Factory<GCMService> {
  private final ApplicationModule module;

  private final Provider<RestAdapter> restAdapterProvider;

  public ApplicationModule_ProvideGCMServiceFactory(
      ApplicationModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public GCMService get() {
    return Preconditions.checkNotNull(
        module.provideGCMService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GCMService> create(
      ApplicationModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApplicationModule_ProvideGCMServiceFactory(module, restAdapterProvider);
  }
}
