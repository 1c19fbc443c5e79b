package ru.galdara.android.app.data.remote.service;

import java.util.Map;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.QueryMap;

import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.remote.ApiCallback;

/**
 * getCities and getCitiesOnTheRun request the same path. The second only appends the caller's map
 * entries as query parameters. An empty map therefore gives the same request as getCities. The
 * default city comes from a fixed byname/default path, not from an id, and is returned in the
 * single-item wrapper.
 */
public interface CityService {

	/**
     * Get cities list.
     *
     * @param lang_code Lang_code: required.
     * @param serverCallback
     *            Callback to return value
     */
	@GET("/{locale}/cities")
	void getCities(@Path("locale") String lang_code, ApiCallback<City.CityListWrapper> serverCallback);

    /**
     * Get cities list.
     *
     * @param lang_code Lang_code: required.
     * @param serverCallback
     *            Callback to return value
     */
    @GET("/{locale}/cities")
    void getCitiesOnTheRun(@Path("locale") String lang_code,
                    @QueryMap Map<String,String> params,
            ApiCallback<City.CityListWrapper> serverCallback);

	/**
     * Get a single city item.
     *
     * @param lang_code Lang code.
     * @param cityId
     *            CityID.
     * @param serverCallback
     *            Callback to return value
     */
    @GET("/{locale}/cities/{serverId}")
    void getCityOnTheRun(@Path("locale") String lang_code,
                   @Path("serverId") String cityId,
                   ApiCallback<City.Wrapper> serverCallback);

	/**
     * Get a default city item.
     *
     * @param lang_code Lang code.
     * @param serverCallback
     *            Callback to return value
     */
	@GET("/{locale}/cities/byname/default")
	void getDefaultCity(@Path("locale") String lang_code,
                        ApiCallback<City.Wrapper> serverCallback);
}
