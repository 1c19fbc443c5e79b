/*
 * Wraps a Profile so it can pass through an Android Parcel. The constructor that takes a Parcel
 * rebuilds the Profile, writeToParcel flattens it, and getParcel returns the held object. A -1 or
 * 1 marker comes first to record whether the Profile is null. After it come the eleven profile
 * strings in one fixed order. CREATOR lets the platform rebuild the wrapper from a Parcel. The
 * write helper and the static read helper must list fields in the same order, because a Parcel
 * carries no field names.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Profile$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.Profile> {

  /**
   * The wrapped Profile. It may be null, and a null value goes onto the Parcel as a lone -1.
   */
  private ru.galdara.android.app.data.model.api.Profile profile$$0;

  public Profile$$Parcelable(android.os.Parcel parcel$$5) {
    ru.galdara.android.app.data.model.api.Profile profile$$3;
    // The marker int is read first. -1 means null was written, and any other value means the
    // eleven strings follow.
    if (parcel$$5.readInt() == -1) {
      profile$$3 = null;
    } else {
      profile$$3 = parceru_smartcity_android_app_data_model_api_Profile(parcel$$5);
    }
    profile$$0 = profile$$3;
  }

  public Profile$$Parcelable(ru.galdara.android.app.data.model.api.Profile profile$$2) {
    profile$$0 = profile$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    if (profile$$0 == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(1);
      writeru_smartcity_android_app_data_model_api_Profile(profile$$0, parcel$$0, flags);
    }
  }

  /**
   * Writes eleven strings in this exact order. Reordering them without matching the read helper
   * shifts every field; for example, the lastName value would land in firstName.
   */
  private void writeru_smartcity_android_app_data_model_api_Profile(ru.galdara.android.app.data.model.api.Profile Profile$$2, android.os.Parcel parcel$$1, int flags) {
    parcel$$1.writeString(Profile$$2.firstName);
    parcel$$1.writeString(Profile$$2.lastName);
    parcel$$1.writeString(Profile$$2.createdAt);
    parcel$$1.writeString(Profile$$2.phoneNumber);
    parcel$$1.writeString(Profile$$2.ownerLink);
    parcel$$1.writeString(Profile$$2.agentLink);
    parcel$$1.writeString(Profile$$2.middleName);
    parcel$$1.writeString(Profile$$2.cityId);
    parcel$$1.writeString(Profile$$2.birthDate);
    parcel$$1.writeString(Profile$$2.username);
    parcel$$1.writeString(Profile$$2.updatedAt);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.Profile getParcel() {
    return profile$$0;
  }

  public static final Parcelable.Creator<Profile$$Parcelable> CREATOR = new Creator<Profile$$Parcelable>() {


    @Override
    public Profile$$Parcelable[] newArray(int size) {
      return new Profile$$Parcelable[size];
    }

    @Override
    public Profile$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Profile$$Parcelable(parcel$$3);
    }
  };

  /**
   * Builds a fresh Profile through its no-arg constructor and assigns its public fields directly,
   * reading them in the same order the write helper used.
   */
  private static ru.galdara.android.app.data.model.api.Profile parceru_smartcity_android_app_data_model_api_Profile(android.os.Parcel parcel$$4) {
    ru.galdara.android.app.data.model.api.Profile profile$$1 = new ru.galdara.android.app.data.model.api.Profile();
    profile$$1.firstName = parcel$$4.readString();
    profile$$1.lastName = parcel$$4.readString();
    profile$$1.createdAt = parcel$$4.readString();
    profile$$1.phoneNumber = parcel$$4.readString();
    profile$$1.ownerLink = parcel$$4.readString();
    profile$$1.agentLink = parcel$$4.readString();
    profile$$1.middleName = parcel$$4.readString();
    profile$$1.cityId = parcel$$4.readString();
    profile$$1.birthDate = parcel$$4.readString();
    profile$$1.username = parcel$$4.readString();
    profile$$1.updatedAt = parcel$$4.readString();
    return profile$$1;
  }
}
