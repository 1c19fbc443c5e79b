package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 token reply. expiresIn is in seconds.
 */
public class AccessToken {

    @SerializedName("access_token") public String accessToken;
    @SerializedName("refresh_token") public String refreshToken;
    @SerializedName("expires_in") public long expiresIn;

    /**
     * Reply of the social and partner sign-in calls: {"status": ..., "data": {token}}.
     */
    public static class Wrapper {
        public AccessToken data;
    }
}
