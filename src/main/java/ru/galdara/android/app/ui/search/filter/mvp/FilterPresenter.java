/*
 * Keeps the filter screen's city and category lists and refreshes them from the remote services.
 * Cities are read from a local cache at construction and fetched again when that cache is empty or
 * due for sync; a successful fetch replaces the list and writes it back to the cache. Categories
 * depend on the selected city: changing the city clears them and starts a new fetch, and late
 * answers for an earlier city are ignored. Results reach the view only when a sync is called with
 * notifyView set.
 */
package ru.galdara.android.app.ui.search.filter.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.db.categories.CategoryManager;
import ru.galdara.android.app.data.local.db.cities.CitiesManager;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.base.MVPPresenter;

public class FilterPresenter extends MVPPresenter<FilterView> {

    Account account;
    ProductService productService;
    CityService cityService;

    List<Category> categories = new ArrayList<>();
    List<City> cities = new ArrayList<>();

    CategoryManager categoryManager = new CategoryManager();
    CitiesManager citiesManager = new CitiesManager();

    /**
     * Stays null until setCityId is first called, so an earlier syncCategories requests categories
     * with a null city.
     */
    String cityId;

    public FilterPresenter(@NonNull FilterView view,
                           Account account,
                           ProductService productService,
                           CityService cityService) {
        super(view);
        this.account = account;
        this.productService = productService;
        this.cityService = cityService;
        this.cities = loadCities();
        // This fetch passes notifyView false, so the view is not told when cities arrive; the new
        // list becomes available through getCities.
        if (shouldRequestCities()) {
            syncCities(false);
        }
    }

    public List<City> loadCities() {
        List<City> cities = citiesManager.load();
        setCities(cities);
        return cities;
    }

    public boolean shouldSyncCities() {
        return citiesManager.shouldSync();
    }

    public boolean shouldRequestCities() {
        // True when the list is null or empty, or when the cache reports it is due for sync; for
        // example, an empty cache always leads to a request.
        return cities == null || cities.isEmpty() || citiesManager.shouldSync();
    }

    public boolean shouldRequestCategories() {
        return categories == null || categories.isEmpty();
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setCityId(String cityId) {
        // Only a real change clears the categories and starts a silent fetch; TextUtils.equals
        // treats two nulls as equal, so setting null while already null does nothing.
        if (!TextUtils.equals(this.cityId, cityId)) {
            categories.clear();
            this.cityId = cityId;
            syncCategories(false);
        }
        this.cityId = cityId;
    }

    public void syncCategories(final boolean notifyView) {
        String language = "ru";
        // The city is captured at request time so the answer can be matched against the city that
        // is selected when it arrives.
        final String requestCityId = cityId;
        productService.getCategories(language, requestCityId, new ApiCallback<Category.CategoryListWrapper>() {
            @Override
            public void onSuccess(Category.CategoryListWrapper data) {
                // Drops answers for a city no longer selected: if the request went out for city A
                // and setCityId has since switched to B, the list for A is discarded.
                if (!TextUtils.equals(requestCityId, cityId)) {
                    return;
                }
                // An answer without categories counts as a failure and leaves the current list
                // untouched.
                if (data.hasCategories()) {
                    List<Category> categories = data.getCategories();
                    setCategories(categories);
                    if (notifyView) {
                        call(filterView -> filterView.onCategoryRequestSuccess(categories));
                    }
                } else {
                    if (notifyView) {
                        call(FilterView::onCategoryRequestFailure);
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (notifyView) {
                    call(FilterView::onCategoryRequestFailure);
                }
            }

            @Override
            public void onFailure(ErrorJSend error) {
                if (notifyView) {
                    call(FilterView::onCategoryRequestFailure);
                }
            }
        });
    }

    public void syncCities(final boolean notifyView) {
        String language = "ru";
        cityService.getCities(language, new ApiCallback<City.CityListWrapper>() {
            @Override
            public void onSuccess(City.CityListWrapper data) {
                if (data.hasCities()) {
                    List<City> cities = data.getCities();
                    setCities(cities);
                    // Saved so that the next loadCities, here or in a later presenter, starts from
                    // this list.
                    citiesManager.save(cities);
                    if (notifyView) {
                        call(filterView -> filterView.onCitiesRequestSuccess(cities));
                    }
                } else {
                    if (notifyView) {
                        call(FilterView::onCitiesRequestFailure);
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (notifyView) {
                    call(FilterView::onCitiesRequestFailure);
                }
            }

            @Override
            public void onFailure(ErrorJSend error) {
                if (notifyView) {
                    call(FilterView::onCitiesRequestFailure);
                }
            }
        });
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> list) {
        // Null becomes an empty list, so categories is not null after this call.
        categories = list == null ? new ArrayList<Category>() : list;
    }
}
