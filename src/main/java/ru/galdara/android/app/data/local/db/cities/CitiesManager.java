/*
 * Holds the cached city list in the database session and records a refresh time in Prefs.
 * shouldSync compares that time against a 30-minute limit.
 */
package ru.galdara.android.app.data.local.db.cities;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.CityDao;

public class CitiesManager {

    public static final long CITIES_SYNC_TIME = TimeUnit.MINUTES.toMillis(30);

    @NonNull
    private CityDao cityDao;

    public CitiesManager() {
        cityDao = SmartCityApp.getApp().getDaoSession().getCityDao();
    }

    public boolean shouldSync() {
        return System.currentTimeMillis() - SmartCityApp.getApp().getPrefs().getCitiesSyncTime()
                > CITIES_SYNC_TIME;
    }

    public void saveSyncTime() {
        SmartCityApp.getApp().getPrefs().setCitiesSyncTimestamp(System.currentTimeMillis());
    }

    public List<City> load() {
        return cityDao.loadAll();
    }

    /**
     * Replaces the whole table. The sync time advances only when the new list has cities, so an
     * empty list leaves the old timestamp in place.
     */
    public void save(@NonNull List<City> cities) {
        cityDao.deleteAll();
        cityDao.insertInTx(cities);
        if (!cities.isEmpty()) {
            saveSyncTime();
        }
    }

    /**
     * The sync timestamp is left as it was, so shouldSync gives the same answer after clearing.
     */
    public void deleteAll() {
        cityDao.deleteAll();
    }
}
