/*
 * Holds one product review as Gson reads it from JSON and as it passes through Parcels; Wrapper
 * nests a review under the JSON key ProductReview.
 */
package ru.galdara.android.app.data.model.api.product;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class ProductReview {
    public long id;
    @SerializedName("product_id")
    public long productId;

    public String author;
    public String text;

    @SerializedName("created_at")
    public Date creationDate;

    @SerializedName("is_owner")
    public boolean isOwner;

    /**
     * Returns a new Wrapper that refers to this same review object rather than a copy.
     */
    public Wrapper toWrapper() {
        return new Wrapper(this);
    }

    @Parcel
    public static class Wrapper {
        @SerializedName("ProductReview")
        public ProductReview productReview;

        public Wrapper(ProductReview productReview) {
            this.productReview = productReview;
        }

        public Wrapper() {
        }
    }
}
