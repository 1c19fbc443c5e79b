/*
 * Request body for Odnoklassniki sign-in, written by Gson under snake_case keys. The client id and
 * secret are preset, while each request supplies its own token and e-mail.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in with an Odnoklassniki access token and the user's e-mail.
 */
public class OdnoklassnikiToken {

    @SerializedName("client_id") public String clientId = "YOUR_CLIENT_ID";
    @SerializedName("client_secret") public String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName("token") public String token;
    @SerializedName("email") public String email;

    public OdnoklassnikiToken(String token, String email) {
        this.token = token;
        this.email = email;
    }
}
