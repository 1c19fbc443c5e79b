package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in with a VK access token and the e-mail VK reports.
 */
public class VkToken {

    @SerializedName("client_id") public String clientId = "YOUR_CLIENT_ID";
    @SerializedName("client_secret") public String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName("token") public String token;
    @SerializedName("email") public String email;

    public VkToken(String token, String email) {
        this.token = token;
        this.email = email;
    }
}
