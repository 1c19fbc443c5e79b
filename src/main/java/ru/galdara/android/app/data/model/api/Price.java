/*
 * Price entry that Gson parses, using the annotated snake_case keys where given, and that Parceler
 * moves between Android components.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class Price {
    public String quantity;
    public float price;
    @SerializedName("old_price")
    public float oldPrice;
    @SerializedName("discount")
    public double discount;

    public String currency;

    @SerializedName("starting_at")
    public Date startDate;
    @SerializedName("ending_at")
    public Date endDate;

    /**
     * An offer counts as special only when it has an end date. The start date, discount and old
     * price play no part in this test.
     */
    public boolean isSpecialOffer() {
        return endDate != null;
    }

    /**
     * Matches a payload that nests the price under a single key.
     */
    @Parcel
    public static class PriceWrapper {
        @SerializedName("Price")
        public Price price;
    }
}
