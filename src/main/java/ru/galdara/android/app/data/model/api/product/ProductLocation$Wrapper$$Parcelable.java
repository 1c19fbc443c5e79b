/*
 * Parcels a ProductLocation.Wrapper and restores it, using two nested null markers: one for the
 * wrapper and one for its location. A non-null wrapper with a location writes 1, then 1, then
 * latitude, longitude, address, city and id. A wrapper without a location writes 1, then -1, and
 * nothing more. A null wrapper writes only -1. The location part uses the same field order as
 * ProductLocation$$Parcelable.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductLocation$Wrapper$$Parcelable
        implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper> {

    /**
     * Static creator that the platform reads to rebuild instances.
     */
    public static final ProductLocation$Wrapper$$Parcelable.Creator$$22 CREATOR
            = new ProductLocation$Wrapper$$Parcelable.Creator$$22();
    private ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper;

    /**
     * Outer marker: -1 restores a null wrapper without reading anything further.
     */
    public ProductLocation$Wrapper$$Parcelable(android.os.Parcel parcel$$20) {
        ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper$$21;
        if (parcel$$20.readInt() == -1) {
            wrapper$$21 = null;
        } else {
            wrapper$$21 = readru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(parcel$$20);
        }
        wrapper = wrapper$$21;
    }

    /**
     * Holds the given wrapper by reference, ready to be written.
     */
    public ProductLocation$Wrapper$$Parcelable(ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper$$3) {
        wrapper = wrapper$$3;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$22, int flags$$4) {
        if (wrapper == null) {
            parcel$$22.writeInt(-1);
        } else {
            parcel$$22.writeInt(1);
            writeru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(wrapper, parcel$$22, flags$$4);
        }
    }

    private ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper readru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(
            android.os.Parcel parcel$$23) {
        ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper$$19;
        // The wrapper is made with its empty constructor, and only its location is read back.
        wrapper$$19 = new ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper();
        // The inner marker decides whether location fields follow; -1 leaves location null.
        wrapper$$19
                .location = parcel$$23.readInt() == -1 ? null : readru_smartcity_android_app_data_model_api_product_ProductLocation(parcel$$23);
        return wrapper$$19;
    }

    private ru.galdara.android.app.data.model.api.product.ProductLocation readru_smartcity_android_app_data_model_api_product_ProductLocation(
            android.os.Parcel parcel$$24) {
        ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$19;
        // Left-to-right argument evaluation makes the first double latitude, matching the write
        // order below.
        productLocation$$19
                = new ru.galdara.android.app.data.model.api.product.ProductLocation(
                parcel$$24.readDouble(),
                parcel$$24.readDouble());
        productLocation$$19.address = parcel$$24.readString();
        productLocation$$19.city = parcel$$24.readString();
        productLocation$$19.id = parcel$$24.readLong();
        return productLocation$$19;
    }

    /**
     * Writes the inner marker before any location field, so the reader can tell a missing location
     * from one at coordinates 0, 0.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(
            ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper$$17,
            android.os.Parcel parcel$$18, int flags$$0) {
        if (wrapper$$17.location == null) {
            parcel$$18.writeInt(-1);
        } else {
            parcel$$18.writeInt(1);
            writeru_smartcity_android_app_data_model_api_product_ProductLocation(wrapper$$17.location, parcel$$18,
                    flags$$0);
        }
    }

    /**
     * The field order here must stay in step with the reader above: latitude, longitude, address,
     * city, id.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductLocation(
            ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$17,
            android.os.Parcel parcel$$18, int flags$$0) {
        parcel$$18.writeDouble(productLocation$$17.latitude);
        parcel$$18.writeDouble(productLocation$$17.longitude);
        parcel$$18.writeString(productLocation$$17.address);
        parcel$$18.writeString(productLocation$$17.city);
        parcel$$18.writeLong(productLocation$$17.id);
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper getParcel() {
        return wrapper;
    }

    /**
     * Used by the platform to create single instances and arrays of the given size.
     */
    private static final class Creator$$22 implements Parcelable.Creator<ProductLocation$Wrapper$$Parcelable> {
        @Override
        public ru.galdara.android.app.data.model.api.product.ProductLocation$Wrapper$$Parcelable createFromParcel(
                android.os.Parcel parcel$$25) {
            return new ProductLocation$Wrapper$$Parcelable(parcel$$25);
        }

        @Override
        public ru.galdara.android.app.data.model.api.product.ProductLocation$Wrapper$$Parcelable[] newArray(
                int size) {
            return new ProductLocation$Wrapper$$Parcelable[size];
        }
    }
}
