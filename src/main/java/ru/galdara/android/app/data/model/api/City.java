package ru.galdara.android.app.data.model.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.annotation.Entity;
import org.parceler.Parcel;

/**
 * Gson model, Parceler model and greenDAO entity (CityDao, no primary key: the server id is a
 * string).
 */
@Parcel
@Entity
public class City {

    public String id;

    public String name;

    public double latitude;

    public double longitude;

    public City() {
    }

    public City(City city) {
        this.id = city.id;
        this.name = city.name;
        this.latitude = city.latitude;
        this.longitude = city.longitude;
    }

    /**
     * Takes the strings Account stores; a null or empty coordinate reads as 0.
     */
    public City(String id, String name, String latitude, String longitude) {
        this.id = id;
        this.name = name;
        this.latitude = TextUtils.isEmpty(latitude) ? 0 : Double.parseDouble(latitude);
        this.longitude = TextUtils.isEmpty(longitude) ? 0 : Double.parseDouble(longitude);
    }

    public boolean hasId() {
        return !TextUtils.isEmpty(id);
    }

    public static class Wrapper {
        @SerializedName("City")
        public City city;
    }

    public static class CityListWrapper {
        @SerializedName("City")
        public List<Wrapper> cities;

        public boolean hasCities() {
            return cities != null && !cities.isEmpty();
        }

        /**
         * Skips empty wrappers. Always returns a new, mutable list.
         */
        public List<City> getCities() {
            List<City> result = new ArrayList<>();
            if (cities != null) {
                for (Wrapper wrapper : cities) {
                    if (wrapper != null && wrapper.city != null) {
                        result.add(wrapper.city);
                    }
                }
            }
            return result;
        }
    }
}
