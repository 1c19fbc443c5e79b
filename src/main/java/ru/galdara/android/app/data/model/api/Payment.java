/*
 * Amount and currency of a payment, parcelable through Parceler; Wrapper reads the payment held
 * under the JSON key "Payment".
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Payment {
    public float amount;
    public String currency;

    @Parcel
    public static class Wrapper {
        @SerializedName("Payment")
        public Payment payment;
    }
}
