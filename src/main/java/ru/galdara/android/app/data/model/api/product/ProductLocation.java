/*
 * Holds a product's map position together with its city, address and id, and converts the
 * coordinates to a Google Maps LatLng or an Android Location. Its Wrapper matches JSON that nests
 * the location under "ProductLocation".
 */
package ru.galdara.android.app.data.model.api.product;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.galdara.android.app.util.MapUtils;

@Parcel
public class ProductLocation {

    public long id;
    public double latitude;
    public double longitude;
    public String city;
    public String address;

    @ParcelConstructor
    public ProductLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public ProductLocation() {
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public Location getLocation() {
        return MapUtils.newLocation(latitude, longitude);
    }

    @Parcel
    public static class Wrapper {
        @SerializedName("ProductLocation")
        public ProductLocation location;

        public Wrapper() {
        }

        /**
         * Copies only latitude and longitude; id stays 0, and city and address stay null.
         */
        public Wrapper(Location currentLocation) {
            this.location = new ProductLocation(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
    }
}
