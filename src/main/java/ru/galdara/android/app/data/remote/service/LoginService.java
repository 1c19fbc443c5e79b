package ru.galdara.android.app.data.remote.service;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;

import ru.galdara.android.app.data.model.AccessCodeToken;
import ru.galdara.android.app.data.model.SsoCode;
import ru.galdara.android.app.data.model.api.AccessToken;
import ru.galdara.android.app.data.model.api.AuthAccessToken;
import ru.galdara.android.app.data.model.api.FacebookToken;
import ru.galdara.android.app.data.model.api.GuestAccessToken;
import ru.galdara.android.app.data.model.api.LogoutResult;
import ru.galdara.android.app.data.model.api.OdnoklassnikiToken;
import ru.galdara.android.app.data.model.api.RefreshToken;
import ru.galdara.android.app.data.model.api.Token;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.data.model.api.VkToken;
import ru.galdara.android.app.data.remote.ApiCallback;

/**
 * Unlike the other services, most paths here use a fixed ru locale, and the social code exchange
 * uses a fixed en one. Blocking overloads return the token directly. On Android, a blocking call
 * must not run on the main thread.
 */
public interface LoginService {
    /**
     * The Authorization header is passed explicitly, so the caller chooses which token is revoked.
     */
    @GET("/{locale}/logout")
    void logout(@Path("locale") String lang_code, @Header("Authorization") String access_token,
            ApiCallback<LogoutResult> serverCallback);

    /**
     * All token grants share one path. Only the body type (guest, access code, credentials or
     * refresh) tells the server which grant is asked for.
     */
    @POST("/ru/oauth2/token")
    void getGuestAccessToken(@Body GuestAccessToken accessToken, Callback<AccessToken> callback);

    /**
     * Blocking guest grant. The interceptor uses it when the account has no refresh token.
     */
    @POST("/ru/oauth2/token")
    AccessToken getGuestAccessToken(@Body GuestAccessToken accessToken);

    @POST("/ru/oauth2/token")
    void getAccessToken(@Body AccessCodeToken accessCodeToken, Callback<AccessToken> callback);

    /**
     * The asynchronous and blocking credential grants send the same body and differ only in how
     * the token is delivered.
     */
    @POST("/ru/oauth2/token")
    void getUserAccessToken(@Body AuthAccessToken accessToken, Callback<AccessToken> callback);

    @POST("/ru/oauth2/token")
    AccessToken getUserAccessToken(@Body AuthAccessToken accessToken);

    /// get access token by authorization token provide by social resources
    @POST("/en/social/facebook")
    void getUserAccessTokenByCode(@Body SsoCode ssoCode, ApiCallback<AccessToken> callback);

    /**
     * Refresh exists only in blocking form, because the interceptor needs the new token before it
     * can retry.
     */
    @POST("/ru/oauth2/token")
    AccessToken refreshAccessToken(@Body RefreshToken refreshToken);


    /**
     * Create user.
     *
     * @param token           authorization header value
     * @param registerWrapper registration data
     * @param serverCallback  callback to return value
     */
    @Headers("Content-Type: application/json")
    @POST("/ru/registration")
    void register(@Header("Authorization") String token, @Body User.RegisterWrapper registerWrapper,
            ApiCallback serverCallback);

    /**
     * Send facebook access token to get own user access token on server.
     *
     * @param facebookToken the Facebook token.
     * @param serverCallback       callback to handle results
     */
    @POST("/ru/auth/facebook")
    void sendFacebookToken(@Header("Authorization") String token, @Body FacebookToken facebookToken, Callback<AccessToken.Wrapper> serverCallback);

    /**
     * Send odnoklassniki access token to get own user access token on server.
     *
     * @param odnoklassnikiToken the Odnoklassniki token.
     * @param serverCallback            callback to handle results
     */
    @POST("/ru/auth/odnoklassniki")
    void sendOdnoklassnikiToken(@Header("Authorization") String token, @Body OdnoklassnikiToken odnoklassnikiToken, Callback<AccessToken.Wrapper> serverCallback);

    /**
     * Send vk access token to get own user access token on server.
     *
     * @param vkToken the VK token.
     * @param serverCallback callback to handle results
     */
    @POST("/ru/auth/vkontakte")
    void sendVkToken(@Header("Authorization") String token, @Body VkToken vkToken, Callback<AccessToken.Wrapper> serverCallback);

    /**
     * Send PushMe access token to get own user access token on server.
     *
     * @param tokenResponse TokenResponse wrapper.
     * @param serverCallback callback to handle results
     */
    @POST("/ru/auth/pushme")
    void sendPushmeToken(@Header("Authorization") String token, @Body Token.TokenResponse tokenResponse, Callback<AccessToken.Wrapper> serverCallback);

}
