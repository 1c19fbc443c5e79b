/*
 * Carries a Price.PriceWrapper through an Android Parcel for Parceler. The layout nests two null
 * markers before the seven Price fields. The Parcel constructor reads the first one for the
 * wrapper itself, and readPriceWrapper reads the second one for its price. readPrice and
 * writePrice repeat the field order of Price$$Parcelable, so any change to that layout needs the
 * same change in both files.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;

public class Price$PriceWrapper$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.Price.PriceWrapper> {

  private ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper;

  public Price$PriceWrapper$$Parcelable(Parcel parcel) {
    // A -1 here gives a null wrapper, which is distinct from a wrapper whose price is null.
    this.priceWrapper = parcel.readInt() == -1 ? null : readPriceWrapper(parcel);
  }

  public Price$PriceWrapper$$Parcelable(ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper) {
    this.priceWrapper = priceWrapper;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (priceWrapper == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePriceWrapper(priceWrapper, parcel, flags);
    }
  }

  private ru.galdara.android.app.data.model.api.Price.PriceWrapper readPriceWrapper(Parcel parcel) {
    ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper = new ru.galdara.android.app.data.model.api.Price.PriceWrapper();
    // For example, a wrapper with no price is written as 1 then -1, two ints in all. It reads back
    // as a non-null wrapper with a null price.
    priceWrapper.price = parcel.readInt() == -1 ? null : readPrice(parcel);
    return priceWrapper;
  }

  private ru.galdara.android.app.data.model.api.Price readPrice(Parcel parcel) {
    ru.galdara.android.app.data.model.api.Price price = new ru.galdara.android.app.data.model.api.Price();
    price.quantity = parcel.readString();
    price.endDate = (Date) parcel.readSerializable();
    price.price = parcel.readFloat();
    price.oldPrice = parcel.readFloat();
    price.discount = parcel.readDouble();
    price.currency = parcel.readString();
    price.startDate = (Date) parcel.readSerializable();
    return price;
  }

  private void writePriceWrapper(ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper, Parcel parcel, int flags) {
    // This inner marker is the one readPriceWrapper checks. Without it, every later read would be
    // misaligned by one int.
    if (priceWrapper.price == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePrice(priceWrapper.price, parcel, flags);
    }
  }

  private void writePrice(ru.galdara.android.app.data.model.api.Price price, Parcel parcel, int flags) {
    parcel.writeString(price.quantity);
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
  public ru.galdara.android.app.data.model.api.Price.PriceWrapper getParcel() {
    return priceWrapper;
  }

  /**
   * Android looks up this field by the name CREATOR to rebuild the wrapper.
   */
  public static final Price$PriceWrapper$$Parcelable.Creator CREATOR = new Creator();
  private static final class Creator implements Parcelable.Creator<Price$PriceWrapper$$Parcelable> {
    @Override
    public Price$PriceWrapper$$Parcelable createFromParcel(Parcel parcel) {
      return new Price$PriceWrapper$$Parcelable(parcel);
    }

    @Override
    public Price$PriceWrapper$$Parcelable[] newArray(int size) {
      return new Price$PriceWrapper$$Parcelable[size];
    }
  }

}
