/*
 * Drives the product list screen: it keeps the current city and a search filter, turns them into
 * paged product queries and passes the results to the view through the base presenter. The city
 * comes from the account prefs. When the city has no id, the presenter asks the city service for a
 * default city, then stores it in the presenter, the filter and the account before refreshing the
 * view or loading products. The filter object is shared by every query, so any later city change
 * must be written into it before a request is made.
 */
package ru.galdara.android.app.ui.product.productlist.mvp;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Map;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.GeofencingWorker;
import ru.galdara.android.app.data.local.db.search.SearchFilterInfo;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.ui.product.base.mvp.BaseProductsPresenter;
import ru.galdara.android.app.util.Utils;

public class ProductListPresenter extends BaseProductsPresenter<ProductListView> {

    private static final float DISTANCE_TO_OTHER_CITY = 100000;

    public static final int DEFAULT_QUERY_DISTANCE = 50;

    private final CityService cityService;

    private final Account account;

    private City city;

    private final GeofencingWorker geofencingWorker;
    private SearchFilterInfo filterInfo;

    public static final int PRODUCTS_PER_PAGE = 24;

    /**
     * The city is read from the account before the default filter is built, so the filter starts
     * with the same city. If that city has no id, a default city is fetched asynchronously, and
     * the list may be requested before it arrives.
     */
    public ProductListPresenter(@NonNull ProductListView view, DataManager dataManager) {
        super(view, dataManager.getProductService());

        this.cityService = dataManager.getCityService();
        this.account = dataManager.getAccountPrefs();
        this.city = account.getUserCity();
        this.geofencingWorker = dataManager.getGeofencingWorker();
        filterInfo = createDefaultFilterInfo();

        if (!hasCityId()) {
            requestDefaultCity();
        }
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // Redirect
    // //////////////////////////////////////////////////////////////////////////////////////////////

    public Long popRedirectedProductId() {
        // Returns the stored id and overwrites it with Long.MIN_VALUE, so a second call returns
        // Long.MIN_VALUE rather than the same product.
        Long productId = account.getRedirectedProductId();
        account.setRedirectedProductId(Long.MIN_VALUE);
        return productId;
    }

    public boolean shouldRedirectToProductDetails() {
        return account.isLogged()
                && account.getRedirectedProductId() != null;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // City
    // //////////////////////////////////////////////////////////////////////////////////////////////

    public void requestDefaultCity() {
        // Errors are ignored here. On success the filter is updated before refreshFilterText, so
        // the view shows the new city's name. Unlike requestProductsWithCity, this does not load
        // products.
        cityService.getDefaultCity("ru", new ApiCallback<City.Wrapper>() {
            @Override
            public void onSuccess(City.Wrapper data) {
                setCity(data.city);
                filterInfo.setCity(data.city);
                account.setDefaultCity(data.city);
                call(view -> view.refreshFilterText());
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
            }
        });
    }

    /**
     * Replaces the shared filter object. Later city callbacks and queries use the new object, not
     * the old one.
     */
    public void setFilterInfo(@NonNull SearchFilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }

    public SearchFilterInfo getFilterInfo() {
        return filterInfo;
    }

    public SearchFilterInfo createDefaultFilterInfo() {
        SearchFilterInfo filterInfo = new SearchFilterInfo();
        filterInfo.setCity(account.getUserCity());
        return filterInfo;
    }

    @Override
    public void onNoProductsRequestConnection() {
        super.onNoProductsRequestConnection();
        onProductsRequestEnd();
    }

    @Override
    public void onProductsRequestEnd() {
        super.onProductsRequestEnd();
    }

    /**
     * Loads products at once when a city id is known. Otherwise, when offline it reports an error
     * with an empty message without calling the city service. When online it fetches the default
     * city, stores it in the presenter, account and filter, and then loads products. Both failure
     * callbacks also report an empty message.
     */
    public void requestProductsWithCity() {
        if (hasCityId()) {
            requestProducts();
        } else {
            if (!Utils.isOnline()) {
                onProductsRequestError("");
                return;
            }

            cityService.getDefaultCity("ru", new ApiCallback<City.Wrapper>() {
                @Override
                public void onSuccess(City.Wrapper data) {
                    setCity(data.city);
                    account.setDefaultCity(data.city);
                    filterInfo.setCity(data.city);
                    requestProducts();
                }

                @Override
                public void onError(String message) {
                    onProductsRequestError("");
                }

                @Override
                public void onFailure(ErrorJSend errorJSend) {
                    onProductsRequestError("");
                }
            });
        }
    }

    public void loadGeofences(Context context, Location lastLocation, GoogleApiClient googleApiClient) {
        geofencingWorker.loadGeofences(context, lastLocation, googleApiClient);
    }
    
    // //////////////////////////////////////////////////////////////////////////////////////////////
    // Products request
    // //////////////////////////////////////////////////////////////////////////////////////////////

    public void onCityIdChange() {
        // When offline, nothing is changed and the view gets a failure callback.
        if (!Utils.isOnline()) {
            call(ProductListView::onProductsRequestFailure);
            return;
        }

        // The new city is re-read from the account, so callers must store it there before calling
        // this method.
        city = account.getUserCity();
        filterInfo.setCity(city);
        call(ProductListView::refreshFilterText);
        requestProducts();
    }

    /**
     * Always asks for page 0, together with the filter's category ids.
     */
    public void requestProducts() {
        requestProducts(getProductsQuery(0), filterInfo.getCategoryIds());
    }

    public void requestProductsPaged(int page) {
        requestProductsPaged(page, getProductsQuery(page));
    }

    /**
     * Builds the query from the filter with PRODUCTS_PER_PAGE items per page. For example, page 2
     * asks for 24 products at page index 2.
     */
    private Map<String, Object> getProductsQuery(int page) {
        return filterInfo.getSearchQuery(null, page, PRODUCTS_PER_PAGE);
    }

    public boolean hasCityId() {
        // Reads city.id directly, so city must not be null. An empty or null id counts as no city.
        return !TextUtils.isEmpty(city.id);
    }

    public City getCity() {
        return city;
    }

    public String getCityId() {
        return city.id;
    }

    public void setCity(City city) {
        this.city = city;
    }
}
