/*
 * Dagger factory for CartService: each get first asks restAdapterProvider for a RestAdapter, then
 * lets ApplicationModule.provideCartService build the service from it. A null result is rejected
 * with a NullPointerException.
 */
package ru.galdara.android.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import ru.galdara.android.app.data.remote.service.CartService;

public final class ApplicationModule_ProvideCartServiceFactory implements Factory<CartService> {
  private final ApplicationModule module;

  /**
   * Held as a Provider rather than an instance, so the adapter is requested at every get instead
   * of at construction.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  public ApplicationModule_ProvideCartServiceFactory(
      ApplicationModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CartService get() {
    // The factory keeps no instance, so each call builds through the module again.
    return Preconditions.checkNotNull(
        module.provideCartService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartService> create(
      ApplicationModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApplicationModule_ProvideCartServiceFactory(module, restAdapterProvider);
  }
}
