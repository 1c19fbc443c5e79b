package ru.galdara.android.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import org.greenrobot.eventbus.EventBus;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.eventbus.LocationConnectedBus;

/**
 * One GoogleApiClient with LocationServices per application, connected on the first get() (call it
 * only with the location permission granted). Once the connection attempt ends, successful or not,
 * a LocationConnectedBus with the last known location (or null) is posted, so its listeners go on
 * in either case.
 */
public class LocationManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static LocationManager instance;

    private final Context context;
    @Nullable
    private final GoogleApiClient apiClient;
    @Nullable
    private Location location;

    private LocationManager(Context context) {
        this.context = context;
        // Without Play services there is nothing to connect to.
        apiClient = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
                ? new GoogleApiClient.Builder(context)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build()
                : null;
    }

    /**
     * Starts the connection on the first call; null while Play services are missing.
     */
    @Nullable
    public static LocationManager get() {
        Context app = SmartCityApp.getApp();
        if (instance == null || instance.context != app) {
            // Assigned before connecting, so a listener that calls get() again finds this one.
            instance = new LocationManager(app);
            if (instance.apiClient != null) {
                instance.apiClient.connect();
            } else {
                EventBus.getDefault().post(new LocationConnectedBus(null));
            }
        }
        return instance.apiClient != null ? instance : null;
    }

    /**
     * The last known location once connected, else null.
     */
    @Nullable
    public static Location location() {
        return instance == null ? null : instance.location;
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        EventBus.getDefault().post(new LocationConnectedBus(location));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // the client reconnects by itself
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        EventBus.getDefault().post(new LocationConnectedBus(null));
    }
}
