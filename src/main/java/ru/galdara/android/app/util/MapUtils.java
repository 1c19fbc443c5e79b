/*
 * Wraps a latitude and longitude pair in a new Location; no other field, such as time or accuracy,
 * is set.
 */
package ru.galdara.android.app.util;

import android.location.Location;

public class MapUtils {

    private MapUtils() {
    }

    public static Location newLocation(double latitude, double longitude) {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
