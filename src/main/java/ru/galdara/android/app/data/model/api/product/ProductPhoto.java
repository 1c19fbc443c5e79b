/*
 * Holds one product photo as plain public fields that Gson fills from JSON through the
 * SerializedName keys and that Parceler, marked by @Parcel, moves to and from an Android Parcel.
 */
package ru.galdara.android.app.data.model.api.product;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

import ru.galdara.android.app.data.model.api.PhotoDimens;
import ru.galdara.android.app.data.model.api.PhotoUrl;

@Parcel
public class ProductPhoto {

    /**
     * The JSON key is serverId, not id, so this field takes whatever the response sends under that
     * name.
     */
    @SerializedName("serverId")
    public long            id;
    @SerializedName("created_at")
    public Date            createdAt;
    @SerializedName("is_cover")
    public int             isCover;
    @SerializedName("is_main")
    public int             isMain;
    @SerializedName("image")
    public String          image;
    @SerializedName("product_id")
    public long            productId;
    @SerializedName("queue")
    public int             queue;
    @SerializedName("size")
    public long            size;
    @SerializedName("dimensions")
    public PhotoDimens dimensions;
    @SerializedName("type")
    public String          type;
    @SerializedName("url")
    public PhotoUrl        photoUrl;

    @Parcel
    public static class ProductPhotoWrapper {

        /**
         * The capitalised key ProductPhoto means the photo is read from an object nested under
         * that exact name.
         */
        @SerializedName("ProductPhoto")
        public ProductPhoto productPhoto;
    }
}
