/*
 * Builds GeofencingWorker instances for Dagger by pulling a product service, an Account and a
 * ProductListPrefs from their providers each time one is requested. The static create method is
 * the entry point that wraps the three providers in a new factory.
 */
package ru.galdara.android.app.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.galdara.android.app.data.remote.service.ProductService;

/** A {@link Factory} for {@link GeofencingWorker}. */
public final class GeofencingWorker_Factory implements Factory<GeofencingWorker> {
  private final Provider<ProductService> productServiceProvider;
  private final Provider<Account> accountProvider;
  private final Provider<ProductListPrefs> productListPrefsProvider;

  /**
   * All three providers must be non-null. The asserts check this only when Java assertions are
   * enabled.
   */
  public GeofencingWorker_Factory(
      Provider<ProductService> productServiceProvider,
      Provider<Account> accountProvider,
      Provider<ProductListPrefs> productListPrefsProvider) {
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert productListPrefsProvider != null;
    this.productListPrefsProvider = productListPrefsProvider;
  }

  /**
   * Calls each provider once per invocation, so whether the worker gets shared or fresh
   * dependencies depends on how those providers are scoped.
   */
  @Override
  public GeofencingWorker get() {
    return new GeofencingWorker(
        productServiceProvider.get(), accountProvider.get(), productListPrefsProvider.get());
  }

  public static Factory<GeofencingWorker> create(
      Provider<ProductService> productServiceProvider,
      Provider<Account> accountProvider,
      Provider<ProductListPrefs> productListPrefsProvider) {
    return new GeofencingWorker_Factory(
        productServiceProvider, accountProvider, productListPrefsProvider);
  }
}
