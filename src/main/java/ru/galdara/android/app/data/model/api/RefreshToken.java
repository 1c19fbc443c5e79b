/*
 * JSON body for a token refresh. The client id and secret start with fixed defaults, and
 * grant_type defaults to "refresh_token". Only the refresh token is supplied by the constructor.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class RefreshToken {

    @SerializedName("client_id") public String clientId = "YOUR_CLIENT_ID";
    @SerializedName("client_secret") public String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName("grant_type") public String grantType = "refresh_token";
    @SerializedName("refresh_token") public String refreshToken;

    public RefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
