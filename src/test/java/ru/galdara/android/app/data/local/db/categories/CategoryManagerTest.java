/*
 * Runs under Robolectric against the real product service and first fetches the categories of city
 * 1. It then checks that CategoryManager starts empty and due for a sync. It checks that a fresh
 * manager reads the saved fields back after the DAO session cache is cleared. It checks that a
 * sync comes due between 29 and 31 minutes after the stored timestamp, and again after deleteAll.
 */
package ru.galdara.android.app.data.local.db.categories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.remote.ApiCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.galdara.android.app.testing.Harness.runUntil;

@RunWith(RobolectricTestRunner.class)
public class CategoryManagerTest {

    @Test
    public void categoriesFromTheServerAreKeptFor30Minutes() {
        List<Category> fetched = new ArrayList<>();
        SmartCityApp.getApp().getDataManager().getProductService().getCategories("ru", "1",
                new ApiCallback<Category.CategoryListWrapper>() {
                    @Override
                    public void onSuccess(Category.CategoryListWrapper data) {
                        fetched.addAll(data.getCategories());
                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onFailure(ErrorJSend error) {
                    }
                });
        // runUntil checks the condition while the asynchronous callback works; the error callbacks
        // add nothing, so only a successful fetch satisfies the wait.
        runUntil("categories of city 1", () -> !fetched.isEmpty());
        // Rows are compared as joined field strings, so the assertion does not depend on how
        // Category implements equals.
        List<String> expected = describe(fetched);

        CategoryManager manager = new CategoryManager();
        assertNull(manager.getCategories());
        assertTrue(manager.shouldSync());
        manager.saveCategories(fetched);
        assertFalse(manager.shouldSync());

        // Clearing the session drops cached entities, so the next read has to come from the
        // database rather than from objects already in memory.
        SmartCityApp.getApp().getDaoSession().clear();
        assertEquals(expected, describe(new CategoryManager().getCategories()));

        // Rewriting the stored timestamp moves the last sync into the past without waiting, which
        // brackets the cut-off between 29 and 31 minutes.
        setSyncedMinutesAgo(29);
        assertFalse(manager.shouldSync());
        setSyncedMinutesAgo(31);
        assertTrue(manager.shouldSync());

        manager.deleteAll();
        assertNull(manager.getCategories());
        assertTrue(manager.shouldSync());
    }

    private static void setSyncedMinutesAgo(int minutes) {
        SmartCityApp.getApp().getPrefs().setCategorySyncTimestamp(
                System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutes));
    }

    /**
     * Fields are joined with "|". For example, a category with server id 3, title Food, no
     * description and 12 products gives "3|Food|null|12".
     */
    private static List<String> describe(List<Category> categories) {
        List<String> out = new ArrayList<>();
        for (Category c : categories) {
            out.add(c.serverId + "|" + c.title + "|" + c.description + "|" + c.productCount);
        }
        return out;
    }
}
