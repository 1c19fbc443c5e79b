/*
 * Checks the path from products found around a location to geofence alerts. The geofencing worker
 * asks the stub server for products near a point and keeps them in the product list prefs.
 * GeofenceService is then handed an enter intent whose geofence request id is a product id, and
 * posts a notification for that product. enter builds that intent with the transition type and the
 * geofence as marshalled Parcel bytes. The second test checks that a later load at another point
 * is answered too.
 */
package ru.galdara.android.app.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.runUntil;

@RunWith(RobolectricTestRunner.class)
public class GeofenceServiceTest {

    @Test
    public void enteringTheFencesOfProductsKeptByTheWorkerShowsEachIsNearbyAndOpensIt() {
        SmartCityApp app = SmartCityApp.getApp();
        DataManager data = app.getDataManager();
        // No Google Play services app here, so no client: the worker only keeps the products.
        data.getGeofencingWorker().loadGeofences(app, at(55.73466, 37.54747), null);
        // The answer arrives through the main looper. The test therefore polls until both product
        // ids are stored before sending the enter intents.
        runUntil("products around kept", () -> data.getProductListPrefs().getProduct("101") != null
                && data.getProductListPrefs().getProduct("124") != null);

        enter("101");
        enter("124");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        // Keyed by notification text, so the checks below hold whatever order the two
        // notifications come in.
        Map<String, Long> opened = new HashMap<>();
        for (Notification notification : shown) {
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(ProductDetailsActivity.class.getName(), tap.getComponent().getClassName());
            opened.put(shadowOf(notification).getContentText().toString(),
                    tap.getLongExtra(ProductDetailsActivity.EXTRA_PRODUCT_ID, 0));
        }
        // The expected text is product_is_nearby formatted with the product name. The tap must
        // carry the matching product id as a long.
        assertEquals(Long.valueOf(101), opened.get(app.getString(R.string.product_is_nearby, "Pizza Roma")));
        assertEquals(Long.valueOf(124), opened.get(app.getString(R.string.product_is_nearby, "Coffee Lab")));
    }

    @Test
    public void theWorkerLoadsAgainOnceItsFirstRequestWasAnswered() {
        SmartCityApp app = SmartCityApp.getApp();
        DataManager data = app.getDataManager();
        data.getGeofencingWorker().loadGeofences(app, at(55.73466, 37.54747), null);
        runUntil("Moscow products kept", () -> data.getProductListPrefs().getProduct("101") != null);

        // The second point is far from the first. Product 201 appearing shows the worker made a
        // new request after the first one was answered.
        data.getGeofencingWorker().loadGeofences(app, at(59.93428, 30.33510), null);
        runUntil("Saint Petersburg products kept", () -> data.getProductListPrefs().getProduct("201") != null);
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static void enter(String productId) {
        // The request id is what ties the fence to a product. The region is the same point used
        // for loading.
        Geofence fence = new Geofence.Builder()
                .setRequestId(productId)
                .setCircularRegion(55.73466, 37.54747, 150f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build();
        // The geofence travels as its marshalled Parcel bytes inside a list extra, next to the
        // transition type.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        Intent enter = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list",
                        new ArrayList<>(Collections.singletonList(parcel.marshall())));
        Robolectric.buildIntentService(GeofenceService.class, enter).create().handleIntent();
    }
}
