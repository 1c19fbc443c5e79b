/*
 * Keeps one order list and a loading state, and pushes them into each OrderListFragment page that
 * has a view. onViewCreated injects and attaches the presenter, builds the pager, registers the
 * cancel receiver and starts a load. The presenter answers through onOrdersLoaded or
 * onOrderLoadingError, and both call updatePages. A cancel broadcast opens a progress dialog and
 * asks the presenter to cancel. hideLoadingDialog closes that dialog and reloads. onDestroyView
 * unregisters the receiver, detaches the presenter and dismisses any open dialog.
 */
package ru.galdara.android.app.ui.order.orders;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.AppActions;
import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.ui.base.BaseFragment;
import ru.galdara.android.app.ui.order.orders.mvp.OrderTypesPresenter;
import ru.galdara.android.app.ui.order.orders.mvp.OrderTypesView;

/**
 * The caller's orders in three pages (paid, unpaid, history). The orders are loaded once here and
 * each OrderListFragment page shows those of its type. Cancelling an order reloads them.
 */
public class OrderTypesFragment extends BaseFragment implements OrderTypesView {

    public static final String TAG = OrderTypesFragment.class.getName();

    private static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Page index, tab title and OrderListFragment position all follow this order; getCount is its
     * length, 3.
     */
    private static final int[] PAGE_TITLES = {R.string.nav_paid, R.string.nav_unpaid, R.string.nav_history};

    @Inject OrderTypesPresenter presenter;

    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pager) ViewPager pager;

    /** Null while loading or after a loading error. */
    @Nullable private List<Order> orders;
    /**
     * Set only by onOrderLoadingError and cleared by reloadOrders; it matters only while orders is
     * null, because updatePage checks orders first.
     */
    private boolean loadingError;
    /**
     * Open from a cancel broadcast until hideLoadingDialog or onDestroyView; both null it after
     * dismissing, so it is never dismissed twice.
     */
    private ProgressDialog loadingDialog;

    private final BroadcastReceiver onCancelOrder = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadingDialog = ProgressDialog.show(getContext(), null, getString(R.string.order_cancel_progress), true);
            // A broadcast without the id extra passes -1 to the presenter.
            presenter.cancelOrder(intent.getLongExtra(AppKeys.KEY_ORDER_ID, -1));
        }
    };

    /**
     * page is the tab shown on first creation, an index into PAGE_TITLES (0 to 2); it is ignored
     * when the view is restored from saved state.
     */
    public static OrderTypesFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        OrderTypesFragment fragment = new OrderTypesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_order_types;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection and attaching must come before reloadOrders at the end, which calls the
        // presenter.
        fragmentComponent().inject(this);
        presenter.attachView(this);

        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page is told its index; FragmentPagerAdapter reuses fragments already held
                // by the child manager, so this runs only for pages not yet created.
                return OrderListFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return PAGE_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(PAGE_TITLES[position]);
            }
        });
        tabs.setupWithViewPager(pager);
        // On a restore the pager keeps its restored position instead of the argument page.
        if (savedInstanceState == null) {
            pager.setCurrentItem(getArguments().getInt(ARG_PAGE));
        }

        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(onCancelOrder, new IntentFilter(AppActions.ACTION_CANCEL_ORDER));
        // Orders are not saved, so every new view, including one after recreation, loads them
        // again.
        reloadOrders();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onViewCreated; without it a cancel broadcast could reach a
        // fragment whose view is gone.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onCancelOrder);
        presenter.detachView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * page must be a valid index (0 to 2); with refreshPages the current orders are dropped and
     * loaded again.
     */
    public void setPage(int page, boolean refreshPages) {
        pager.setCurrentItem(page);
        if (refreshPages) {
            reloadOrders();
        }
    }

    void reloadOrders() {
        // Clearing both fields first puts every page with a view into the progress state until the
        // presenter answers.
        orders = null;
        loadingError = false;
        updatePages();
        presenter.provideOrders();
    }

    /**
     * Brings a page up to date with the loaded orders, the loading error or the loading state.
     */
    void updatePage(OrderListFragment page) {
        if (orders != null) {
            page.setOrders(orders);
        } else if (loadingError) {
            page.onOrdersLoadingError();
        } else {
            page.showProgress();
        }
    }

    private void updatePages() {
        // Pages whose view does not exist yet are skipped, so this call gives them no data.
        List<Fragment> pages = getChildFragmentManager().getFragments();
        if (pages != null) {
            for (Fragment page : pages) {
                if (page instanceof OrderListFragment && page.getView() != null) {
                    updatePage((OrderListFragment) page);
                }
            }
        }
    }

    // ========================================================
    // OrderTypesView
    // ========================================================

    @Override
    public void onOrdersLoaded(List<Order> orders) {
        // loadingError is already false from reloadOrders, so every page with a view now gets this
        // list.
        this.orders = orders;
        updatePages();
    }

    @Override
    public void onOrderLoadingError(ErrorJSend error) {
        // orders stays null, so updatePage shows the error instead of progress.
        loadingError = true;
        updatePages();
    }

    @Override
    public void showToast(@StringRes int messageId) {
        Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Reloads even when no dialog was open, so every call refreshes the pages after a cancel
        // attempt.
        reloadOrders();
    }
}
