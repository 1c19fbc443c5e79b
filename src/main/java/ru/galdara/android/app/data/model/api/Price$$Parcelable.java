/*
 * Moves a Price through an Android Parcel under Parceler. After a -1 or 1 null marker, writePrice
 * and readPrice exchange seven fields in one fixed order: quantity, endDate, price, oldPrice,
 * discount, currency, startDate. The two methods must stay in step, because the Parcel stores no
 * names or types.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;

public class Price$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.Price> {

  private ru.galdara.android.app.data.model.api.Price price;

  public Price$$Parcelable(Parcel parcel) {
    this.price = parcel.readInt() == -1 ? null : readPrice(parcel);
  }

  public Price$$Parcelable(ru.galdara.android.app.data.model.api.Price price) {
    this.price = price;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (price == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePrice(price, parcel, flags);
    }
  }

  private ru.galdara.android.app.data.model.api.Price readPrice(Parcel parcel) {
    ru.galdara.android.app.data.model.api.Price price = new ru.galdara.android.app.data.model.api.Price();
    price.quantity = parcel.readString();
    // Dates travel as Java Serializable objects. The cast relies on this slot holding the Date or
    // null that writePrice put there.
    price.endDate = (Date) parcel.readSerializable();
    // The floats and the double have no null case, so they are read without a marker, and a price
    // never set arrives as 0.
    price.price = parcel.readFloat();
    price.oldPrice = parcel.readFloat();
    price.discount = parcel.readDouble();
    price.currency = parcel.readString();
    price.startDate = (Date) parcel.readSerializable();
    return price;
  }

  private void writePrice(ru.galdara.android.app.data.model.api.Price price, Parcel parcel, int flags) {
    parcel.writeString(price.quantity);
    // endDate goes second rather than in declaration order. Only agreement with readPrice matters,
    // and a null date round-trips as null.
    parcel.writeSerializable(price.endDate);
    parcel.writeFloat(price.price);
    parcel.writeFloat(price.oldPrice);
    parcel.writeDouble(price.discount);
    parcel.writeString(price.currency);
    parcel.writeSerializable(price.startDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.Price getParcel() {
    return price;
  }

  public static final Price$$Parcelable.Creator CREATOR = new Creator();
  private static final class Creator implements Parcelable.Creator<Price$$Parcelable> {
    @Override
    public Price$$Parcelable createFromParcel(Parcel parcel) {
      return new Price$$Parcelable(parcel);
    }

    @Override
    public Price$$Parcelable[] newArray(int size) {
      return new Price$$Parcelable[size];
    }
  }

}
