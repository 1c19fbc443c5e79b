/*
 * Holds one Product under the JSON key "SubProduct" and is marked for Parceler parceling.
 */
package ru.galdara.android.app.data.model.api.product.subproduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import ru.galdara.android.app.data.model.api.product.Product;

/**
 * Data Wrapper for subproduct which wraps subproduct in "SubProduct"
 */
@Parcel
public class SubProductWrapper {

    /**
     * Package-private, so the parcel writer in this package reads it directly.
     */
    @SerializedName("SubProduct")
    @Expose
    Product product;

    public Product getProduct() {
        return product;
    }

}
