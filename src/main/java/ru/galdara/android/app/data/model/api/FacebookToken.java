/*
 * Request body for signing in with a Facebook access token. Gson writes each field under its
 * snake_case key, and only the token changes per request.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in with a Facebook access token.
 */
public class FacebookToken {

    @SerializedName("client_id") public String clientId = "YOUR_CLIENT_ID";
    @SerializedName("client_secret") public String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName("token") public String token;

    public FacebookToken(String token) {
        this.token = token;
    }
}
