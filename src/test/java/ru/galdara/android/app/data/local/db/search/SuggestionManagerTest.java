/*
 * Checks the saved search history: it keeps only recent queries, newest first, moves a repeated
 * query to the front instead of storing it twice, and deleteAll empties it.
 */
package ru.galdara.android.app.data.local.db.search;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ru.galdara.android.app.SmartCityApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SuggestionManagerTest {

    @Test
    public void keepsTheLastFiveQueriesNewestFirstUntilCleared() {
        SuggestionManager manager = new SuggestionManager();
        for (String query : new String[] {"pizza", "spa", "gym", "sushi", "cinema", "yoga"}) {
            manager.saveQuery(query);
        }
        // Six distinct queries and then gym again: pizza, the oldest, drops out, and gym moves to
        // the head. That gives gym, yoga, cinema, sushi, spa.
        manager.saveQuery("gym");

        // Clears the session's cached entities, so the second manager reads the stored rows.
        SmartCityApp.getApp().getDaoSession().clear();
        assertEquals(Arrays.asList("gym", "yoga", "cinema", "sushi", "spa"),
                new SuggestionManager(SmartCityApp.getApp().getDaoSession().getSuggestionDao()).getLastQueries());

        manager.deleteAll();
        assertTrue(manager.getLastQueries().isEmpty());
    }
}
