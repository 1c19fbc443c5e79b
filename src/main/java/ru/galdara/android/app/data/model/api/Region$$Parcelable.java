/*
 * Moves a Region through an Android Parcel. It writes a -1 or 1 null marker, then id, shortName,
 * countryId, hash and longName in that order. writeInt is used for the two int fields and
 * writeString for the three strings. The Parcel constructor reads the marker and rebuilds the
 * Region with the static helper. writeToParcel does the reverse, and getParcel returns the held
 * Region. Reads must keep the same order and types as the writes.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Region$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.Region> {

  private ru.galdara.android.app.data.model.api.Region Region$$0;

  public Region$$Parcelable(android.os.Parcel parcel$$5) {
    ru.galdara.android.app.data.model.api.Region Region$$3;
    // -1 means a null Region was written and no fields follow.
    if (parcel$$5.readInt() == -1) {
      Region$$3 = null;
    } else {
      Region$$3 = parceru_smartcity_android_app_data_model_api_Region(parcel$$5);
    }
    Region$$0 = Region$$3;
  }

  public Region$$Parcelable(ru.galdara.android.app.data.model.api.Region Region$$2) {
    Region$$0 = Region$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    if (Region$$0 == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(1);
      writeru_smartcity_android_app_data_model_api_Region(Region$$0, parcel$$0, flags);
    }
  }

  /**
   * Ints and strings alternate here. If the read helper changed order or called readString where
   * an int was written, the rest of the stream would be misread.
   */
  private void writeru_smartcity_android_app_data_model_api_Region(ru.galdara.android.app.data.model.api.Region Region$$2, android.os.Parcel parcel$$1, int flags) {
    parcel$$1.writeInt(Region$$2.id);
    parcel$$1.writeString(Region$$2.shortName);
    parcel$$1.writeInt(Region$$2.countryId);
    parcel$$1.writeString(Region$$2.hash);
    parcel$$1.writeString(Region$$2.longName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.Region getParcel() {
    return Region$$0;
  }

  public static final Parcelable.Creator<Region$$Parcelable> CREATOR = new Creator<Region$$Parcelable>() {


    @Override
    public Region$$Parcelable[] newArray(int size) {
      return new Region$$Parcelable[size];
    }

    @Override
    public Region$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Region$$Parcelable(parcel$$3);
    }
  };

  /**
   * Creates the Region with its no-arg constructor and fills its public fields in the write order.
   */
  private static ru.galdara.android.app.data.model.api.Region parceru_smartcity_android_app_data_model_api_Region(android.os.Parcel parcel$$4) {
    ru.galdara.android.app.data.model.api.Region Region$$1 = new ru.galdara.android.app.data.model.api.Region();
    Region$$1.id = parcel$$4.readInt();
    Region$$1.shortName = parcel$$4.readString();
    Region$$1.countryId = parcel$$4.readInt();
    Region$$1.hash = parcel$$4.readString();
    Region$$1.longName = parcel$$4.readString();
    return Region$$1;
  }
}
