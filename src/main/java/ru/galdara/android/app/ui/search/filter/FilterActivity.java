/*
 * Lets the user edit a search filter (discounts-only, categories, city, price range and radius)
 * and hands the filter back to the caller. One SearchFilterInfo instance is the working state. It
 * comes from the intent on a fresh start, or from saved state after recreation. Every control
 * writes into it directly, and save returns it with RESULT_OK. The injected FilterPresenter
 * supplies categories and cities, either from its cache or through a sync whose outcome arrives
 * via the FilterView callbacks. While a sync runs, ProgressAnimator fades the main view out, and
 * it fades the view back in on success or failure. The clear menu item resets the working filter
 * to a copy of the default filter.
 */
package ru.galdara.android.app.ui.search.filter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.local.db.search.SearchFilterInfo;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.search.filter.di.DaggerFilterComponent;
import ru.galdara.android.app.ui.search.filter.di.FilterModule;
import ru.galdara.android.app.ui.search.filter.mvp.FilterPresenter;
import ru.galdara.android.app.ui.search.filter.mvp.FilterView;
import ru.galdara.android.app.util.Utils;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.dialog.AlertDialogManager;
import ru.galdara.android.app.util.view.range_seek_bar.RangeSeekBarLayout;

public class FilterActivity extends BaseActivity implements FilterView {

    /**
     * These keys serve both as intent extras and as saved-state keys, and EXTRA_FILTER also
     * carries the result.
     */
    public static final String EXTRA_FILTER = "EXTRA_FILTER";
    public static final String EXTRA_DEFAULT_FILTER = "EXTRA_DEFAULT_FILTER";

    @BindView(R.id.container)
    View container;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.discount)
    SwitchCompat discount;

    @BindView(R.id.categories)
    TextView categories;

    @BindView(R.id.city)
    TextView city;

    @BindView(R.id.price_range_seek_bar)
    RangeSeekBarLayout priceSeekBarLayout;

    @BindView(R.id.price_range)
    TextView price;

    @BindView(R.id.radius_seek_bar)
    SeekBar radiusSeekBar;

    @BindView(R.id.radius)
    TextView radius;

    @BindString(R.string.filter_none)
    String noRadius;

    @BindString(R.string.template_filter_price_to)
    String templateTo;

    @BindString(R.string.template_filter_price)
    String templatePrice;

    @BindString(R.string.template_filter_radius)
    String templateRadius;

    @Inject
    ProgressAnimator progressAnimator;
    @Inject
    AlertDialogManager alertDialogManager;
    @Inject
    FilterPresenter presenter;

    // cached state
    SearchFilterInfo filterInfo;

    /**
     * This is the baseline that clear copies from. initState substitutes an empty SearchFilterInfo
     * when the extra is missing, so clear always has something to copy.
     */
    SearchFilterInfo defaultFilterInfo;

    /**
     * Parceler wraps the filter so it can travel as a Parcelable extra; without
     * EXTRA_DEFAULT_FILTER, clear will reset to an empty filter.
     */
    public static Intent getIntent(@NonNull Context context, SearchFilterInfo filter) {
        return new Intent(context, FilterActivity.class)
                .putExtra(EXTRA_FILTER, Parcels.wrap(filter));
    }

    public static Intent getIntent(@NonNull Context context, SearchFilterInfo filter,
            SearchFilterInfo defaultFilterInfo) {
        // Chains onto the single-filter overload and adds the default filter under its own key.
        return getIntent(context, filter).putExtra(EXTRA_DEFAULT_FILTER, Parcels.wrap(defaultFilterInfo));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        // Injection must finish before initState or restoreState runs, because both call
        // presenter.setCityId.
        DaggerFilterComponent.builder()
                .applicationComponent(appComponent())
                .filterModule(new FilterModule(this))
                .build()
                .inject(this);

        initToolbar();
        initSeekBars();

        // A fresh start reads the intent. A recreation reads the bundle written in
        // onSaveInstanceState, so unsaved edits survive configuration changes.
        if (savedInstanceState == null) {
            initState();
        } else {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal;
        switch (item.getItemId()) {
            case R.id.clear:
                clear();
                // Returning true consumes the event; other items, such as home, fall through to
                // the superclass.
                retVal = true;
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }

        return retVal;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_FILTER, Parcels.wrap(filterInfo));
        // The default filter is saved as well, so clear still works after the activity is
        // recreated.
        outState.putParcelable(EXTRA_DEFAULT_FILTER, Parcels.wrap(defaultFilterInfo));
    }

    @Override
    protected void onDestroy() {
        // Lets the animator release its resources before the activity is torn down.
        progressAnimator.cleanup();
        super.onDestroy();
    }

    @OnClick(R.id.save)
    void save() {
        // The caller receives the edited filter under EXTRA_FILTER; leaving any other way sets no
        // result.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTER, Parcels.wrap(filterInfo)));
        finish();
    }

    @OnClick(R.id.categories_container)
    void categoriesContainerClicked() {
        // When a fetch is needed, the dialog is deferred until onCategoryRequestSuccess; both
        // callbacks fade the main view back in. Otherwise the presenter's cached list is shown at
        // once.
        if (presenter.shouldRequestCategories()) {
            presenter.syncCategories(true);
            progressAnimator.fadeOutMainView();
        } else {
            showCategoriesDialog(presenter.getCategories());
        }
    }

    @OnClick(R.id.city_container)
    void cityContainerClicked() {
        if (presenter.shouldRequestCities()) {
            presenter.syncCities(true);
            progressAnimator.fadeOutMainView();
        } else {
            // With cities already available, the dialog opens immediately on the current list, and
            // a sync with false may run alongside it without hiding the main view.
            if (presenter.shouldSyncCities()) {
                presenter.syncCities(false);
            }
            showCitiesDialog(presenter.getCities());
        }
    }

    @OnClick(R.id.discount)
    void discountClicked(SwitchCompat switchCompat) {
        // By the time this handler runs, the click has already toggled the switch, so isChecked is
        // the new value.
        filterInfo.setDiscountsOnly(switchCompat.isChecked());
    }

    /**
     * Pushes filterInfo into every control and label; initState, restoreState and clear all end
     * here.
     */
    private void initFilterState() {
        discount.setChecked(filterInfo.isDiscountsOnly());
        radiusSeekBar.setProgress(filterInfo.getDistance());
        priceSeekBarLayout.setProgress(filterInfo.getPriceFrom(), filterInfo.getPriceTo());

        setPriceRangeMessage(filterInfo.getPriceFrom(), filterInfo.getPriceTo());
        setRadiusMessage(filterInfo.getDistance());
        setCategoriesMessage();
        setCityMessage();
    }

    private void initState() {
        final Intent intent = getIntent();
        filterInfo = Parcels.unwrap(intent.getParcelableExtra(EXTRA_FILTER));
        defaultFilterInfo = Parcels.unwrap(intent.getParcelableExtra(EXTRA_DEFAULT_FILTER));

        if (filterInfo == null) {
            filterInfo = new SearchFilterInfo();
        }

        if (defaultFilterInfo == null) {
            defaultFilterInfo = new SearchFilterInfo();
        }

        // Keeps the presenter's city id in step with the filter's city.
        presenter.setCityId(filterInfo.getCityId());

        initFilterState();
    }

    private void restoreState(@NonNull Bundle savedInstanceState) {
        filterInfo = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_FILTER));
        defaultFilterInfo = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_DEFAULT_FILTER));
        // Relies on both parcelables having been written by onSaveInstanceState.
        presenter.setCityId(filterInfo.getCityId());

        initFilterState();
    }

    private void clear() {
        // The copy constructor keeps later edits from changing defaultFilterInfo, so clear can be
        // repeated and always gives the same baseline.
        filterInfo = new SearchFilterInfo(defaultFilterInfo);
        presenter.setCityId(filterInfo.getCityId());
        initFilterState();
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.filter_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        // The back arrow leaves without setResult, so the caller sees RESULT_CANCELED and the
        // edits are dropped.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initSeekBars() {
        // Radius progress runs from 0 to MAX_DISTANCE and is stored as the distance unchanged.
        radiusSeekBar.setMax(SearchFilterInfo.MAX_DISTANCE);
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setRadiusMessage(progress);
                // Fires for programmatic changes too, so setProgress in initFilterState rewrites
                // the same distance into the filter.
                filterInfo.setDistance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // do nothing
            }
        });

        priceSeekBarLayout.setMax(SearchFilterInfo.MAX_PRICE);
        // Only the lower and upper bounds are used; both the label and the filter take them.
        priceSeekBarLayout.setOnProgressChangedListener((frontProgress, backProgress, minProgress, maxProgress) -> {
            setPriceRangeMessage(minProgress, maxProgress);
            filterInfo.setPriceRange(minProgress, maxProgress);
        });
    }

    private void setRadiusMessage(int distance) {
        // A distance of 0 shows noRadius; for example, 5 is formatted into templateRadius.
        radius.setText(distance == 0 ? noRadius : String.format(templateRadius, distance));
    }

    private void setPriceRangeMessage(int from, int to) {
        // A range of 0 to 0 means no price filter and shows the filter_none text.
        if (from == 0 && to == 0) {
            price.setText(R.string.filter_none);
        } else {
            // Grouping commas are swapped for spaces, so from=1500 and to=20000 give "1 500" and
            // "20 000".
            final DecimalFormat df = new DecimalFormat("#,###");
            final String fromStr = df.format(from).replace(",", " ");
            final String toStr = df.format(to).replace(",", " ");

            // Equal bounds use the single-value template, templateTo, with only toStr; otherwise
            // templatePrice takes both values.
            if (from == to) {
                price.setText(String.format(Locale.US, templateTo, toStr));
            } else {
                price.setText(String.format(Locale.US, templatePrice, fromStr, toStr));
            }
        }
    }

    private void setCategoriesMessage() {
        if (filterInfo.hasCategories()) {
            // Joins the category titles with ", ", for example "Food, Sport".
            categories.setText(Utils.stringConcat(", ", filterInfo.getCategories(), category -> category.title));
        } else {
            categories.setText(R.string.filter_choose_categories);
        }
    }

    private void setCityMessage() {
        if (filterInfo.hasCity()) {
            city.setText(filterInfo.getCity().name);
        } else {
            city.setText(R.string.filter_choose_city);
        }
    }


    @Override
    public void onNoConnection() {
        Utils.showCancellableSnackbar(container, R.string.check_connection);
    }

    @Override
    public void onCategoryRequestSuccess(@NonNull List<Category> categories) {
        progressAnimator.fadeInMainView();
        showCategoriesDialog(categories);
    }

    private void showCategoriesDialog(@NonNull List<Category> categories) {
        // Pre-checks each offered category that the filter already contains; the test uses
        // contains, so it depends on Category equality.
        final boolean[] checkedItems = new boolean[categories.size()];

        for (int i = 0; i < categories.size(); i++) {
            checkedItems[i] = filterInfo.getCategories().contains(categories.get(i));
        }

        alertDialogManager.showCategories(this,
                categories,
                checkedItems,
                (dialog, which) -> {
                    // The same checkedItems array is passed to the dialog and read here, so the
                    // new list reflects whatever that array holds when the listener runs, in the
                    // offered order.
                    final List<Category> newCategories = new ArrayList<>();
                    for (int i = 0; i < categories.size(); i++) {
                        if (checkedItems[i])
                            newCategories.add(categories.get(i));
                    }

                    filterInfo.setCategories(newCategories);
                    setCategoriesMessage();
                });
    }

    private void showCitiesDialog(@NonNull List<City> cities) {
        alertDialogManager.showCities(this,
                cities,
                (DialogInterface dialog, int position, City item, boolean isChecked) -> {
                    // A picked city becomes the filter's city and the presenter's city id before
                    // the label is refreshed.
                    final City selected = item;
                    filterInfo.setCity(selected);
                    presenter.setCityId(selected.id);
                    setCityMessage();
                });
    }

    @Override
    public void onCategoryRequestFailure() {
        // A failed fetch restores the main view and shows a snackbar; no dialog opens.
        progressAnimator.fadeInMainView();
        Utils.showCancellableSnackbar(container, R.string.filter_err_categories);
    }

    @Override
    public void onCitiesRequestSuccess(@NonNull List<City> cities) {
        progressAnimator.fadeInMainView();
        showCitiesDialog(cities);
    }

    @Override
    public void onCitiesRequestFailure() {
        progressAnimator.fadeInMainView();
        Utils.showCancellableSnackbar(container, R.string.filter_err_cities);
    }
}
