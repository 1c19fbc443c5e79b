/*
 * Holds access and refresh tokens for JSON. toTokenResponse copies both into an inner
 * TokenResponse, together with a caller-supplied state and default client id and secret values.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Token {

    @SerializedName("access_token") public String accessToken;
    @SerializedName("refresh_token") public String refreshToken;

    public TokenResponse toTokenResponse(String state) {
        return new TokenResponse(this, state);
    }

    /**
     * This is an inner, non-static class, so creating one needs an enclosing Token. Its fields are
     * copied at construction, so reassigning the Token's fields later does not change an existing
     * response.
     */
    public class TokenResponse {
        @SerializedName("client_id") public String clientId = "YOUR_CLIENT_ID";
        @SerializedName("client_secret") public String clientSecret = "YOUR_CLIENT_SECRET";
        @SerializedName("access_token") public String accessToken;
        @SerializedName("refresh_token") public String refreshToken;
        @SerializedName("state") public String state;

        private TokenResponse(Token token, String state) {
            this.accessToken = token.accessToken;
            this.refreshToken = token.refreshToken;
            this.state = state;
        }
    }
}
