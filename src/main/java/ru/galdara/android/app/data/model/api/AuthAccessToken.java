/*
 * Password-grant OAuth2 request body; Gson writes the fields under their snake_case names, with
 * grant_type fixed at password.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class AuthAccessToken {

    @SerializedName("client_id") public String clientId = "YOUR_CLIENT_ID";
    @SerializedName("client_secret") public String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName("grant_type") public String grantType = "password";
    @SerializedName("username") public String username;
    @SerializedName("password") public String password;

    /**
     * Only the user's credentials vary; the client fields keep their initial values.
     */
    public AuthAccessToken(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
