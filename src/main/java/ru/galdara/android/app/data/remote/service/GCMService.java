package ru.galdara.android.app.data.remote.service;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import ru.galdara.android.app.data.model.api.PushDevice;
import ru.galdara.android.app.data.remote.ApiCallback;

/**
 * Push registration is two calls. postDeviceToken sends the token in the body.
 * associateDeviceWithToken then sends the same token as the device_id path segment with a GET.
 * Both callbacks are typed Object, so responses are not mapped to a model.
 */
public interface GCMService {

	/**
     * Post device to server.
     * 
     * @param lang_code Lang_code: required.
     * @param token push notification token
     * @param serverCallback
     *            callback to return value
     */
	@POST("/{locale}/device/android")
	void postDeviceToken(@Path("locale") String lang_code, @Body PushDevice.PushDeviceWrapper token,
                         ApiCallback<Object> serverCallback);

    /**
     * Associate device with current user's token
     *
     * @param lang_code Lang_code: required.
     * @param token push notification token
     * @param serverCallback
     *            callback to return value
     */
    @GET("/{locale}/device/associate/android/{device_id}")
    void associateDeviceWithToken(@Path("locale") String lang_code,
                                  @Path("device_id") String token, ApiCallback<Object> serverCallback);
}
