/*
 * Wraps a PhotoDimens so Android can pass it through a Parcel, using Parceler's Parcelable and
 * ParcelWrapper pair. Writing goes writeToParcel, then writePhotoDimens, then writeDimen. Reading
 * mirrors that path through the Parcel constructor, readPhotoDimens and readDimen. Both sides must
 * keep the same order: small, average, large, thumb, huge, each as a width then a height. A
 * leading int of -1 marks null and 1 marks present, both for the whole object and before each
 * Dimen.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PhotoDimens$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.PhotoDimens> {

  private ru.galdara.android.app.data.model.api.PhotoDimens photoDimens;

  public PhotoDimens$$Parcelable(Parcel parcel) {
    // Only -1 means null, so any other marker value makes the reader expect the five Dimen slots
    // to follow.
    this.photoDimens = parcel.readInt() == -1 ? null : readPhotoDimens(parcel);
  }

  public PhotoDimens$$Parcelable(ru.galdara.android.app.data.model.api.PhotoDimens photoDimens) {
    this.photoDimens = photoDimens;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (photoDimens == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePhotoDimens(photoDimens, parcel, flags);
    }
  }

  private ru.galdara.android.app.data.model.api.PhotoDimens readPhotoDimens(Parcel parcel) {
    ru.galdara.android.app.data.model.api.PhotoDimens photoDimens = new ru.galdara.android.app.data.model.api.PhotoDimens();
    // Each slot's marker is consumed before its two ints, and a null slot takes up only the single
    // -1 int, so the reads must run in exactly this order.
    photoDimens.small = parcel.readInt() == -1 ? null : readDimen(parcel);
    photoDimens.average = parcel.readInt() == -1 ? null : readDimen(parcel);
    photoDimens.large = parcel.readInt() == -1 ? null : readDimen(parcel);
    photoDimens.thumb = parcel.readInt() == -1 ? null : readDimen(parcel);
    photoDimens.huge = parcel.readInt() == -1 ? null : readDimen(parcel);
    return photoDimens;
  }

  private Dimen readDimen(Parcel parcel) {
    Dimen dimen = new Dimen();
    // Width is read before height, as writeDimen writes them. Swapping the order on one side would
    // quietly transpose the dimensions instead of failing.
    dimen.width = parcel.readInt();
    dimen.height = parcel.readInt();
    return dimen;
  }

  private void writePhotoDimens(ru.galdara.android.app.data.model.api.PhotoDimens photoDimens, Parcel parcel, int parcelableFlags) {
    // For example, with small null and the other four set, this writes -1, then 1, width, height
    // four times. That is 1 + 4 × 3 = 13 ints after the top-level marker.
    if (photoDimens.small == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDimen(photoDimens.small, parcel, parcelableFlags);
    }
    if (photoDimens.average == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDimen(photoDimens.average, parcel, parcelableFlags);
    }
    if (photoDimens.large == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDimen(photoDimens.large, parcel, parcelableFlags);
    }
    if (photoDimens.thumb == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDimen(photoDimens.thumb, parcel, parcelableFlags);
    }
    if (photoDimens.huge == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDimen(photoDimens.huge, parcel, parcelableFlags);
    }
  }

  private void writeDimen(Dimen dimen, Parcel parcel, int parcelableFlags) {
    parcel.writeInt(dimen.width);
    parcel.writeInt(dimen.height);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.PhotoDimens getParcel() {
    return photoDimens;
  }

  /**
   * Android finds this static field by the name CREATOR when it rebuilds the wrapper from a
   * Parcel.
   */
  public static final PhotoDimens$$Parcelable.Creator CREATOR = new Creator();
  private static final class Creator implements Parcelable.Creator<PhotoDimens$$Parcelable> {
    @Override
    public PhotoDimens$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoDimens$$Parcelable(parcel);
    }

    @Override
    public PhotoDimens$$Parcelable[] newArray(int size) {
      return new PhotoDimens$$Parcelable[size];
    }
  }

}
