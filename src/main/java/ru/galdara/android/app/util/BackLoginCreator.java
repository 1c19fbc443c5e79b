/*
 * Turns an authorization code into a form-urlencoded body that carries the grant type, the code
 * and the client credentials, ready to post as a token request.
 */
package ru.galdara.android.app.util;

import retrofit.mime.FormUrlEncodedTypedOutput;
import retrofit.mime.TypedOutput;

/**
 * Builds the partner portal's OAuth token request (authorization_code grant).
 */
public class BackLoginCreator {

    private BackLoginCreator() {
    }

    public static TypedOutput getBodyForToken(String code) {
        FormUrlEncodedTypedOutput body = new FormUrlEncodedTypedOutput();
        body.addField("grant_type", "authorization_code");
        body.addField("code", code);
        body.addField("client_id", "YOUR_CLIENT_ID");
        body.addField("client_secret", "YOUR_CLIENT_SECRET");
        return body;
    }
}
