/*
 * Fetches the city list from the real city service under Robolectric, then checks CitiesManager
 * against it. load() starts empty and a sync is due. Saving the same list twice still gives
 * exactly the fetched rows in order when a new manager reads them after the DAO session is
 * cleared. shouldSync() turns true between 29 and 31 minutes after the stored timestamp.
 */
package ru.galdara.android.app.data.local.db.cities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.remote.ApiCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.galdara.android.app.testing.Harness.runUntil;

@RunWith(RobolectricTestRunner.class)
public class CitiesManagerTest {

    @Test
    public void citiesFromTheServerAreKeptFor30Minutes() {
        List<City> fetched = new ArrayList<>();
        SmartCityApp.getApp().getDataManager().getCityService().getCities("ru",
                new ApiCallback<City.CityListWrapper>() {
                    @Override
                    public void onSuccess(City.CityListWrapper data) {
                        fetched.addAll(data.getCities());
                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onFailure(ErrorJSend error) {
                    }
                });
        // The wait is satisfied only when onSuccess adds at least one city, because the error
        // callbacks leave the list empty.
        runUntil("cities", () -> !fetched.isEmpty());
        List<String> expected = describe(fetched);

        CitiesManager manager = new CitiesManager();
        assertTrue(manager.load().isEmpty());
        assertTrue(manager.shouldSync());
        manager.save(fetched);
        // The second save must not duplicate rows, since the reloaded list is later compared with
        // the fetched one entry by entry.
        manager.save(fetched);
        assertFalse(manager.shouldSync());

        SmartCityApp.getApp().getDaoSession().clear();
        // A new manager plus a cleared session makes the read go to the database rather than to
        // cached objects.
        assertEquals(expected, describe(new CitiesManager().load()));

        setSyncedMinutesAgo(29);
        assertFalse(manager.shouldSync());
        setSyncedMinutesAgo(31);
        assertTrue(manager.shouldSync());
    }

    private static void setSyncedMinutesAgo(int minutes) {
        SmartCityApp.getApp().getPrefs().setCitiesSyncTimestamp(
                System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutes));
    }

    /**
     * Doubles print in Java form, so city 1 at 55.75 and 37.62 gives "1|<name>|55.75|37.62", and
     * stored coordinates must come back exactly.
     */
    private static List<String> describe(List<City> cities) {
        List<String> out = new ArrayList<>();
        for (City c : cities) {
            out.add(c.id + "|" + c.name + "|" + c.latitude + "|" + c.longitude);
        }
        return out;
    }
}
