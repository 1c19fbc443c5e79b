/*
 * Requests the first page of 20 products around the device's last location and registers an enter
 * geofence of 150 m around each product that has a location. Transitions are delivered to
 * GeofenceService through a pending intent. loadGeofences starts a load only when Account reports
 * the 20-minute interval has passed, no load is pending and a location is known. Each callback
 * outcome resets the pending flag. On success, if an update is still due, the product list is
 * cached in ProductListPrefs. The update time is recorded only after geofences are submitted, so
 * an empty result or a missing client lets the next eligible call try again.
 */
package ru.galdara.android.app.data.local;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.model.api.product.ProductLocation;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.di.PerApplication;
import ru.galdara.android.app.service.GeofenceService;
import ru.galdara.android.app.util.FilterQueryMapBuilder;

@PerApplication
public class GeofencingWorker {

    private final Account account;
    private final ProductService productService;
    private final ProductListPrefs productListPrefs;
    /**
     * Set before a request starts and reset to false in each of the three callbacks.
     */
    private boolean workInProgress = false;

    @Inject
    GeofencingWorker(ProductService productService, Account account, ProductListPrefs productListPrefs) {
        this.productService = productService;
        this.account = account;
        this.productListPrefs = productListPrefs;
    }

    public void loadGeofences(final Context context, Location lastLocation, final GoogleApiClient googleApiClient) {
        // All three conditions must hold; a null location skips the call without touching the
        // flag.
        if (account.shouldDoGeofenceUpdate() && !workInProgress && lastLocation != null) {
            workInProgress = true;
            getProducts(context, getFilterRadiusQuery(lastLocation), googleApiClient);
        }
    }

    /**
     * Asks for page 0 with 20 items, with the location's longitude and latitude passed as decimal
     * strings.
     */
    private Map<String, Object> getFilterRadiusQuery(Location location) {
        FilterQueryMapBuilder filterQueryMapBuilder = new FilterQueryMapBuilder();
        filterQueryMapBuilder
                .setPageValue("0")
                .setPerPageValue("20")
                .setCenterLngValue(String.valueOf(location.getLongitude()))
                .setCenterLatValue(String.valueOf(location.getLatitude()));
        return filterQueryMapBuilder.build();
    }

    private synchronized void getProducts(final Context context, Map<String, Object> filter, final GoogleApiClient googleApiClient) {
        // If the filter is null or empty, no request is sent and workInProgress stays true.
        if (filter != null && !filter.isEmpty()) {
            productService.getProducts("ru", filter, new ApiCallback<Product.ProductListWrapper>() {
                @Override
                public void onSuccess(Product.ProductListWrapper data) {
                    workInProgress = false;
                    // Checks the interval again, because the stored update time can change while
                    // the request is pending. If an update is no longer due, the results are
                    // dropped, including the product list cache.
                    if (account.shouldDoGeofenceUpdate()) {
                        List<Product> productList = data.getProducts();
                        productListPrefs.setProductList(productList);
                        List<Geofence> geofenceList = new ArrayList<>();
                        for (Product product : productList) {
                            ProductLocation location = product.getProductLocation();
                            if (location != null) {
                                // Each region has a 150 m radius and expires after 60*60*12*1000 =
                                // 43,200,000 ms (12 hours). Its request id is the product id, so a
                                // transition can be traced back to its product.
                                Geofence geofence = new Geofence.Builder()
                                        .setCircularRegion(location.latitude, location.longitude, 150f)
                                        .setExpirationDuration(60 * 60 * 12 * 1000)
                                        .setRequestId(String.valueOf(product.id))
                                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                                        .build();
                                geofenceList.add(geofence);
                            }
                        }
                        // With no located products nothing is registered and the update time is
                        // left unchanged, so the next eligible call fetches again.
                        if (geofenceList.isEmpty()) {
                            return;
                        }
                        // INITIAL_TRIGGER_ENTER makes an enter event fire straight away for any
                        // region the device is already inside when it is added.
                        GeofencingRequest request = new GeofencingRequest.Builder()
                                .addGeofences(geofenceList)
                                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                                .build();
                        // Without a client no geofences are added and the update time is not
                        // recorded.
                        if (googleApiClient != null) {
                            LocationServices.GeofencingApi.addGeofences(googleApiClient, request, createGeofencePendingIntent(context));
                            account.updatedGeofence();
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    workInProgress = false;
                }

                @Override
                public void onFailure(ErrorJSend error) {
                    workInProgress = false;
                }
            });
        }
    }


    private PendingIntent createGeofencePendingIntent(Context context) {
        Intent intent = new Intent(context, GeofenceService.class);
        // The fixed request code 10101 with FLAG_UPDATE_CURRENT means each load gets the same
        // pending intent back, with its extras updated, rather than a new one.
        return PendingIntent.getService(context, 10101, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
