/*
 * Dagger factory that builds DataManager from thirteen providers, one for each constructor
 * argument. The constructor, or the static create method, stores the providers. Then get asks
 * every provider for a value and passes the values in the order that DataManager's constructor
 * declares. get does not cache: each call builds a new DataManager, so any single shared instance
 * has to come from whatever holds this factory.
 */
package ru.galdara.android.app.data;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.GeofencingWorker;
import ru.galdara.android.app.data.local.ProductListPrefs;
import ru.galdara.android.app.data.remote.service.BillingService;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.GCMService;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.data.remote.service.ProfileService;
import ru.galdara.android.app.data.remote.service.ReviewService;

public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * One provider per DataManager dependency. Values are fetched only when get runs, not when the
   * factory is built.
   */
  private final Provider<BillingService> billingServiceProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<CityService> cityServiceProvider;
  private final Provider<GCMService> gcmServiceProvider;
  private final Provider<LoginService> loginServiceProvider;
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<ProductService> productServiceProvider;
  private final Provider<ProfileService> profileServiceProvider;
  private final Provider<ReviewService> reviewServiceProvider;
  private final Provider<Account> accountPrefsProvider;
  private final Provider<ProductListPrefs> productListPrefsProvider;
  private final Provider<GeofencingWorker> geofencingWorkerProvider;
  private final Provider<Bus> eventBusProvider;

  public DataManager_Factory(
      Provider<BillingService> billingServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<CityService> cityServiceProvider,
      Provider<GCMService> gcmServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ReviewService> reviewServiceProvider,
      Provider<Account> accountPrefsProvider,
      Provider<ProductListPrefs> productListPrefsProvider,
      Provider<GeofencingWorker> geofencingWorkerProvider,
      Provider<Bus> eventBusProvider) {
    // These asserts do nothing unless assertions are enabled at runtime, so a null provider
    // normally shows up later as a NullPointerException inside get.
    assert billingServiceProvider != null;
    this.billingServiceProvider = billingServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert cityServiceProvider != null;
    this.cityServiceProvider = cityServiceProvider;
    assert gcmServiceProvider != null;
    this.gcmServiceProvider = gcmServiceProvider;
    assert loginServiceProvider != null;
    this.loginServiceProvider = loginServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert reviewServiceProvider != null;
    this.reviewServiceProvider = reviewServiceProvider;
    assert accountPrefsProvider != null;
    this.accountPrefsProvider = accountPrefsProvider;
    assert productListPrefsProvider != null;
    this.productListPrefsProvider = productListPrefsProvider;
    assert geofencingWorkerProvider != null;
    this.geofencingWorkerProvider = geofencingWorkerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Builds a fresh DataManager on every call. The thirteen arguments all have distinct types, so
   * passing them in the wrong order fails to compile instead of quietly wiring the wrong service.
   */
  @Override
  public DataManager get() {
    // Each provider decides for itself whether its get returns a new object or a shared one; this
    // factory only forwards the results.
    return new DataManager(
        billingServiceProvider.get(),
        cartServiceProvider.get(),
        cityServiceProvider.get(),
        gcmServiceProvider.get(),
        loginServiceProvider.get(),
        orderServiceProvider.get(),
        productServiceProvider.get(),
        profileServiceProvider.get(),
        reviewServiceProvider.get(),
        accountPrefsProvider.get(),
        productListPrefsProvider.get(),
        geofencingWorkerProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns the factory typed as
   * Factory<DataManager>.
   */
  public static Factory<DataManager> create(
      Provider<BillingService> billingServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<CityService> cityServiceProvider,
      Provider<GCMService> gcmServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<ReviewService> reviewServiceProvider,
      Provider<Account> accountPrefsProvider,
      Provider<ProductListPrefs> productListPrefsProvider,
      Provider<GeofencingWorker> geofencingWorkerProvider,
      Provider<Bus> eventBusProvider) {
    return new DataManager_Factory(
        billingServiceProvider,
        cartServiceProvider,
        cityServiceProvider,
        gcmServiceProvider,
        loginServiceProvider,
        orderServiceProvider,
        productServiceProvider,
        profileServiceProvider,
        reviewServiceProvider,
        accountPrefsProvider,
        productListPrefsProvider,
        geofencingWorkerProvider,
        eventBusProvider);
  }
}
