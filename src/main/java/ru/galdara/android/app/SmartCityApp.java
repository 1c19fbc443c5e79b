/*
 * Application subclass that publishes itself through a static reference, starts the Facebook and
 * VK SDKs, then builds the Dagger component and has it inject the DaoSession, DataManager and
 * Prefs fields that the getters hand out. getApp returns null until onCreate has run, and the
 * three getters return null until injection has happened.
 */
package ru.galdara.android.app;

import android.app.Application;
import android.content.res.Configuration;

import com.facebook.FacebookSdk;
import com.vk.sdk.VKSdk;

import java.util.Locale;

import javax.inject.Inject;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Prefs;
import ru.galdara.android.app.data.local.db.search.DaoSession;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.di.component.DaggerApplicationComponent;
import ru.galdara.android.app.di.module.ApplicationModule;

/**
 * The application: builds the application component and sets up the social SDKs before any
 * screen uses them.
 */
public class SmartCityApp extends Application {
    private static SmartCityApp app;

    private ApplicationComponent applicationComponent;

    @Inject DaoSession daoSession;
    @Inject DataManager dataManager;
    @Inject Prefs prefs;

    public static SmartCityApp getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything called during the rest of onCreate can already reach the
        // instance through getApp.
        app = this;

        FacebookSdk.sdkInitialize(getApplicationContext());
        VKSdk.initialize(this);

        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Fills the three @Inject fields through SmartCityApp_MembersInjector; before this line
        // they are null.
        applicationComponent.inject(this);
    }

    public ApplicationComponent appComponent() {
        return applicationComponent;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    /**
     * The app speaks Russian whatever the device locale is; the server calls use "ru" too.
     */
    @SuppressWarnings("deprecation")
    public void setDefaultLocale() {
        Locale locale = new Locale("ru");
        Locale.setDefault(locale);
        // Besides the JVM default, the resources' configuration locale is replaced so string
        // resources resolve in Russian; config.locale and updateConfiguration are deprecated on
        // newer platforms, hence the suppression.
        Configuration config = getResources().getConfiguration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
