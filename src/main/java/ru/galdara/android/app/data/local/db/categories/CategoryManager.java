/*
 * Keeps the local copy of categories in the shared database session and records the last refresh
 * time through Prefs. Callers can ask shouldSync before fetching again.
 */
package ru.galdara.android.app.data.local.db.categories;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.CategoryDao;

public class CategoryManager {

    public static final long CATEGORY_SYNC_TIME = TimeUnit.MINUTES.toMillis(30);

    @NonNull
    private CategoryDao categoryDao;

    public CategoryManager() {
        categoryDao = SmartCityApp.getApp().getDaoSession().getCategoryDao();
    }

    @Nullable
    public List<Category> getCategories() {
        // An empty table is reported as null, so callers must test for null rather than for an
        // empty list.
        List<Category> categories = categoryDao.loadAll();
        return categories.isEmpty() ? null : categories;
    }

    public void saveCategories(@NonNull final List<Category> categories) {
        // Delete and save run in one transaction, so the table is replaced in a single step. The
        // timestamp advances only for a non-empty list.
        SmartCityApp.getApp().getDaoSession().runInTx(() -> {
            categoryDao.deleteAll();
            categoryDao.saveInTx(categories);
        });
        if (!categories.isEmpty()) {
            saveSyncTime();
        }
    }

    public void deleteAll() {
        categoryDao.deleteAll();
        // Resetting the timestamp to 0 makes the next shouldSync return true.
        setSyncTime(0L);
    }

    public boolean shouldSync() {
        // Example: data saved 20 minutes ago gives false, and data saved 31 minutes ago gives
        // true.
        return System.currentTimeMillis() - SmartCityApp.getApp().getPrefs().getCategorySyncTime()
                > CATEGORY_SYNC_TIME;
    }

    public void saveSyncTime() {
        setSyncTime(System.currentTimeMillis());
    }

    private void setSyncTime(long millis) {
        SmartCityApp.getApp().getPrefs().setCategorySyncTimestamp(millis);
    }
}
