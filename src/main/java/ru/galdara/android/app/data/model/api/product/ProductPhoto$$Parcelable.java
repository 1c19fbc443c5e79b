/*
 * Converts a ProductPhoto, with its nested PhotoUrl and PhotoDimens of five Dimen entries, to and
 * from an Android Parcel one field at a time. writeToParcel and the Parcel constructor are a
 * matched pair. Each writeX method has a readX twin that must consume the same values in the same
 * order, because a Parcel holds only positional data and one mismatch shifts every later read.
 * Each nullable object is preceded by an int marker, -1 for null and 1 for present, and readers
 * treat any value other than -1 as present. getParcel returns the wrapped object, and CREATOR lets
 * Android rebuild instances.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;

import ru.galdara.android.app.data.model.api.Dimen;
import ru.galdara.android.app.data.model.api.PhotoDimens;
import ru.galdara.android.app.data.model.api.PhotoUrl;

public class ProductPhoto$$Parcelable implements Parcelable, ParcelWrapper<ProductPhoto> {

  /**
   * Android finds this static field by name when unparcelling; its createFromParcel simply calls
   * the Parcel constructor below.
   */
  public static final Creator CREATOR = new Creator();
  /**
   * The wrapped photo; it may be null, in which case writeToParcel emits only the -1 marker and
   * nothing else.
   */
  private ProductPhoto productPhoto$$0;

  /**
   * Consumes the top-level marker before any field, so a stored -1 yields a wrapper holding null
   * and getParcel then returns null.
   */
  public ProductPhoto$$Parcelable(Parcel parcel$$7) {
    ProductPhoto productPhoto$$2;
    if(parcel$$7.readInt() == -1) {
      productPhoto$$2 = null;
    } else {
      productPhoto$$2 = this.readProductPhoto(parcel$$7);
    }

    this.productPhoto$$0 = productPhoto$$2;
  }

  public ProductPhoto$$Parcelable(ProductPhoto productPhoto$$3) {
    this.productPhoto$$0 = productPhoto$$3;
  }

  /**
   * The leading 1 is what the Parcel constructor checks before calling readProductPhoto, so the
   * marker and the fields must stay together.
   */
  public void writeToParcel(Parcel parcel$$8, int flags) {
    if(this.productPhoto$$0 == null) {
      parcel$$8.writeInt(-1);
    } else {
      parcel$$8.writeInt(1);
      this.writeProductPhoto(this.productPhoto$$0, parcel$$8, flags);
    }
  }

  /**
   * Read order is image, createdAt, the photoUrl marker and its strings, productId, size, isMain,
   * id, type, isCover, queue, then the dimensions marker and its contents; swapping two reads,
   * such as productId and size, silently exchanges their values.
   */
  private ProductPhoto readProductPhoto(Parcel parcel$$9) {
    PhotoUrl photoUrl$$0;
    ProductPhoto productPhoto$$1 = new ProductPhoto();
    productPhoto$$1.image = parcel$$9.readString();
    // readSerializable returns Object, so this cast depends on writeProductPhoto having stored a
    // Date, or null, at exactly this position.
    productPhoto$$1.createdAt = (Date)parcel$$9.readSerializable();
    if(parcel$$9.readInt() == -1) {
      photoUrl$$0 = null;
    } else {
      photoUrl$$0 = this.readPhotoUrl(parcel$$9);
    }

    productPhoto$$1.photoUrl = photoUrl$$0;
    productPhoto$$1.productId = parcel$$9.readLong();
    productPhoto$$1.size = parcel$$9.readLong();
    productPhoto$$1.isMain = parcel$$9.readInt();
    productPhoto$$1.id = parcel$$9.readLong();
    productPhoto$$1.type = parcel$$9.readString();
    productPhoto$$1.isCover = parcel$$9.readInt();
    productPhoto$$1.queue = parcel$$9.readInt();
    PhotoDimens photoDimens$$1;
    if(parcel$$9.readInt() == -1) {
      photoDimens$$1 = null;
    } else {
      photoDimens$$1 = this.readPhotoDimens(parcel$$9);
    }

    productPhoto$$1.dimensions = photoDimens$$1;
    return productPhoto$$1;
  }

  /**
   * Five strings in the fixed order small, average, large, thumb, huge, with no marker of their
   * own because Parcel strings already encode null.
   */
  private PhotoUrl readPhotoUrl(Parcel parcel$$10) {
    PhotoUrl photoUrl$$1 = new PhotoUrl();
    photoUrl$$1.small = parcel$$10.readString();
    photoUrl$$1.average = parcel$$10.readString();
    photoUrl$$1.large = parcel$$10.readString();
    photoUrl$$1.thumb = parcel$$10.readString();
    photoUrl$$1.huge = parcel$$10.readString();
    return photoUrl$$1;
  }

  /**
   * Each of the five slots has its own marker, so any subset may be null; for example, only small
   * present reads as 1, width, height and then -1 four times, seven ints in all.
   */
  private PhotoDimens readPhotoDimens(Parcel parcel$$11) {
    Dimen dimen$$1;
    Dimen dimen$$2;
    Dimen dimen$$3;
    Dimen dimen$$4;
    Dimen dimen$$5;
    PhotoDimens photoDimens$$2 = new PhotoDimens();
    if(parcel$$11.readInt() == -1) {
      dimen$$1 = null;
    } else {
      dimen$$1 = this.readDimen(parcel$$11);
    }

    photoDimens$$2.small = dimen$$1;
    if(parcel$$11.readInt() == -1) {
      dimen$$2 = null;
    } else {
      dimen$$2 = this.readDimen(parcel$$11);
    }

    photoDimens$$2.average = dimen$$2;
    if(parcel$$11.readInt() == -1) {
      dimen$$3 = null;
    } else {
      dimen$$3 = this.readDimen(parcel$$11);
    }

    photoDimens$$2.large = dimen$$3;
    if(parcel$$11.readInt() == -1) {
      dimen$$4 = null;
    } else {
      dimen$$4 = this.readDimen(parcel$$11);
    }

    photoDimens$$2.thumb = dimen$$4;
    if(parcel$$11.readInt() == -1) {
      dimen$$5 = null;
    } else {
      dimen$$5 = this.readDimen(parcel$$11);
    }

    photoDimens$$2.huge = dimen$$5;
    return photoDimens$$2;
  }

  /**
   * Exactly two ints, width then height, with no marker; the caller has already consumed it.
   */
  private Dimen readDimen(Parcel parcel$$12) {
    Dimen dimen$$0 = new Dimen();
    dimen$$0.width = parcel$$12.readInt();
    dimen$$0.height = parcel$$12.readInt();
    return dimen$$0;
  }

  /**
   * The order of writes here defines the layout that readProductPhoto expects.
   */
  private void writeProductPhoto(ProductPhoto productPhoto$$4, Parcel parcel$$13, int parcelableFlags) {
    parcel$$13.writeString(productPhoto$$4.image);
    parcel$$13.writeSerializable(productPhoto$$4.createdAt);
    if(productPhoto$$4.photoUrl == null) {
      parcel$$13.writeInt(-1);
    } else {
      parcel$$13.writeInt(1);
      this.writePhotoUrl(productPhoto$$4.photoUrl, parcel$$13, parcelableFlags);
    }

    parcel$$13.writeLong(productPhoto$$4.productId);
    parcel$$13.writeLong(productPhoto$$4.size);
    parcel$$13.writeInt(productPhoto$$4.isMain);
    parcel$$13.writeLong(productPhoto$$4.id);
    parcel$$13.writeString(productPhoto$$4.type);
    parcel$$13.writeInt(productPhoto$$4.isCover);
    parcel$$13.writeInt(productPhoto$$4.queue);
    if(productPhoto$$4.dimensions == null) {
      parcel$$13.writeInt(-1);
    } else {
      parcel$$13.writeInt(1);
      this.writePhotoDimens(productPhoto$$4.dimensions, parcel$$13, parcelableFlags);
    }

  }

  private void writePhotoUrl(PhotoUrl photoUrl$$2, Parcel parcel$$14, int parcelableFlags) {
    parcel$$14.writeString(photoUrl$$2.small);
    parcel$$14.writeString(photoUrl$$2.average);
    parcel$$14.writeString(photoUrl$$2.large);
    parcel$$14.writeString(photoUrl$$2.thumb);
    parcel$$14.writeString(photoUrl$$2.huge);
  }

  /**
   * Writes a marker per slot so that null slots cost a single int and readPhotoDimens can skip
   * readDimen for them.
   */
  private void writePhotoDimens(PhotoDimens photoDimens$$3, Parcel parcel$$15, int parcelableFlags) {
    if(photoDimens$$3.small == null) {
      parcel$$15.writeInt(-1);
    } else {
      parcel$$15.writeInt(1);
      this.writeDimen(photoDimens$$3.small, parcel$$15, parcelableFlags);
    }

    if(photoDimens$$3.average == null) {
      parcel$$15.writeInt(-1);
    } else {
      parcel$$15.writeInt(1);
      this.writeDimen(photoDimens$$3.average, parcel$$15, parcelableFlags);
    }

    if(photoDimens$$3.large == null) {
      parcel$$15.writeInt(-1);
    } else {
      parcel$$15.writeInt(1);
      this.writeDimen(photoDimens$$3.large, parcel$$15, parcelableFlags);
    }

    if(photoDimens$$3.thumb == null) {
      parcel$$15.writeInt(-1);
    } else {
      parcel$$15.writeInt(1);
      this.writeDimen(photoDimens$$3.thumb, parcel$$15, parcelableFlags);
    }

    if(photoDimens$$3.huge == null) {
      parcel$$15.writeInt(-1);
    } else {
      parcel$$15.writeInt(1);
      this.writeDimen(photoDimens$$3.huge, parcel$$15, parcelableFlags);
    }

  }

  private void writeDimen(Dimen dimen$$6, Parcel parcel$$16, int parcelableFlags) {
    parcel$$16.writeInt(dimen$$6.width);
    parcel$$16.writeInt(dimen$$6.height);
  }

  /**
   * Zero because nothing written here is a file descriptor.
   */
  public int describeContents() {
    return 0;
  }

  public ProductPhoto getParcel() {
    return this.productPhoto$$0;
  }

  /**
   * newArray lets the platform allocate a typed array when several of these wrappers are read
   * together.
   */
  private static final class Creator implements android.os.Parcelable.Creator<ProductPhoto$$Parcelable> {

    public ProductPhoto$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new ProductPhoto$$Parcelable(parcel$$5);
    }

    public ProductPhoto$$Parcelable[] newArray(int size) {
      return new ProductPhoto$$Parcelable[size];
    }
  }
}
