/*
 * Each call builds a new RestAdapter, with the endpoint taken from the "smartcity.login.url"
 * system property or its default, a plain OkHttp client and the configured log level, and returns
 * a LoginService proxy.
 */
package ru.galdara.android.app.data.remote.service;

import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

import ru.galdara.android.app.Config;

public class LoginServiceGenerator {

    private static RestAdapter restAdapter;

    /**
     * Not instantiable; callers use the static factory only.
     */
    private LoginServiceGenerator() {
    }

    public static LoginService createLoginService() {
        RestAdapter mRestAdapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("smartcity.login.url", "https://api.service.example"))
                .setClient(new OkClient(new OkHttpClient()))
                .setLogLevel(Config.REST_ADAPTER_LOG_LEVEL)
                .build();
        return mRestAdapter.create(LoginService.class);
    }
}
