/*
 * Region model for Gson and Parceler, with int id and country id, short and long names and a hash.
 * Wrapper nests a Region under a "Region" key.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Region {

    public int id;
    @SerializedName("short_name") public String shortName;
    @SerializedName("long_name") public String longName;
    public String hash;
    @SerializedName("country_id") public int countryId;

    @Parcel
    public static class Wrapper {
        @SerializedName("Region") public Region region;

        /**
         * Used by Region$Wrapper$$Parcelable, which creates the wrapper empty and then sets
         * region.
         */
        public Wrapper() {

        }

        public Wrapper(Region region) {
            this.region = region;
        }
    }
}
