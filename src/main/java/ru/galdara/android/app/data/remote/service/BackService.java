package ru.galdara.android.app.data.remote.service;

import com.squareup.okhttp.OkHttpClient;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.TypedOutput;

import ru.galdara.android.app.Config;
import ru.galdara.android.app.data.model.api.Token;

/**
 * Token endpoint of the partner portal's web OAuth: swaps the authorization code from the login
 * page for the portal's access and refresh tokens.
 */
public interface BackService {

    /**
     * @param body form body from BackLoginCreator.getBodyForToken
     */
    @POST("/oauth/token/")
    void getToken(@Body TypedOutput body, Callback<Token> callback);

    class Creator {

        private Creator() {
        }

        public static BackService getBackService() {
            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(System.getProperty("smartcity.portal.url", "https://office.partner-portal.example"))
                    .setClient(new OkClient(new OkHttpClient()))
                    .setLogLevel(Config.REST_ADAPTER_LOG_LEVEL)
                    .build();
            return restAdapter.create(BackService.class);
        }
    }
}
