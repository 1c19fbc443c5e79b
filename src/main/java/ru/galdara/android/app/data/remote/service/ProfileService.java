package ru.galdara.android.app.data.remote.service;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

import ru.galdara.android.app.data.model.api.Profile;
import ru.galdara.android.app.data.model.api.RecoverUser;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.data.remote.ApiCallback;

/**
 * Both user lookups request the same users path with different values in the segment, a user id or
 * an access token. The server must tell them apart. They also parse into different wrapper types.
 * Profile read and update exchange the same wrapper. Password recovery posts the email wrapper and
 * returns an unmapped Object.
 */
public interface ProfileService {

    /**
     * Get Profile.
     *
     * @param lang_code      Lang code.
     * @param serverCallback Callback to return value
     */
    @GET("/{locale}/profile")
    void getProfile(@Path("locale") String lang_code,
            ApiCallback<Profile.ProfileWrapper> serverCallback);

    /**
     * Get profile_id and username
     *
     * @param lang_code      Lang code.
     * @param user_id        user_id
     * @param serverCallback Callback to return value
     */
    @GET("/{locale}/users/{user_id}")
    void getProfileIdAndUserNameById(@Path("locale") String lang_code,
            @Path("user_id") String user_id,
            ApiCallback<Profile.ProfileWrapper> serverCallback);

    /**
     * Get profile_id and username
     *
     * @param lang_code      Lang code.
     * @param access_token   access token
     * @param serverCallback Callback to return value
     */
    @GET("/{locale}/users/{access_token}")
    void getProfileIdAndUserNameByToken(@Path("locale") String lang_code,
            @Path("access_token") String access_token,
            ApiCallback<User.UserWrapper> serverCallback);

    /**
     * update profile.
     *
     * @param lang_code
     *            Lang code.
     * @param profile
     *            Profile to change.
     * @param serverCallback
     *            Callback to return value
     */
    @PUT("/{locale}/profile")
    void updateProfile(@Path("locale") String lang_code, @Body Profile.ProfileWrapper profile,
            ApiCallback<Profile.ProfileWrapper> serverCallback);

    /**
     * Recover password.
     *
     * @param lang_code
     *            Lang code.
     * @param email
     *            user's email
     * @param serverCallback
     *            Callback to return value
     */
    @POST("/{locale}/restore")
    void recoverPassword(@Path("locale") String lang_code, @Body RecoverUser.Wrapper email,
            ApiCallback<Object> serverCallback);

}
