/*
 * Hosts the main screen: it injects its presenter through a Dagger component built from the
 * application and base-activity components, sets up the toolbar, and shows the product list on a
 * fresh start. Fragments the framework restores on recreation are left as they are. Drawer
 * callbacks put the categories or order screens above the product list, and each returns
 * DrawerFlags.ALL to the base class. A profile edit that reports a changed city is passed to
 * whichever of the product and categories fragments is present. If the categories fragment is
 * absent, the stored categories are deleted instead.
 */
package ru.galdara.android.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.ActivityRequestCodes;
import ru.galdara.android.app.data.local.db.categories.CategoryManager;
import ru.galdara.android.app.ui.categories.categories_list.CategoriesFragment;
import ru.galdara.android.app.ui.main.di.DaggerMainComponent;
import ru.galdara.android.app.ui.main.di.MainModule;
import ru.galdara.android.app.ui.main.mvp.MainMvpView;
import ru.galdara.android.app.ui.main.mvp.MainPresenter;
import ru.galdara.android.app.ui.navdrawer.NavActivity;
import ru.galdara.android.app.ui.order.orders.OrderListFragment;
import ru.galdara.android.app.ui.order.orders.OrderTypesFragment;
import ru.galdara.android.app.ui.product.productlist.ProductListFragment;
import ru.galdara.android.app.ui.profile.ProfileEditActivity;
import ru.galdara.android.app.ui.search.list.SearchActivity;

public class MainActivity extends NavActivity implements MainMvpView {

    public static final String TAG = MainActivity.class.getName();

    /**
     * Filled by the inject call in onCreate, so nothing may read it before that call.
     */
    @Inject MainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Injection has to come before presenter.startRegistrationServiceIfNeeded below, which
        // uses the injected field.
        DaggerMainComponent.builder()
                .applicationComponent(appComponent())
                .baseActivityComponent(baseActivityComponent())
                .mainModule(new MainModule(this))
                .build()
                .inject(this);

        initToolbar();

        // Skipped when a saved state exists, so the product list is set up only on a fresh start.
        if (savedInstanceState == null) {
            initState();
        }

        // Runs on every creation, recreation included, so the presenter decides whether any work
        // is needed.
        presenter.startRegistrationServiceIfNeeded(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK for PROFILE_EDIT must carry a result intent, because data is read here
        // without a null check.
        if (resultCode == RESULT_OK && requestCode == ActivityRequestCodes.PROFILE_EDIT) {
            boolean cityChanged = data.getBooleanExtra(ProfileEditActivity.EXTRA_CITY_UPDATED, false);

            // Either fragment may be absent, so both lookups are null-checked before use.
            ProductListFragment productListFragment = (ProductListFragment) findFragmentByTag(ProductListFragment.TAG);
            CategoriesFragment categoriesFragment = (CategoriesFragment) findFragmentByTag(CategoriesFragment.TAG);

            // A missing extra defaults to false, so nothing is refreshed or deleted.
            if (cityChanged) {
                if (productListFragment != null) {
                    productListFragment.onCityChange();
                }

                if (categoriesFragment != null) {
                    categoriesFragment.onCityChange();
                } else {
                    // With no categories fragment on screen to react, the stored categories are
                    // all deleted.
                    new CategoryManager().deleteAll();
                }
            }
        }
    }

    /**
     * Registers the product list under ProductListFragment.TAG, the tag each drawer handler passes
     * to clearTopFragments.
     */
    void initState() {
        replaceFragment(ProductListFragment.newInstance(), ProductListFragment.TAG, true);
    }

    @Override
    public int onNavCategoriesClicked() {
        // The categories screen gets the presenter's current city id when it is created.
        clearTopFragments(ProductListFragment.TAG);
        addFragment(CategoriesFragment.newInstance(presenter.getCityId()), CategoriesFragment.TAG, true);
        return DrawerFlags.ALL;
    }

    @Override
    public int onNavHomeClicked() {
        clearTopFragments(ProductListFragment.TAG);
        return DrawerFlags.ALL;
    }

    @Override
    public int onNavOrderPaidClicked() {
        onNavOrderClicked(OrderListFragment.PAGE_PAID, false);
        return DrawerFlags.ALL;
    }

    @Override
    public int onNavOrderUnpaidClicked() {
        onNavOrderClicked(OrderListFragment.PAGE_UNPAID, false);
        return DrawerFlags.ALL;
    }

    @Override
    public int onNavOrderHistoryClicked() {
        onNavOrderClicked(OrderListFragment.PAGE_HISTORY, false);
        return DrawerFlags.ALL;
    }

    /**
     * If the last back-stack entry is named OrderTypesFragment.TAG, only the page of the existing
     * screen changes. Otherwise the stack is cleared to the product list and a new order screen
     * opens on the page. Example: with the order screen on top, tapping Paid calls
     * setPage(PAGE_PAID, false) and adds nothing.
     */
    private void onNavOrderClicked(int page, boolean refreshPages) {
        FragmentManager.BackStackEntry backStackEntry = getLastBackStackEntry();

        if (backStackEntry != null && TextUtils.equals(backStackEntry.getName(), OrderTypesFragment.TAG)) {
            OrderTypesFragment orderTypesFragment = (OrderTypesFragment) findFragmentByTag(OrderTypesFragment.TAG);

            // The back-stack name can match while the lookup by tag returns null, and then nothing
            // happens.
            if (orderTypesFragment != null) {
                orderTypesFragment.setPage(page, refreshPages);
            }
        } else {
            clearTopFragments(ProductListFragment.TAG);
            addFragment(OrderTypesFragment.newInstance(page), OrderTypesFragment.TAG, true);
        }
    }

    private void initToolbar() {
        // The icon is set on the toolbar before setSupportActionBar makes it the activity's action
        // bar.
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_main_alter, menu);
        return true;
    }

    /**
     * Follows the same path as tapping the paid-orders drawer item.
     */
    public void onPlatronSuccess() {
        onNavOrderPaidClicked();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled, and only ids other than search fall back to the base class, whose
        // answer is returned.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.search:
                startActivity(new Intent(this, SearchActivity.class));
                // Search opens with a cross-fade instead of the default activity transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
