/*
 * Callbacks the presenter uses to report category and city fetches. Each success variant carries
 * the fetched non-null list, and each failure variant carries nothing.
 */
package ru.galdara.android.app.ui.search.filter.mvp;

import android.support.annotation.NonNull;

import java.util.List;

import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.ui.base.MvpView;

public interface FilterView extends MvpView {
    void onCategoryRequestSuccess(@NonNull List<Category> categories);

    void onCategoryRequestFailure();

    void onCitiesRequestSuccess(@NonNull List<City> cities);

    void onCitiesRequestFailure();

    void onNoConnection();
}
