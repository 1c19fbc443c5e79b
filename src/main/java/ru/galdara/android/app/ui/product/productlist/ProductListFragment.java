/*
 * Shows a paged product list whose contents come from a presenter that calls back through
 * ProductListView. onActivityCreated injects the presenter, adapter, layout manager and recycler,
 * wires the adapter's paging and click callbacks, then either starts fresh (location permission,
 * then a product request) or rebuilds the screen from saved state. The current screen state lives
 * in mode, which the showList, showReloader and showEmptyListMessage overrides update and
 * onSaveInstanceState stores with the filter, items and scroll position. Location events arrive
 * over EventBus only between onStart and onStop, and the filter and product details screens report
 * back through onActivityResult.
 */
package ru.galdara.android.app.ui.product.productlist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.ActivityRequestCodes;
import ru.galdara.android.app.data.local.db.search.SearchFilterInfo;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.model.eventbus.LocationConnectedBus;
import ru.galdara.android.app.ui.base.ListFragment;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.product.base.di.BaseProductsComponent;
import ru.galdara.android.app.ui.product.base.di.BaseProductsModule;
import ru.galdara.android.app.ui.product.base.di.DaggerBaseProductsComponent;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;
import ru.galdara.android.app.ui.product.productlist.di.DaggerProductListComponent;
import ru.galdara.android.app.ui.product.productlist.di.ProductListModule;
import ru.galdara.android.app.ui.product.productlist.mvp.ProductListPresenter;
import ru.galdara.android.app.ui.product.productlist.mvp.ProductListView;
import ru.galdara.android.app.ui.search.filter.FilterActivity;
import ru.galdara.android.app.util.LocationManager;

public class ProductListFragment extends ListFragment
        implements ProductListView {

    // states
    @IntDef({Mode.PROGRESS, Mode.PRODUCTS_LIST, Mode.RELOADER, Mode.EMPTY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        // Values are persisted under EXTRA_MODE; with SOURCE retention the annotation only guides
        // lint checks on int fields and parameters.
        int PROGRESS = 0;
        int PRODUCTS_LIST = 1;
        int RELOADER = 2;
        int EMPTY = 3;
    }

    // fragment tag
    public static final String TAG = ProductListFragment.class.getName();

    // extra
    public static final String EXTRA_MODE = "EXTRA_MODE";
    /**
     * EXTRA_FILTER is also the key under which the filter result intent carries the chosen filter,
     * as read in onActivityResult.
     */
    public static final String EXTRA_FILTER = "EXTRA_FILTER";
    public static final String EXTRA_FIRST_PRODUCT_POSITION = "EXTRA_FIRST_PRODUCT_POSITION";
    public static final String EXTRA_PRODUCTS = "EXTRA_PRODUCTS";

    @Inject
    ProductListPresenter presenter;

    @Inject
    ProductListAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    @Inject
    RecyclerView recycler;

    @BindView(R.id.filter)
    TextView filter;

    /**
     * Starts as PROGRESS; changed by onCityChange and the three show overrides at the end of the
     * class, and saved so a restore can rebuild the same screen.
     */
    @Mode
    int mode = Mode.PROGRESS;

    // statics

    public static ProductListFragment newInstance() {
        return new ProductListFragment();
    }

    // overrides

    @Override
    public void onReloadClicked() {
        // Hides the main view behind the progress animation, then repeats the initial city-based
        // request.
        progressAnimator.fadeOutMainView();
        presenter.requestProductsWithCity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // inject
        BaseProductsComponent baseProductsComponent = DaggerBaseProductsComponent.builder()
                .baseProductsModule(new BaseProductsModule(getContext()))
                .build();
        // Must run before initProductsRecycler and the state setup below, since adapter, presenter
        // and recycler are null until injected; ProductListModule receives this fragment as the
        // view.
        DaggerProductListComponent.builder()
                .applicationComponent(appComponent())
                .baseProductsComponent(baseProductsComponent)
                .productListModule(new ProductListModule(this)) // view
                .build()
                .inject(this);

        initProductsRecycler();

        // init
        if (savedInstanceState == null) {
            // initialize
            initState();
        } else {
            // restore
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save
        outState.putInt(EXTRA_MODE, mode);
        // The filter and the adapter's items are wrapped with Parcels and unwrapped in
        // restoreState under the same keys.
        outState.putParcelable(EXTRA_FILTER, Parcels.wrap(presenter.getFilterInfo()));
        outState.putParcelable(EXTRA_PRODUCTS, Parcels.wrap(adapter.getItems()));
        // findFirstVisibleItemPosition returns -1 when nothing is visible, which restoreState
        // skips.
        outState.putInt(EXTRA_FIRST_PRODUCT_POSITION, layoutManager.findFirstVisibleItemPosition());
        Log.d("__LIFECYCLE", "save state");
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_product_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so onLocationConnected only receives
        // bus events while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 123 matches the code passed in requestLocationPermission; an empty result array
            // (cancelled request) is treated like a denial, which loads products without location.
            case 123: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationManager.get();
                } else {
                    // permission denied
                    onLocationDeclined();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the fragment's views are torn down.
        presenter.unbind();
        super.onDestroyView();
    }

    // listeners

    @OnClick(R.id.filter_container)
    void filterContainerClicked() {
        Intent intent = FilterActivity.getIntent(getContext(), presenter.getFilterInfo(), presenter.createDefaultFilterInfo());
        // Handled by the filter branch in onActivityResult.
        startActivityForResult(intent, ActivityRequestCodes.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The cast assumes the host is MainActivity; getActivityUnsafe may return null, which is
        // checked before use.
        if (resultCode == Activity.RESULT_OK && requestCode == ActivityRequestCodes.PRODUCT_DETAILS) {
            // success purchase -> refresh
            MainActivity a = (MainActivity) getActivityUnsafe();
            if(a != null) {
                a.onPlatronSuccess();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ActivityRequestCodes.FILTER) {
            // applying filter
            SearchFilterInfo filterInfo = Parcels.unwrap(data.getParcelableExtra(EXTRA_FILTER));
            // A null filter leaves everything unchanged; otherwise the label is updated every
            // time, but products reload only when the filter differs from the presenter's current
            // one.
            if (filterInfo != null) {
                filter.setText(filterInfo.getFormattedInfo());
                // refresh data only if it changed
                if (!presenter.getFilterInfo().equals(filterInfo)) {
                    presenter.setFilterInfo(filterInfo);
                    progressAnimator.fadeOutMainView();
                    presenter.requestProducts();
                }
            }
        }
    }

    // init

    private void initState() {
        requestLocationPermission(); // 1. first find location
        refreshFilterText(); // 2. setup filter hint
        // 3. products will be requested with location found
    }

    private void restoreState(@NonNull Bundle savedInstanceState) {
        // restore values
        mode = savedInstanceState.getInt(EXTRA_MODE, Mode.PROGRESS);
        SearchFilterInfo searchFilterInfo = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_FILTER));
        List<Product> products = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_PRODUCTS));
        int firstVisibleProduct = savedInstanceState.getInt(EXTRA_FIRST_PRODUCT_POSITION);
        // apply restored values
        presenter.setFilterInfo(searchFilterInfo);
        // Saved filter and products are applied before the scroll position and view state so the
        // recycler has items to scroll to.
        adapter.updateItems(products);
        refreshFilterText();
        if (firstVisibleProduct >= 0) {
            recycler.scrollToPosition(firstVisibleProduct);
        }
        // restore view state
        if (mode == Mode.PROGRESS) {
            showProgress();
            initState();
        } else if (mode == Mode.RELOADER) {
            hideProgress();
            showReloader();
        } else if (products != null && !products.isEmpty() && mode == Mode.PRODUCTS_LIST) {
            hideProgress();
            showList();
        } else {
            hideProgress();
            showEmptyListMessage();
        }
    }

    private void requestLocationPermission() {
        // When permission is already granted, onLocationConnected is called directly with the
        // current location, which may be null; products are requested either way.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, 123);
        } else {
            onLocationConnected(new LocationConnectedBus(LocationManager.location()));
        }
    }

    /**
     * Runs on the main thread for bus events and is also called directly; geofences load only when
     * both the manager and a location exist, but products are always requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationConnected(LocationConnectedBus locationConnectedBus) {
        LocationManager locationManager = LocationManager.get();
        Location location = LocationManager.location();
        if (locationManager != null && location != null) {
            presenter.loadGeofences(getContext(), location, locationManager.getApiClient());
        }
        presenter.requestProductsWithCity();
    }

    private void onLocationDeclined() {
        presenter.requestProductsWithCity();
    }

    private void initProductsRecycler() {
        // The loading row drives paging: only the page number reaches the presenter, and the
        // offset is dropped.
        adapter.setProgressShownListener((page, offset) -> presenter.requestProductsPaged(page));
        // The null check in openProductDetails covers the loading row's null entry.
        adapter.setOnClickListener((position, item) -> openProductDetails(item));
    }

    private void openProductDetails(Product item) {
        if (item != null) {
            Intent i = ProductDetailsActivity.getIntent(getContext(), item.id);
            startActivityForResult(i, ActivityRequestCodes.PRODUCT_DETAILS);
        }
    }

    // mvp overrides

    @Override
    public void refreshFilterText() {
        filter.setText(presenter.getFilterInfo().getFormattedInfo());
    }

    @Override
    public void onNoProductsRequestConnection() {
        onProductsRequestFailure();
    }

    @Override
    public void onProductsRequestSuccess(@NonNull final List<Product> products) {
        // fill adapter
        showList();
        // showList records PRODUCTS_LIST before the adapter is refilled, and updateItems drops any
        // loading row first.
        adapter.updateItems(products);
        progressAnimator.fadeInMainView();

        // auto open redirected product details
        if (presenter.shouldRedirectToProductDetails()) {
            // Started with startActivity rather than for result, so closing this details screen
            // never reaches onActivityResult.
            Long redirectedProductId = presenter.popRedirectedProductId();
            getActivity().startActivity(ProductDetailsActivity.getIntent(getContext(), redirectedProductId));
        }
    }

    @Override
    public void onProductsRequestEmpty() {
        showEmptyListMessage();
        progressAnimator.fadeInMainView();
    }

    @Override
    public void onProductsRequestFailure() {
        showToast(getString(R.string.products_error));
        showReloader();
        progressAnimator.fadeInMainView();
    }

    /**
     * No extra handling at request start or end; the progress animation is driven from the
     * success, empty and failure callbacks instead.
     */
    @Override
    public void onProductsRequestStart() { }

    @Override
    public void onProductsRequestEnd() { }

    /**
     * Page callbacks only remove the adapter's loading row and leave mode and the visible list as
     * they are.
     */
    @Override
    public void onNoProductsPageConnection() {
        adapter.hideProgress();
    }

    @Override
    public void onProductsPageSuccess(@NonNull final List<Product> products) {
        adapter.addProducts(products);
    }

    @Override
    public void onProductsPageEmpty() {
        adapter.hideProgress();
    }

    @Override
    public void onProductsPageFailure(int page) {
        showToast(getString(R.string.products_error));
        // A failure on page 0 means nothing was loaded yet, so the reloader replaces the list;
        // later pages only drop the loading row.
        if (page == 0) {
            showReloader();
        } else {
            adapter.hideProgress();
        }
    }

    public void onCityChange() {
        // Resetting to PROGRESS means a state save during the reload restores into the initial
        // load sequence.
        mode = Mode.PROGRESS;
        progressAnimator.fadeOutMainView();
        presenter.onCityIdChange();
    }

    @Override
    public void showEmptyListMessage() {
        // Each show override records the new mode before delegating to ListFragment, keeping mode
        // in step with what is on screen.
        mode = Mode.EMPTY;
        super.showEmptyListMessage();
    }

    @Override
    public void showReloader() {
        mode = Mode.RELOADER;
        super.showReloader();
    }

    @Override
    public void showList() {
        mode = Mode.PRODUCTS_LIST;
        super.showList();
    }
}
