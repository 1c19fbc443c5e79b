/*
 * Supplies MainActivity's graph with bindings. The activity itself serves as the MVP view, and the
 * presenter is built from that view and the DataManager. The module also makes new permission
 * manager, city adapter and product list objects. None of the provider methods carries a scope
 * annotation, so each request builds a new object.
 */
package ru.galdara.android.app.ui.main.di;

import android.content.Context;

import dagger.Provides;

import java.util.ArrayList;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.di.ActivityContext;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.mvp.MainMvpView;
import ru.galdara.android.app.ui.main.mvp.MainPresenter;
import ru.galdara.android.app.ui.product.productlist.ProductListFragment;
import ru.galdara.android.app.util.PermissionManager;
import ru.galdara.android.app.util.adapter.CityAdapter;

@dagger.Module
public class MainModule {
    /**
     * Set once by the constructor and returned by view(), so the module must be built with the
     * activity it serves.
     */
    MainActivity activity;

    public MainModule(MainActivity activity) {
        this.activity = activity;
    }

    @Provides
    PermissionManager permissionManager(@ActivityContext Context context) {
        return new PermissionManager(context);
    }

    @Provides
    ProductListFragment productListFragment() {
        return ProductListFragment.newInstance();
    }

    @Provides
    CityAdapter cityAdapter(@ActivityContext Context context) {
        // Each adapter starts with an empty, mutable city list.
        return new CityAdapter(context, new ArrayList<>());
    }

    @Provides
    MainMvpView view() {
        return activity;
    }

    @Provides
    MainPresenter presenter(MainMvpView view, DataManager dataManager) {
        return new MainPresenter(view, dataManager);
    }
}
