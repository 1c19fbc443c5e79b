/*
 * Supplies the objects the subproducts screen is built from, all derived from the one activity
 * passed to the constructor. That activity serves as the view, the context and the source of the
 * progress views. The presenter, adapter, layout manager, divider and animator are created anew on
 * every call.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import dagger.Provides;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.ui.product.details.subproducts.SubproductsActivity;
import ru.galdara.android.app.ui.product.details.subproducts.adapter.SubproductsAdapter;
import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsPresenter;
import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsView;
import ru.galdara.android.app.util.animator.ProgressAnimator;

@dagger.Module
public class SubproductsModule {
    SubproductsActivity activity;

    public SubproductsModule(SubproductsActivity activity) {
        this.activity = activity;
    }

    @Provides
    SubproductsView view() {
        return activity;
    }

    @Provides
    SubproductsPresenter presenter(SubproductsView view, Account account) {
        return new SubproductsPresenter(view, account);
    }

    @Provides
    SubproductsAdapter adapter() {
        return new SubproductsAdapter();
    }

    @Provides
    Context context() {
        return activity;
    }

    /**
     * new LinearLayoutManager(context) defaults to vertical orientation, so the divider below
     * draws lines between stacked rows.
     */
    @Provides
    LinearLayoutManager linearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides
    DividerItemDecoration dividerItemDecoration(Context context, LinearLayoutManager layoutManager) {
        return new DividerItemDecoration(context, layoutManager.getOrientation());
    }

    /**
     * Looks the two containers up in the activity's current layout, so it only finds them once
     * that layout is set. findViewById returns null for an id that is not present.
     */
    @Provides
    ProgressAnimator progressAnimator() {
        View mainContainer = activity.findViewById(R.id.main_container);
        View progressContainer = activity.findViewById(R.id.progress_container);
        return new ProgressAnimator(mainContainer, progressContainer, 200);
    }
}
