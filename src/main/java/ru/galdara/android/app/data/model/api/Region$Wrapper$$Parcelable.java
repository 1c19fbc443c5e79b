/*
 * Moves a Region.Wrapper through an Android Parcel using two nested null markers, each -1 for null
 * or 1 when data follows. The outer marker covers the wrapper and the inner one covers its region
 * field. After the inner 1 come the Region's five fields, two ints and three strings, in the same
 * order as Region$$Parcelable. Reading starts in the Parcel constructor, which checks the outer
 * marker. The wrapper helper then creates an empty Wrapper, checks the inner marker and assigns
 * the region field.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Region$Wrapper$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.Region.Wrapper> {

  /**
   * The held wrapper. A null wrapper is written as a lone -1.
   */
  private ru.galdara.android.app.data.model.api.Region.Wrapper wrapper$$0;

  public Region$Wrapper$$Parcelable(android.os.Parcel parcel$$7) {
    ru.galdara.android.app.data.model.api.Region.Wrapper wrapper$$3;
    // Example: for a null wrapper, this reads -1 and stops, so nothing more is consumed from the
    // Parcel.
    if (parcel$$7.readInt() == -1) {
      wrapper$$3 = null;
    } else {
      wrapper$$3 = parceru_smartcity_android_app_data_model_api_Region$Wrapper(parcel$$7);
    }
    wrapper$$0 = wrapper$$3;
  }

  public Region$Wrapper$$Parcelable(ru.galdara.android.app.data.model.api.Region.Wrapper wrapper$$2) {
    wrapper$$0 = wrapper$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    if (wrapper$$0 == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(1);
      writeru_smartcity_android_app_data_model_api_Region$Wrapper(wrapper$$0, parcel$$0, flags);
    }
  }

  /**
   * Example: a wrapper whose region is null becomes 1 then -1 on the Parcel, with no region fields
   * after it.
   */
  private void writeru_smartcity_android_app_data_model_api_Region$Wrapper(ru.galdara.android.app.data.model.api.Region.Wrapper wrapper$$2, android.os.Parcel parcel$$1, int flags) {
    if (wrapper$$2.region == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeru_smartcity_android_app_data_model_api_Region(wrapper$$2.region, parcel$$1, flags);
    }
  }

  private void writeru_smartcity_android_app_data_model_api_Region(ru.galdara.android.app.data.model.api.Region Region$$2, android.os.Parcel parcel$$3, int flags) {
    parcel$$3.writeInt(Region$$2.id);
    parcel$$3.writeString(Region$$2.shortName);
    parcel$$3.writeInt(Region$$2.countryId);
    parcel$$3.writeString(Region$$2.hash);
    parcel$$3.writeString(Region$$2.longName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.Region.Wrapper getParcel() {
    return wrapper$$0;
  }

  public static final Parcelable.Creator<Region$Wrapper$$Parcelable> CREATOR = new Creator<Region$Wrapper$$Parcelable>() {


    @Override
    public Region$Wrapper$$Parcelable[] newArray(int size) {
      return new Region$Wrapper$$Parcelable[size];
    }

    @Override
    public Region$Wrapper$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new Region$Wrapper$$Parcelable(parcel$$4);
    }
  };

  /**
   * The wrapper is built empty and its region field assigned afterwards. This relies on the public
   * no-arg constructor of Region.Wrapper.
   */
  private static ru.galdara.android.app.data.model.api.Region.Wrapper parceru_smartcity_android_app_data_model_api_Region$Wrapper(android.os.Parcel parcel$$5) {
    ru.galdara.android.app.data.model.api.Region.Wrapper Wrapper$$0 = new ru.galdara.android.app.data.model.api.Region.Wrapper();
    ru.galdara.android.app.data.model.api.Region region$$1;
    if (parcel$$5.readInt() == -1) {
      region$$1 = null;
    } else {
      region$$1 = parceru_smartcity_android_app_data_model_api_Region(parcel$$5);
    }
    Wrapper$$0.region = region$$1;
    return Wrapper$$0;
  }

  /**
   * Reads id, shortName, countryId, hash and longName in the exact order and types the write
   * helper used.
   */
  private static ru.galdara.android.app.data.model.api.Region parceru_smartcity_android_app_data_model_api_Region(android.os.Parcel parcel$$6) {
    ru.galdara.android.app.data.model.api.Region Region$$2 = new ru.galdara.android.app.data.model.api.Region();
    Region$$2.id = parcel$$6.readInt();
    Region$$2.shortName = parcel$$6.readString();
    Region$$2.countryId = parcel$$6.readInt();
    Region$$2.hash = parcel$$6.readString();
    Region$$2.longName = parcel$$6.readString();
    return Region$$2;
  }
}
