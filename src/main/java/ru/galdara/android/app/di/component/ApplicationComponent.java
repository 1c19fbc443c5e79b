/*
 * Root Dagger component built from ApplicationModule under @PerApplication scope, so each scoped
 * binding exists once per component instance. Its provision methods are the only bindings that
 * ConfigPersistentComponent, which declares it as a dependency, can see, so a type used downstream
 * must be listed here. The two inject methods fill fields in the application object and the
 * registration intent service.
 */
package ru.galdara.android.app.di.component;

import android.content.Context;

import dagger.Component;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.Prefs;
import ru.galdara.android.app.data.local.ProductListPrefs;
import ru.galdara.android.app.data.local.db.DbManager;
import ru.galdara.android.app.data.local.db.search.DaoSession;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.di.ApplicationContext;
import ru.galdara.android.app.di.PerApplication;
import ru.galdara.android.app.di.module.ApplicationModule;
import ru.galdara.android.app.gcm.RegistrationIntentService;

@PerApplication @Component( modules = ApplicationModule.class) public interface ApplicationComponent {

    @ApplicationContext Context context();

    SmartCityApp app();

    Account account();

    ProductListPrefs productListPrefs();

    ProductService productService();

    CityService cityService();

    OrderService orderService();

    CartService cartService();

    DataManager dataManager();

    DbManager dbManager();

    DaoSession daoSession();

    Prefs prefs();

    /**
     * DaggerApplicationComponent sets the DaoSession, DataManager and Prefs members of the given
     * object here.
     */
    void inject(SmartCityApp smartCityApp);

    void inject(RegistrationIntentService intentService);

}
