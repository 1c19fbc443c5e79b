/*
 * Lets a single ProductLocation travel through an Android Parcel and unwraps it again. The stream
 * holds an int marker, -1 for null and 1 otherwise, followed by latitude, longitude, address, city
 * and id in that order. Reading must follow exactly the order writing uses, or the fields shift
 * into one another.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductLocation$$Parcelable
        implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.product.ProductLocation> {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final ProductLocation$$Parcelable.Creator$$21 CREATOR = new ProductLocation$$Parcelable.Creator$$21();
    private ru.galdara.android.app.data.model.api.product.ProductLocation productLocation;

    /**
     * Reads the marker first; location fields are read only when the marker is not -1.
     */
    public ProductLocation$$Parcelable(android.os.Parcel parcel$$19) {
        ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$20;
        if (parcel$$19.readInt() == -1) {
            productLocation$$20 = null;
        } else {
            productLocation$$20 = readru_smartcity_android_app_data_model_api_product_ProductLocation(parcel$$19);
        }
        productLocation = productLocation$$20;
    }

    public ProductLocation$$Parcelable(ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$3) {
        productLocation = productLocation$$3;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$21, int flags$$4) {
        if (productLocation == null) {
            parcel$$21.writeInt(-1);
        } else {
            parcel$$21.writeInt(1);
            writeru_smartcity_android_app_data_model_api_product_ProductLocation(productLocation, parcel$$21, flags$$4);
        }
    }

    private ru.galdara.android.app.data.model.api.product.ProductLocation readru_smartcity_android_app_data_model_api_product_ProductLocation(android.os.Parcel parcel$$22) {
        ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$19;
        // Java evaluates arguments left to right, so the first double read becomes latitude and
        // the second becomes longitude, matching the write order.
        productLocation$$19
                = new ru.galdara.android.app.data.model.api.product.ProductLocation(
                parcel$$22.readDouble(),
                parcel$$22.readDouble());
        // The remaining fields are assigned after construction, in the same order they were
        // written.
        productLocation$$19.address = parcel$$22.readString();
        productLocation$$19.city = parcel$$22.readString();
        productLocation$$19.id = parcel$$22.readLong();
        return productLocation$$19;
    }

    private void writeru_smartcity_android_app_data_model_api_product_ProductLocation(ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$17, android.os.Parcel parcel$$18, int flags$$0) {
        parcel$$18.writeDouble(productLocation$$17.latitude);
        parcel$$18.writeDouble(productLocation$$17.longitude);
        parcel$$18.writeString(productLocation$$17.address);
        parcel$$18.writeString(productLocation$$17.city);
        parcel$$18.writeLong(productLocation$$17.id);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ru.galdara.android.app.data.model.api.product.ProductLocation getParcel() {
        return productLocation;
    }

    /**
     * Builds instances from a Parcel for the platform; newArray returns an array of nulls of the
     * given size.
     */
    private static final class Creator$$21 implements Parcelable.Creator<ProductLocation$$Parcelable> {
        @Override
        public ru.galdara.android.app.data.model.api.product.ProductLocation$$Parcelable createFromParcel(android.os.Parcel parcel$$23) {
            return new ProductLocation$$Parcelable(parcel$$23);
        }

        @Override
        public ru.galdara.android.app.data.model.api.product.ProductLocation$$Parcelable[] newArray(int size) {
            return new ProductLocation$$Parcelable[size];
        }
    }
}
