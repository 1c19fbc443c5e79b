/*
 * Stores login state, access and refresh tokens, user name, two city records, cart id, push token
 * and several flags in one private SharedPreferences file. Each read supplies a default for when
 * the key is absent. Every write goes through edit().apply(), which updates the in-memory values
 * at once and saves to disk in the background. Clearing writes strings as null, which
 * SharedPreferences treats as removing the key, so later reads return the defaults again.
 * getUserCity falls back to the default city record when no user city id is stored.
 */
package ru.galdara.android.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Date;

import javax.inject.Inject;

import ru.galdara.android.app.data.model.UserName;
import ru.galdara.android.app.data.model.api.AccessToken;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.di.ApplicationContext;
import ru.galdara.android.app.di.PerApplication;

/**
 * An account preference manager.
 */

@PerApplication
public class Account {

    /**
     * Preference key names. Changing a key's text orphans any value already stored under the old
     * text.
     */
    private static final String LOGIN = "login";
    private static final String LOGIN_FROM_SERVER = "login_from_server";

    private static final String USER_FIRST_NAME = "user_first_name";
    private static final String USER_LAST_NAME = "user_last_name";

    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String PUSHME_LOGIN = "pushme_login";
    private static final String GEOFENCE_UPDATE = "geofence_update";
    private static final String EXPIRED_TIME = "expired_time";
    private static final String REDIRECTED_PRODUCT_ID = "REDIRECTED_PRODUCT_ID";

    private static final String ACCESS_KEY = "access_key";
    private static final String CART_ID = "cart_id";

    private static final String CITY_ID = "city_id";
    private static final String CITY_NAME = "city_name";
    private static final String CITY_LATITUDE = "city_latitude";
    private static final String CITY_LONGITUDE = "city_longitude";

    private static final String USER_CITY_ID = "user_city_id";
    private static final String USER_CITY_NAME = "user_city_name";
    private static final String USER_CITY_LATITUDE = "user_city_latitude";
    private static final String USER_CITY_LONGITUDE = "user_city_longitude";

    private static final String GCM_TOKEN = "gcm_token";
    private static final String GCM_TOKEN_STATUS = "gcm_token_associated";

    private static final String PASSWORD = "password";

    /**
     * Single preferences handle used by every accessor; all keys above live in this one file.
     */
    private final SharedPreferences prefs;

    @Inject
    public Account(@ApplicationContext Context context) {
        // Every account value lives in the single "smartcity" preferences file.
        prefs = context.getSharedPreferences("smartcity", Context.MODE_PRIVATE);
    }

    public boolean isLoginFromServer() {
        return prefs.getBoolean(LOGIN_FROM_SERVER, false);
    }

    public void setLoginFromServer(boolean loginFromServer) {
        prefs.edit().putBoolean(LOGIN_FROM_SERVER, loginFromServer).apply();
    }

    /**
     * Relies on getToken never returning null: a missing key yields the empty default, and a key
     * cleared by clearAccount is removed, so this returns false after logout.
     */
    public boolean hasToken() {
        return !getToken().isEmpty();
    }

    public boolean hasRefreshToken() {
        return !getRefreshToken().isEmpty();
    }

    public String getAccessToken()
    {
        // Formats the stored token as an HTTP bearer credential, or returns the empty string, not
        // null, when no token is stored.
        return (hasToken()) ? "Bearer " + getToken() : "";
    }

    public String getToken() {
        return prefs.getString(ACCESS_TOKEN, "");
    }

    public String getRefreshToken() {
        return prefs.getString(REFRESH_TOKEN, "");
    }

    public boolean pushMeLogin() {
        return prefs.getBoolean(PUSHME_LOGIN, false);
    }

    public boolean shouldDoGeofenceUpdate() {
        long now = System.currentTimeMillis();
        // Due once more than 1,200,000 ms (20 minutes) have passed since updatedGeofence last ran.
        // With no stored time the default 0 makes the gap the whole current epoch time, so a fresh
        // install is always due.
        if (now - prefs.getLong(GEOFENCE_UPDATE, 0) > 1200000) {
            return true;
        }
        return false;
    }

    public void setToken(AccessToken accessToken) {
        prefs
                .edit()
                .putString(ACCESS_TOKEN, accessToken.accessToken)
                .putString(REFRESH_TOKEN, accessToken.refreshToken)
                .putLong(EXPIRED_TIME, accessToken.expiresIn + new Date().getTime() / 1000)
                .apply();
    }

    public void setPushMeLogin() {
        prefs
                .edit()
                .putBoolean(PUSHME_LOGIN, true)
                .apply();
    }

    public void updatedGeofence() {
        prefs
                .edit()
                .putLong(GEOFENCE_UPDATE, System.currentTimeMillis())
                .apply();
    }

    public boolean isExpired() {
        return prefs.getLong(EXPIRED_TIME, 0) > new Date().getTime();
    }

    public void setLogin(String login) {
        prefs.edit().putString(LOGIN, login).apply();
    }

    public String getLogin() {
        return prefs.getString(LOGIN, "");
    }

    /**
     * Reads with a null default so that both a missing login and an empty login count as logged
     * out; getLogin, by contrast, returns the empty string.
     */
    public boolean isLogged() {
        return !TextUtils.isEmpty(prefs.getString(LOGIN, null));
    }

    public void saveAccessKey(String key) {
        prefs.edit().putString(ACCESS_KEY, key).apply();
    }

    public String getAccessKey() {
        return prefs.getString(ACCESS_KEY, "");
    }

    public void saveCartId(Long id) {
        // Takes a boxed Long, so passing null throws a NullPointerException when it is unboxed for
        // putLong.
        prefs.edit().remove(CART_ID).putLong(CART_ID, id).apply();
    }

    public Long getCartId() {
        long id = prefs.getLong(CART_ID, -1);
        // Negative stored values, including the -1 default for a missing key, come back as null,
        // so only ids of zero or above count as a cart.
        return id < 0 ? null : id;
    }

    /**
     * Clears tokens, expiry, login, name and the server-login flag in one apply, then clears both
     * city records in two more. The access key, cart id, push token and its status, push-login
     * flag, geofence time and redirected product id are kept.
     */
    public void clearAccount() {
        prefs.edit()
                .putString(ACCESS_TOKEN, null)
                .putString(REFRESH_TOKEN, null)
                .putLong(EXPIRED_TIME, 0)
                .putString(LOGIN, null)
                .putString(USER_FIRST_NAME, null)
                .putString(USER_LAST_NAME, null)
                .putBoolean(LOGIN_FROM_SERVER, false)
                .apply();
        clearDefaultCity();
        clearUserCity();
    }

    public boolean hasAccessKey() {
        return !TextUtils.isEmpty(prefs.getString(ACCESS_KEY, null));
    }

    public void setUserName(UserName userName) {
        prefs.edit()
                .putString(USER_FIRST_NAME, userName.firstName)
                .putString(USER_LAST_NAME, userName.lastName)
                .apply();
    }

    public UserName getUserName() {
        return new UserName(
                prefs.getString(USER_FIRST_NAME, null),
                prefs.getString(USER_LAST_NAME, null)
        );
    }

    public void setUserCity(City city) {
        // Coordinates are saved as strings via String.valueOf and passed back to the City
        // constructor as strings on read.
        prefs.edit()
                .putString(USER_CITY_ID, city.id)
                .putString(USER_CITY_NAME, city.name)
                .putString(USER_CITY_LATITUDE, String.valueOf(city.latitude))
                .putString(USER_CITY_LONGITUDE, String.valueOf(city.longitude))
                .apply();
    }

    public City getUserCity() {
        City city = new City(
                prefs.getString(USER_CITY_ID, null),
                prefs.getString(USER_CITY_NAME, null),
                prefs.getString(USER_CITY_LATITUDE, null),
                prefs.getString(USER_CITY_LONGITUDE, null)
        );

        // If the stored user city has no id, the default city record is returned instead, and that
        // record may itself be empty.
        if (!city.hasId()) {
            city = getDefaultCity();
        }

        return city;
    }

    public void clearUserCity() {
        prefs.edit()
                .putString(USER_CITY_ID, null)
                .putString(USER_CITY_NAME, null)
                .putString(USER_CITY_LATITUDE, null)
                .putString(USER_CITY_LONGITUDE, null)
                .apply();
    }

    public void setDefaultCity(City city) {
        prefs.edit()
                .putString(CITY_ID, city.id)
                .putString(CITY_NAME, city.name)
                .putString(CITY_LATITUDE, String.valueOf(city.latitude))
                .putString(CITY_LONGITUDE, String.valueOf(city.longitude))
                .apply();
    }

    public City getDefaultCity() {
        return new City(
                prefs.getString(CITY_ID, null),
                prefs.getString(CITY_NAME, null),
                prefs.getString(CITY_LATITUDE, null),
                prefs.getString(CITY_LONGITUDE, null)
        );
    }

    public void clearDefaultCity() {
        prefs.edit()
                .putString(CITY_ID, null)
                .putString(CITY_NAME, null)
                .putString(CITY_LATITUDE, null)
                .putString(CITY_LONGITUDE, null)
                .apply();
    }

    public void saveGCMToken(String token) {
        prefs.edit().putString(GCM_TOKEN, token).apply();
    }

    public void saveGCMTokenStatus(boolean isAssociated) {
        prefs.edit().putBoolean(GCM_TOKEN_STATUS, isAssociated).apply();
    }

    public String getGCMToken() {
        return prefs.getString(GCM_TOKEN, null);
    }

    public boolean isGCMTokenAssociated() {
        return prefs.getBoolean(GCM_TOKEN_STATUS, false);
    }

    public Long getRedirectedProductId() {
        // Long.MIN_VALUE marks an unset id. Every other long, including negative values, is
        // returned as a real id.
        long redirectedProductId = prefs.getLong(REDIRECTED_PRODUCT_ID, Long.MIN_VALUE);
        return redirectedProductId == Long.MIN_VALUE ? null : redirectedProductId;
    }

    public void setRedirectedProductId(long redirectedProductId) {
        prefs.edit().putLong(REDIRECTED_PRODUCT_ID, redirectedProductId).apply();
    }
}
