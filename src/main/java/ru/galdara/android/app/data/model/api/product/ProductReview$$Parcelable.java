/*
 * Flattens a ProductReview into an Android Parcel and rebuilds it. writeToParcel writes a presence
 * marker (-1 for null, 1 otherwise) and then the fields through the private writer. The Parcel
 * constructor, reached through CREATOR, reads the marker and then the fields through the private
 * reader in the same order. The review is held in one field and returned by getParcel.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;

public class ProductReview$$Parcelable
    implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.product.ProductReview>
{

  private ru.galdara.android.app.data.model.api.product.ProductReview productReview;

  public ProductReview$$Parcelable(Parcel parcel) {
    ru.galdara.android.app.data.model.api.product.ProductReview productReview;
    // The marker -1 means a null review was written, so no field data follows it.
    if (parcel.readInt() == -1) {
      productReview = null;
    } else {
      productReview = readru_smartcity_android_app_data_model_api_product_ProductReview(parcel);
    }
    this.productReview = productReview;
  }

  public ProductReview$$Parcelable(ru.galdara.android.app.data.model.api.product.ProductReview productReview) {
    this.productReview = productReview;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (productReview == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeru_smartcity_android_app_data_model_api_product_ProductReview(productReview, parcel, flags);
    }
  }

  /**
   * Reads fields in exactly the order the writer below puts them: productId, isOwner, author, id,
   * text, creationDate. Swapping any two would shift every later read onto the wrong bytes.
   */
  private ru.galdara.android.app.data.model.api.product.ProductReview readru_smartcity_android_app_data_model_api_product_ProductReview(Parcel parcel) {
    ru.galdara.android.app.data.model.api.product.ProductReview productReview;
    productReview = new ru.galdara.android.app.data.model.api.product.ProductReview();
    productReview.productId = parcel.readLong();
    // The flag travels as an int, and only 1 reads back as true, matching the writer's 1 or 0.
    productReview.isOwner = parcel.readInt() == 1;
    productReview.author = parcel.readString();
    productReview.id = parcel.readLong();
    productReview.text = parcel.readString();
    productReview.creationDate = (Date) parcel.readSerializable();
    return productReview;
  }

  private void writeru_smartcity_android_app_data_model_api_product_ProductReview(ru.galdara.android.app.data.model.api.product.ProductReview productReview, Parcel parcel, int flags) {
    parcel.writeLong(productReview.productId);
    parcel.writeInt(productReview.isOwner ? 1 : 0);
    parcel.writeString(productReview.author);
    parcel.writeLong(productReview.id);
    parcel.writeString(productReview.text);
    parcel.writeSerializable(productReview.creationDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.product.ProductReview getParcel() {
    return productReview;
  }

  /**
   * Android calls createFromParcel when rebuilding, which goes to the Parcel constructor; newArray
   * only sizes an empty array.
   */
  public static final Parcelable.Creator<ru.galdara.android.app.data.model.api.product.ProductReview$$Parcelable> CREATOR = new Creator<ru.galdara.android.app.data.model.api.product.ProductReview$$Parcelable>() {    public ru.galdara.android.app.data.model.api.product.ProductReview$$Parcelable createFromParcel(Parcel parcel) {
      return new ru.galdara.android.app.data.model.api.product.ProductReview$$Parcelable(parcel);
    }
    public ru.galdara.android.app.data.model.api.product.ProductReview$$Parcelable[] newArray(int size) {
      return new ru.galdara.android.app.data.model.api.product.ProductReview$$Parcelable[size];
    }
  };
}
