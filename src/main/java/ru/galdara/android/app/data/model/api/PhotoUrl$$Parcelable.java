/*
 * Carries a PhotoUrl through an Android Parcel for Parceler. writeToParcel writes a -1 or 1 null
 * marker, then writePhotoUrl writes five strings. The Parcel constructor reads the marker and,
 * unless it is -1, readPhotoUrl reads the strings back in the same order: small, average, large,
 * thumb, huge.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PhotoUrl$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.PhotoUrl> {

  private ru.galdara.android.app.data.model.api.PhotoUrl photoUrl;

  public PhotoUrl$$Parcelable(Parcel parcel) {
    this.photoUrl = parcel.readInt() == -1 ? null : readPhotoUrl(parcel);
  }

  public PhotoUrl$$Parcelable(ru.galdara.android.app.data.model.api.PhotoUrl photoUrl) {
    this.photoUrl = photoUrl;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (photoUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePhotoUrl(photoUrl, parcel, flags);
    }
  }

  private ru.galdara.android.app.data.model.api.PhotoUrl readPhotoUrl(Parcel parcel) {
    ru.galdara.android.app.data.model.api.PhotoUrl photoUrl = new ru.galdara.android.app.data.model.api.PhotoUrl();
    // The strings need no per-field markers, because Parcel's string read and write already carry
    // null. A null URL therefore comes back as null.
    photoUrl.small = parcel.readString();
    photoUrl.average = parcel.readString();
    photoUrl.large = parcel.readString();
    photoUrl.thumb = parcel.readString();
    photoUrl.huge = parcel.readString();
    return photoUrl;
  }

  private void writePhotoUrl(ru.galdara.android.app.data.model.api.PhotoUrl photoUrl, Parcel parcel, int flags) {
    // This order must match readPhotoUrl exactly. The Parcel stores no field names, so reordering
    // would move each URL into the wrong size.
    parcel.writeString(photoUrl.small);
    parcel.writeString(photoUrl.average);
    parcel.writeString(photoUrl.large);
    parcel.writeString(photoUrl.thumb);
    parcel.writeString(photoUrl.huge);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.PhotoUrl getParcel() {
    return photoUrl;
  }

  /**
   * Android looks up this field by the name CREATOR to rebuild the wrapper.
   */
  public static final PhotoUrl$$Parcelable.Creator CREATOR = new Creator();
  private static final class Creator implements Parcelable.Creator<PhotoUrl$$Parcelable> {
    @Override
    public PhotoUrl$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoUrl$$Parcelable(parcel);
    }

    @Override
    public PhotoUrl$$Parcelable[] newArray(int size) {
      return new PhotoUrl$$Parcelable[size];
    }
  }

}
