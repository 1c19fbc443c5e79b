package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Token request for a guest, made with the app's own client credentials only.
 */
public class GuestAccessToken {

    @SerializedName("client_id") public String clientId = "YOUR_CLIENT_ID";
    @SerializedName("client_secret") public String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName("grant_type") public String grantType = "client_credentials";
}
