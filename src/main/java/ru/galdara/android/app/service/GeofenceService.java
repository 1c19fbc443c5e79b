/*
 * Turns geofence entry events delivered to this intent service into notifications about a nearby
 * product. onHandleIntent reads the GeofencingEvent from the incoming intent and takes the first
 * triggering geofence. It uses that fence's request id as the key to look up a saved Product in
 * ProductListPrefs. When a product is found, it builds a details-screen intent for it and passes
 * that, with the company title, to showNearbyProductNotification, which posts a notification whose
 * tap opens the details screen. IntentService runs onHandleIntent on a worker thread, one intent
 * at a time.
 */
package ru.galdara.android.app.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;
import java.util.Random;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.local.ProductListPrefs;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;

public class GeofenceService extends IntentService {

    public GeofenceService() {
        super("GeofenceService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        int geoTransition = geofencingEvent.getGeofenceTransition();
        // Only entry transitions on an event without an error are handled; exit and dwell
        // transitions and error events end here without any notification.
        if (!geofencingEvent.hasError()
                && geoTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // on enter
            List<Geofence> triggeredGeofences = geofencingEvent.getTriggeringGeofences();
            if (!triggeredGeofences.isEmpty()) {
                // Only the first triggering geofence is used, so when several fences fire in one
                // event just one notification is posted.
                Geofence triggeredFence = triggeredGeofences.get(0);
                String requestId = triggeredFence.getRequestId();
                // The geofence request id doubles as the lookup key into the stored product list;
                // an id that no longer maps to a product gives null and is ignored.
                Product product = new ProductListPrefs(this).getProduct(requestId);
                if (product != null) {
                    long productId = product.id;
                    String companyName = product.company.company.title;
                    Intent detailsIntent = ProductDetailsActivity.getIntent(this, productId);
                    showNearbyProductNotification(detailsIntent, companyName);
                }
            }
        }
    }

    private void showNearbyProductNotification(Intent intent, String companyName) {
        // Returns without posting when there is no intent or the company title is null or empty,
        // since the message text is built from the company name.
        if (intent != null && !TextUtils.isEmpty(companyName)) {
            // A random id keeps each notification separate instead of replacing the previous one,
            // and as the request code it keeps each notification's tap on its own product.
            int id = new Random().nextInt();
            // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code and
            // intent take the new extras, so a repeated random id still opens the latest product.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, id,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String message = getString(R.string.product_is_nearby, companyName);

            NotificationCompat.Builder builder = new android.support.v7.app.NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.logo)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher))
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_ALL);

            Notification notification = builder.build();
            // FLAG_AUTO_CANCEL removes the notification from the shade once the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The same random id serves as both the notification id and the PendingIntent request
            // code.
            manager.notify(id, notification);
        }
    }
}
