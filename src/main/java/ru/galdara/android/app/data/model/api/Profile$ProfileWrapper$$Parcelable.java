/*
 * Lets a Profile.ProfileWrapper pass through an Android Parcel by nesting the Profile layout
 * inside a wrapper layer. Two null markers are written, each -1 for null or 1 otherwise: an outer
 * one for the wrapper and an inner one for its profile field. The profile's eleven strings follow
 * the inner marker. Reading mirrors this: the Parcel constructor checks the outer marker, then the
 * static helper checks the inner one and rebuilds the Profile. That Profile is then passed to the
 * ProfileWrapper constructor. The read and write helpers must keep the same string order.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Profile$ProfileWrapper$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.Profile.ProfileWrapper> {

  /**
   * The held wrapper. A null wrapper goes out as a single -1 int with nothing after it.
   */
  private ru.galdara.android.app.data.model.api.Profile.ProfileWrapper profileWrapper$$0;

  public Profile$ProfileWrapper$$Parcelable(android.os.Parcel parcel$$7) {
    ru.galdara.android.app.data.model.api.Profile.ProfileWrapper profileWrapper$$3;
    // Example: a wrapper whose profile is null is written as 1 then -1. This line reads the 1 and
    // takes the else branch. The helper then reads the -1 and builds a wrapper that holds null.
    if (parcel$$7.readInt() == -1) {
      profileWrapper$$3 = null;
    } else {
      profileWrapper$$3 = parceru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(parcel$$7);
    }
    profileWrapper$$0 = profileWrapper$$3;
  }

  public Profile$ProfileWrapper$$Parcelable(ru.galdara.android.app.data.model.api.Profile.ProfileWrapper profileWrapper$$2) {
    profileWrapper$$0 = profileWrapper$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    if (profileWrapper$$0 == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(1);
      writeru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(profileWrapper$$0, parcel$$0, flags);
    }
  }

  /**
   * The inner marker tells a present wrapper with a null profile apart from a null wrapper.
   * Without it, the reader could not tell whether profile strings follow.
   */
  private void writeru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(ru.galdara.android.app.data.model.api.Profile.ProfileWrapper ProfileWrapper$$2, android.os.Parcel parcel$$1, int flags) {
    if (ProfileWrapper$$2.profile == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeru_smartcity_android_app_data_model_api_Profile(ProfileWrapper$$2.profile, parcel$$1, flags);
    }
  }

  /**
   * Writes the same eleven-string layout, in the same order, that the read helper at the bottom
   * expects.
   */
  private void writeru_smartcity_android_app_data_model_api_Profile(ru.galdara.android.app.data.model.api.Profile Profile$$2, android.os.Parcel parcel$$3, int flags) {
    parcel$$3.writeString(Profile$$2.firstName);
    parcel$$3.writeString(Profile$$2.lastName);
    parcel$$3.writeString(Profile$$2.createdAt);
    parcel$$3.writeString(Profile$$2.phoneNumber);
    parcel$$3.writeString(Profile$$2.ownerLink);
    parcel$$3.writeString(Profile$$2.agentLink);
    parcel$$3.writeString(Profile$$2.middleName);
    parcel$$3.writeString(Profile$$2.cityId);
    parcel$$3.writeString(Profile$$2.birthDate);
    parcel$$3.writeString(Profile$$2.username);
    parcel$$3.writeString(Profile$$2.updatedAt);
  }

  @Override
  public int describeContents() {
    // Nothing such as a file descriptor is written, so zero is reported.
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.Profile.ProfileWrapper getParcel() {
    return profileWrapper$$0;
  }

  public static final Parcelable.Creator<Profile$ProfileWrapper$$Parcelable> CREATOR = new Creator<Profile$ProfileWrapper$$Parcelable>() {


    @Override
    public Profile$ProfileWrapper$$Parcelable[] newArray(int size) {
      return new Profile$ProfileWrapper$$Parcelable[size];
    }

    @Override
    public Profile$ProfileWrapper$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new Profile$ProfileWrapper$$Parcelable(parcel$$4);
    }
  };

  /**
   * The wrapper is built through its one-argument constructor, so the inner marker and the profile
   * must be resolved before the wrapper exists.
   */
  private static ru.galdara.android.app.data.model.api.Profile.ProfileWrapper parceru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(android.os.Parcel parcel$$5) {
    ru.galdara.android.app.data.model.api.Profile profile$$0;
    if (parcel$$5.readInt() == -1) {
      profile$$0 = null;
    } else {
      profile$$0 = parceru_smartcity_android_app_data_model_api_Profile(parcel$$5);
    }
    return new ru.galdara.android.app.data.model.api.Profile.ProfileWrapper(profile$$0);
  }

  /**
   * Reads the fields in exactly the order the profile write helper wrote them. Any change there
   * must be mirrored here.
   */
  private static ru.galdara.android.app.data.model.api.Profile parceru_smartcity_android_app_data_model_api_Profile(android.os.Parcel parcel$$6) {
    ru.galdara.android.app.data.model.api.Profile profile$$1 = new ru.galdara.android.app.data.model.api.Profile();
    profile$$1.firstName = parcel$$6.readString();
    profile$$1.lastName = parcel$$6.readString();
    profile$$1.createdAt = parcel$$6.readString();
    profile$$1.phoneNumber = parcel$$6.readString();
    profile$$1.ownerLink = parcel$$6.readString();
    profile$$1.agentLink = parcel$$6.readString();
    profile$$1.middleName = parcel$$6.readString();
    profile$$1.cityId = parcel$$6.readString();
    profile$$1.birthDate = parcel$$6.readString();
    profile$$1.username = parcel$$6.readString();
    profile$$1.updatedAt = parcel$$6.readString();
    return profile$$1;
  }
}
