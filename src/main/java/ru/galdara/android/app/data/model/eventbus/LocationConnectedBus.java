/*
 * Carries one Location in a public field, stored as given, even when null.
 */
package ru.galdara.android.app.data.model.eventbus;

import android.location.Location;

public class LocationConnectedBus {

    public Location location;

    public LocationConnectedBus(Location location) {
        this.location = location;
    }
}
