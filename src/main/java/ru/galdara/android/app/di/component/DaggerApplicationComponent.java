/*
 * Implementation of ApplicationComponent that wires every application-scoped binding. The Builder
 * takes a required ApplicationModule; build() hands it to the private constructor, which runs
 * initialize once to create all providers in dependency order. Each provider is wrapped by
 * DoubleCheck, so the first get() builds the object and later calls return the same instance,
 * making every binding lazy and single per component. Provision methods delegate to the matching
 * provider, and inject methods pass their argument to a members injector built from those same
 * providers.
 */
package ru.galdara.android.app.di.component;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.SmartCityApp_MembersInjector;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.DataManager_Factory;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.Account_Factory;
import ru.galdara.android.app.data.local.GeofencingWorker;
import ru.galdara.android.app.data.local.GeofencingWorker_Factory;
import ru.galdara.android.app.data.local.Prefs;
import ru.galdara.android.app.data.local.ProductListPrefs;
import ru.galdara.android.app.data.local.ProductListPrefs_Factory;
import ru.galdara.android.app.data.local.db.DbManager;
import ru.galdara.android.app.data.local.db.search.DaoSession;
import ru.galdara.android.app.data.remote.service.BillingService;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.GCMService;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.data.remote.service.ProfileService;
import ru.galdara.android.app.data.remote.service.ReviewService;
import ru.galdara.android.app.di.module.ApplicationModule;
import ru.galdara.android.app.di.module.ApplicationModule_DaoSessionFactory;
import ru.galdara.android.app.di.module.ApplicationModule_DbManagerFactory;
import ru.galdara.android.app.di.module.ApplicationModule_PrefsFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideAppContextFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideApplicationFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideBillingServiceFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideCartServiceFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideCityServiceFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideEventBusFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideGCMServiceFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideLoginServiceFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideOrderServiceFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideProductServiceFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideProfileServiceFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideRestAdapterFactory;
import ru.galdara.android.app.di.module.ApplicationModule_ProvideReviewServiceFactory;
import ru.galdara.android.app.gcm.RegistrationIntentService;
import ru.galdara.android.app.gcm.RegistrationIntentService_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Built through the DbManager provider; reaches the app object through its members injector and
   * daoSession().
   */
  private Provider<DaoSession> daoSessionProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<Context> provideAppContextProvider;

  /**
   * Shared by the RestAdapter, GeofencingWorker, DataManager and the intent service injector, and
   * returned by account().
   */
  private Provider<Account> accountProvider;

  /**
   * One RestAdapter built from Account; every Retrofit service provider except the login one reads
   * it, so those services share a single adapter.
   */
  private Provider<RestAdapter> provideRestAdapterProvider;

  private Provider<ProductService> provideProductServiceProvider;

  private Provider<ProductListPrefs> productListPrefsProvider;

  /**
   * Not exposed by the component; it exists here only to feed DataManager.
   */
  private Provider<GeofencingWorker> geofencingWorkerProvider;

  private Provider<CityService> provideCityServiceProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  /**
   * Built from the module alone, without the shared RestAdapter.
   */
  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<GCMService> provideGCMServiceProvider;

  /**
   * Billing, event bus, profile and review providers are read only by DataManager.
   */
  private Provider<BillingService> provideBillingServiceProvider;

  private Provider<CartService> provideCartServiceProvider;

  private Provider<Bus> provideEventBusProvider;

  private Provider<ProfileService> provideProfileServiceProvider;

  private Provider<ReviewService> provideReviewServiceProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Read only by the app members injector and prefs().
   */
  private Provider<Prefs> prefsProvider;

  /**
   * Built last and from the module alone; nothing else in this graph depends on it.
   */
  private Provider<SmartCityApp> provideApplicationProvider;

  private MembersInjector<SmartCityApp> smartCityAppMembersInjector;

  /**
   * Sets the GCMService and Account members on the service passed to inject.
   */
  private MembersInjector<RegistrationIntentService>
      registrationIntentServiceMembersInjector;

  /**
   * Private so only Builder.build, which has already checked the module, can call it; the assert
   * runs only when assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set applicationModule before build, or build fails.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each factory captures the provider fields it needs at creation, so a field must be assigned
   * before any later line reads it, or that factory captures null. No object is built here;
   * DoubleCheck defers creation to the first get(). For example, daoSession() on a fresh component
   * calls dbManagerProvider.get(), which builds the Context, then DbManager from it, then the
   * DaoSession; a later dbManager() returns that cached DbManager.
   */
  private void initialize(final Builder builder) {  
    // Context comes first because DbManager, Account, ProductListPrefs and Prefs are all built
    // from it.
    this.provideAppContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAppContextFactory.create(builder.applicationModule));
    this.dbManagerProvider = DoubleCheck.provider(ApplicationModule_DbManagerFactory.create(builder.applicationModule, provideAppContextProvider));
    this.daoSessionProvider = DoubleCheck.provider(ApplicationModule_DaoSessionFactory.create(builder.applicationModule, dbManagerProvider));
    // Account must precede the RestAdapter that is built from it.
    this.accountProvider = DoubleCheck.provider(Account_Factory.create(provideAppContextProvider));
    this.provideRestAdapterProvider = DoubleCheck.provider(ApplicationModule_ProvideRestAdapterFactory.create(builder.applicationModule, accountProvider));
    this.provideProductServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideProductServiceFactory.create(builder.applicationModule, provideRestAdapterProvider));
    this.productListPrefsProvider = DoubleCheck.provider(ProductListPrefs_Factory.create(provideAppContextProvider));
    // GeofencingWorker needs ProductService, Account and ProductListPrefs, so it follows all
    // three.
    this.geofencingWorkerProvider = DoubleCheck.provider(GeofencingWorker_Factory.create(provideProductServiceProvider, accountProvider, productListPrefsProvider));
    this.provideCityServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideCityServiceFactory.create(builder.applicationModule, provideRestAdapterProvider));
    this.provideOrderServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideOrderServiceFactory.create(builder.applicationModule, provideRestAdapterProvider));
    this.provideLoginServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideLoginServiceFactory.create(builder.applicationModule));
    this.provideGCMServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideGCMServiceFactory.create(builder.applicationModule, provideRestAdapterProvider));
    this.provideBillingServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideBillingServiceFactory.create(builder.applicationModule, provideRestAdapterProvider));
    this.provideCartServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideCartServiceFactory.create(builder.applicationModule, provideRestAdapterProvider));
    this.provideEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(builder.applicationModule));
    this.provideProfileServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideProfileServiceFactory.create(builder.applicationModule, provideRestAdapterProvider));
    this.provideReviewServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideReviewServiceFactory.create(builder.applicationModule, provideRestAdapterProvider));
    // DataManager takes thirteen providers, so it is created after all of them; since each is a
    // DoubleCheck, it shares the same single instances that the provision methods return.
    this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(
          provideBillingServiceProvider,
          provideCartServiceProvider,
          provideCityServiceProvider,
          provideGCMServiceProvider,
          provideLoginServiceProvider,
          provideOrderServiceProvider,
          provideProductServiceProvider,
          provideProfileServiceProvider,
          provideReviewServiceProvider,
          accountProvider,
          productListPrefsProvider,
          geofencingWorkerProvider,
          provideEventBusProvider));
    this.prefsProvider = DoubleCheck.provider(ApplicationModule_PrefsFactory.create(builder.applicationModule, provideAppContextProvider));
    // Members injectors are not DoubleCheck-wrapped; each inject call reads values from the scoped
    // providers, so repeated calls assign the same instances.
    this.smartCityAppMembersInjector = SmartCityApp_MembersInjector.create(daoSessionProvider, dataManagerProvider, prefsProvider);
    this.registrationIntentServiceMembersInjector = RegistrationIntentService_MembersInjector.create(provideGCMServiceProvider, accountProvider);
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
  }

  /**
   * Calling this twice on one object sets the same singletons again rather than new ones.
   */
  @Override
  public void inject(SmartCityApp smartCityApp) {
    smartCityAppMembersInjector.injectMembers(smartCityApp);
  }

  @Override
  public void inject(RegistrationIntentService intentService) {
    registrationIntentServiceMembersInjector.injectMembers(intentService);
  }

  /**
   * The first call to any provision method can build the whole chain beneath it; later calls
   * return cached instances.
   */
  @Override
  public Context context() {
    return provideAppContextProvider.get();
  }

  @Override
  public SmartCityApp app() {
    return provideApplicationProvider.get();
  }

  @Override
  public Account account() {
    return accountProvider.get();
  }

  @Override
  public ProductListPrefs productListPrefs() {
    return productListPrefsProvider.get();
  }

  @Override
  public ProductService productService() {
    return provideProductServiceProvider.get();
  }

  @Override
  public CityService cityService() {
    return provideCityServiceProvider.get();
  }

  @Override
  public OrderService orderService() {
    return provideOrderServiceProvider.get();
  }

  @Override
  public CartService cartService() {
    return provideCartServiceProvider.get();
  }

  /**
   * On a fresh component this can trigger creation of the RestAdapter, nine services, Account,
   * ProductListPrefs, GeofencingWorker and the bus.
   */
  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public DbManager dbManager() {
    return dbManagerProvider.get();
  }

  @Override
  public DaoSession daoSession() {
    return daoSessionProvider.get();
  }

  @Override
  public Prefs prefs() {
    return prefsProvider.get();
  }

  /**
   * Holds the one required module; the setter returns the builder for chaining.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
  
    private Builder() {  
    }
  
    /**
     * Fails with IllegalStateException naming the module class when applicationModule was never
     * set, before any provider exists.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  
    /**
     * Throws on null through Preconditions.checkNotNull; calling again replaces the earlier
     * module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
