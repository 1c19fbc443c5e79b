/*
 * Stores the last successful sync times for categories and cities as millisecond longs in the
 * private smart_city_prefs SharedPreferences file.
 */
package ru.galdara.android.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import ru.galdara.android.app.di.PerApplication;

/**
 * Common application preferences
 */

@PerApplication
public class Prefs {

    public static final String KEY_CATEGORY_SYNC_TIMESTAMP = "KEY_CATEGORY_SYNC_TIMESTAMP";
    public static final String KEY_CITIES_SYNC_TIMESTAMP = "KEY_CITIES_SYNC_TIMESTAMP";

    private final SharedPreferences prefs;

    public Prefs(Context context) {
        prefs = context.getSharedPreferences("smart_city_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when nothing has been saved, so the managers' age checks treat the data as stale
     * and due for a refresh.
     */
    public long getCategorySyncTime() {
        return prefs.getLong(KEY_CATEGORY_SYNC_TIMESTAMP, 0L);
    }

    public long getCitiesSyncTime() {
        return prefs.getLong(KEY_CITIES_SYNC_TIMESTAMP, 0L);
    }

    /**
     * apply writes to disk in the background, but the new value is visible to the getters right
     * away.
     */
    public void setCategorySyncTimestamp(long timestamp) {
        prefs.edit().putLong(KEY_CATEGORY_SYNC_TIMESTAMP, timestamp).apply();
    }

    public void setCitiesSyncTimestamp(long timestamp) {
        prefs.edit().putLong(KEY_CITIES_SYNC_TIMESTAMP, timestamp).apply();
    }
}
