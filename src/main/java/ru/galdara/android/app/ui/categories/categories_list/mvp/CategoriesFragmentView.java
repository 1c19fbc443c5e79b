/*
 * Callbacks the categories presenter calls on its view: success carries the loaded non-null list;
 * failure covers offline, error and failure outcomes.
 */
package ru.galdara.android.app.ui.categories.categories_list.mvp;

import android.support.annotation.NonNull;

import java.util.List;

import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.ui.base.MvpView;

public interface CategoriesFragmentView extends MvpView {
    void onCategoriesRequestSuccess(@NonNull List<Category> categories);

    void onCategoriesRequestFailure();
}
