/*
 * Supplies application-wide objects: the app itself as a Context, a database manager and its DAO
 * session, an event bus, preferences, and REST service interfaces. All but one of the REST
 * services are created from a single RestAdapter. That adapter routes calls through an OkHttp
 * client carrying TokenExpiredInterceptor and adds JSON and Authorization headers to each request.
 * The login service comes from LoginServiceGenerator instead, so this adapter's interceptors do
 * not apply to it. Every provider is marked @PerApplication.
 */
package ru.galdara.android.app.di.module;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;

import dagger.Provides;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.Prefs;
import ru.galdara.android.app.data.local.db.DbManager;
import ru.galdara.android.app.data.local.db.search.DaoSession;
import ru.galdara.android.app.data.remote.oauth.TokenExpiredInterceptor;
import ru.galdara.android.app.data.remote.service.BillingService;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.GCMService;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.data.remote.service.LoginServiceGenerator;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.data.remote.service.ProfileService;
import ru.galdara.android.app.data.remote.service.ReviewService;
import ru.galdara.android.app.di.ApplicationContext;
import ru.galdara.android.app.di.PerApplication;

@dagger.Module
public class ApplicationModule {

    private final SmartCityApp app;

    public ApplicationModule(SmartCityApp application) {
        app = application;
    }

    @Provides
    @PerApplication
    SmartCityApp provideApplication() {
        return app;
    }

    @Provides
    @ApplicationContext
    @PerApplication
    Context provideAppContext() {
        // Returns the same application object as provideApplication. The qualifier keeps it apart
        // from unqualified Context bindings such as an activity's.
        return app;
    }

    @Provides
    @PerApplication
    DbManager dbManager(@ApplicationContext Context context) {
        return new DbManager(context);
    }

    @Provides
    @PerApplication
    DaoSession daoSession(DbManager dbManager) {
        // The DAO session comes from the DbManager, so building it first requires a DbManager
        // built on the application context.
        return dbManager.getDaoSession();
    }

    @Provides
    @PerApplication
    Bus provideEventBus() {
        return new Bus();
    }

    @PerApplication
    @Provides
    RestAdapter provideRestAdapter(final Account account) {
        /** HTTP client **/
        OkHttpClient okHttpClient = new OkHttpClient();
        // The OkHttp interceptor receives the same Account whose token the request interceptor
        // below places in the header.
        okHttpClient.interceptors().add(new TokenExpiredInterceptor(account));

        /** HTTP client for retrofit **/
        Client client = new OkClient(okHttpClient);

        /** Gson **/
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd HH':'mm':'ss")
                .create();
        // The date pattern quotes its separators as literals. Dates are therefore read and written
        // as dash-separated year-month-day, a space, then colon-separated 24-hour time.
        GsonConverter gsonConverter = new GsonConverter(gson);


        /** Interceptor for requests **/
        RequestInterceptor requestInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("Accept", "application/json");
                // The token is read from the account on every request rather than once at build
                // time. A token replaced on the account is therefore used by later calls.
                request.addHeader("Authorization", account.getAccessToken());
            }
        };

        /** REST adapter **/
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("smartcity.api.url", "https://api.app.example"))
                .setClient(client)
                .setConverter(gsonConverter)
                .setRequestInterceptor(requestInterceptor)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setLog(new RestAdapter.Log() {
                    @Override
                    public void log(String message) {
                    Log.i("RETROFIT", message);
                    }
                });

        return builder.build();
    }

    /**
     * ********** SERVICES **********
     **/
    @Provides
    @PerApplication
    BillingService provideBillingService(RestAdapter restAdapter) {
        // Creates the service interface from the shared adapter, so its calls get the same client,
        // converter and headers as the other adapter-built services.
        return restAdapter.create(BillingService.class);
    }

    @Provides
    @PerApplication
    CartService provideCartService(RestAdapter restAdapter) {
        return restAdapter.create(CartService.class);
    }

    @Provides
    @PerApplication
    CityService provideCityService(RestAdapter restAdapter) {
        return restAdapter.create(CityService.class);
    }

    @Provides
    @PerApplication
    GCMService provideGCMService(RestAdapter restAdapter) {
        return restAdapter.create(GCMService.class);
    }

    @Provides
    @PerApplication
    LoginService provideLoginService() {
        // Built separately from the shared RestAdapter, so the Accept and Authorization headers
        // added above are not applied to this service.
        return LoginServiceGenerator.createLoginService();
    }

    @Provides
    @PerApplication
    OrderService provideOrderService(RestAdapter restAdapter) {
        return restAdapter.create(OrderService.class);
    }

    @Provides
    @PerApplication
    ProductService provideProductService(RestAdapter restAdapter) {
        return restAdapter.create(ProductService.class);
    }

    @Provides
    @PerApplication
    ProfileService provideProfileService(RestAdapter restAdapter) {
        return restAdapter.create(ProfileService.class);
    }

    @Provides
    @PerApplication
    ReviewService provideReviewService(RestAdapter restAdapter) {
        return restAdapter.create(ReviewService.class);
    }

    @Provides
    @PerApplication
    Prefs prefs(@ApplicationContext Context context) {
        // Preferences are bound to the application context, not to any activity.
        return new Prefs(context);
    }
}
