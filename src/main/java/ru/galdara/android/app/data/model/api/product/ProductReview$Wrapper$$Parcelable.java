/*
 * Flattens a ProductReview.Wrapper and its nested ProductReview into an Android Parcel and
 * rebuilds them. Each level carries its own presence marker, -1 for null and 1 otherwise, so a
 * present wrapper around a null review writes 1 then -1. A present review follows its marker with
 * the same six fields that ProductReview$$Parcelable uses. Writing goes from writeToParcel to the
 * wrapper writer to the review writer, and reading mirrors this from the Parcel constructor
 * through the two private readers, so both sides must keep the same order.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;

public class ProductReview$Wrapper$$Parcelable
    implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper>
{

  private ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper;

  public ProductReview$Wrapper$$Parcelable(Parcel parcel) {
    ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper;
    // This outer marker covers the wrapper itself; the review inside has its own marker, read
    // later.
    if (parcel.readInt() == -1) {
      wrapper = null;
    } else {
      wrapper = readru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(parcel);
    }
    this.wrapper = wrapper;
  }

  public ProductReview$Wrapper$$Parcelable(ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (wrapper == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(wrapper, parcel, flags);
    }
  }

  /**
   * Builds the wrapper with its no-argument constructor, then fills productReview from the inner
   * marker and, when it is present, from the review fields.
   */
  private ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper readru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(Parcel parcel) {
    ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper;
    wrapper = new ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper();
    ru.galdara.android.app.data.model.api.product.ProductReview productReview;
    if (parcel.readInt() == -1) {
      productReview = null;
    } else {
      productReview = readru_smartcity_android_app_data_model_api_product_ProductReview(parcel);
    }
    wrapper.productReview = productReview;
    return wrapper;
  }

  /**
   * Field order here must match the review writer below, and a field added to ProductReview is
   * carried only once it is added to both methods.
   */
  private ru.galdara.android.app.data.model.api.product.ProductReview readru_smartcity_android_app_data_model_api_product_ProductReview(Parcel parcel) {
    ru.galdara.android.app.data.model.api.product.ProductReview productReview;
    productReview = new ru.galdara.android.app.data.model.api.product.ProductReview();
    productReview.productId = parcel.readLong();
    productReview.isOwner = parcel.readInt() == 1;
    productReview.author = parcel.readString();
    productReview.id = parcel.readLong();
    productReview.text = parcel.readString();
    productReview.creationDate = (Date) parcel.readSerializable();
    return productReview;
  }

  private void writeru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper, Parcel parcel, int flags) {
    // Without this inner marker the reader could not tell a missing review from one whose fields
    // start here.
    if (wrapper.productReview == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeru_smartcity_android_app_data_model_api_product_ProductReview(wrapper.productReview, parcel, flags);
    }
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

  /**
   * Returns the held wrapper, which is null when a -1 outer marker was read.
   */
  @Override
  public ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper getParcel() {
    return wrapper;
  }

  /**
   * createFromParcel goes to the Parcel constructor, so a rebuilt wrapper passes through the same
   * marker checks.
   */
  public static final Parcelable.Creator<ru.galdara.android.app.data.model.api.product.ProductReview$Wrapper$$Parcelable> CREATOR = new Creator<ru.galdara.android.app.data.model.api.product.ProductReview$Wrapper$$Parcelable>() {    public ru.galdara.android.app.data.model.api.product.ProductReview$Wrapper$$Parcelable createFromParcel(Parcel parcel) {
      return new ru.galdara.android.app.data.model.api.product.ProductReview$Wrapper$$Parcelable(parcel);
    }
    public ru.galdara.android.app.data.model.api.product.ProductReview$Wrapper$$Parcelable[] newArray(int size) {
      return new ru.galdara.android.app.data.model.api.product.ProductReview$Wrapper$$Parcelable[size];
    }
  };
}
