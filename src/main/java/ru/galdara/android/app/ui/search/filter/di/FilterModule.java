/*
 * Supplies the filter screen's objects, all derived from the activity passed in. The activity
 * itself serves as both Context and FilterView, and the presenter is assembled from that view plus
 * an account and two services. The search info, dialog manager and animator are created anew on
 * each call.
 */
package ru.galdara.android.app.ui.search.filter.di;

import android.content.Context;
import android.view.View;

import dagger.Provides;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.db.search.SearchFilterInfo;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.search.filter.FilterActivity;
import ru.galdara.android.app.ui.search.filter.mvp.FilterPresenter;
import ru.galdara.android.app.ui.search.filter.mvp.FilterView;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.dialog.AlertDialogManager;

@dagger.Module
public class FilterModule {

    FilterActivity activity;

    public FilterModule(FilterActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context context() {
        return activity;
    }

    @Provides
    FilterView filterView() {
        return activity;
    }

    @Provides
    SearchFilterInfo searchFilterInfo() {
        return new SearchFilterInfo();
    }

    @Provides
    AlertDialogManager alertDialogManager() {
        return new AlertDialogManager();
    }

    @Provides
    ProgressAnimator progressAnimator() {
        // Looks the two views up in the activity's current layout, so it must run after the
        // activity has set its content; otherwise findViewById returns null and the animator
        // receives null views.
        View container = activity.findViewById(R.id.main_container);
        View progress = activity.findViewById(R.id.progress_container);
        return new ProgressAnimator(container, progress, 150);
    }

    @Provides
    FilterPresenter presenter(FilterView filterView, Account account, ProductService productService, CityService cityService) {
        return new FilterPresenter(filterView, account, productService, cityService);
    }
}
