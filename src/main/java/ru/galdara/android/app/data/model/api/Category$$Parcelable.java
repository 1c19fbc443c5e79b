/*
 * Parceler wrapper that lets a Category cross Parcel boundaries. The Parcel constructor reads it,
 * writeToParcel writes it, CREATOR lets Android rebuild the wrapper, and getParcel hands the
 * object back. A leading int marks a null (-1) or present (1) Category, and the nullable id
 * carries its own marker before the long. Reads must follow the write order exactly, or every
 * later field is read from the wrong place.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps a Category for Parcel transport, in the field order the other wrappers use for it:
 * description, id with its marker, title, productCount, serverId.
 */
public class Category$$Parcelable implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.Category> {

  private ru.galdara.android.app.data.model.api.Category category;

  public Category$$Parcelable(Parcel parcel) {
    // A -1 marker means a null Category was written, so no fields follow.
    this.category = parcel.readInt() == -1 ? null : readCategory(parcel);
  }

  public Category$$Parcelable(ru.galdara.android.app.data.model.api.Category category) {
    this.category = category;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (category == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeCategory(category, parcel, flags);
    }
  }

  private ru.galdara.android.app.data.model.api.Category readCategory(Parcel parcel) {
    ru.galdara.android.app.data.model.api.Category category = new ru.galdara.android.app.data.model.api.Category();
    category.description = parcel.readString();
    // Any negative marker means a null id; otherwise the long follows. For example, the int 1
    // followed by the long 42 gives id 42.
    category.id = parcel.readInt() < 0 ? null : parcel.readLong();
    category.title = parcel.readString();
    // productCount and serverId are ints, so they carry no null marker.
    category.productCount = parcel.readInt();
    category.serverId = parcel.readInt();
    return category;
  }

  private void writeCategory(ru.galdara.android.app.data.model.api.Category category, Parcel parcel, int parcelableFlags) {
    parcel.writeString(category.description);
    if (category.id == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeLong(category.id);
    }
    parcel.writeString(category.title);
    parcel.writeInt(category.productCount);
    parcel.writeInt(category.serverId);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so this returns 0.
    return 0;
  }

  @Override
  public ru.galdara.android.app.data.model.api.Category getParcel() {
    return category;
  }

  /**
   * Android finds this static CREATOR field by its name when it unparcels the wrapper.
   */
  public static final Category$$Parcelable.Creator CREATOR = new Creator();
  private static final class Creator implements Parcelable.Creator<Category$$Parcelable> {
    @Override
    public Category$$Parcelable createFromParcel(Parcel parcel) {
      return new Category$$Parcelable(parcel);
    }

    @Override
    public Category$$Parcelable[] newArray(int size) {
      return new Category$$Parcelable[size];
    }
  }

}
