/*
 * Converts a ProductPhoto.ProductPhotoWrapper, whose only content is one ProductPhoto, to and from
 * an Android Parcel. The data nests two markers deep: writeToParcel writes one for the wrapper,
 * writeProductPhotoProductPhotoWrapper writes a second for the inner photo, and only then do the
 * photo fields follow. The photo layout and marker scheme match the standalone
 * ProductPhoto$$Parcelable, so a photo written by either reads back the same way. Each writeX has
 * a readX that must take the same values in the same order, and any marker other than -1 counts as
 * present.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;

import ru.galdara.android.app.data.model.api.Dimen;
import ru.galdara.android.app.data.model.api.PhotoDimens;
import ru.galdara.android.app.data.model.api.PhotoUrl;

public class ProductPhoto$ProductPhotoWrapper$$Parcelable implements Parcelable, ParcelWrapper<ProductPhoto.ProductPhotoWrapper> {

  /**
   * Android looks this field up by name; the nested Creator delegates to the Parcel constructor.
   */
  public static final Creator CREATOR = new Creator();
  /**
   * The wrapped object, possibly null; the wrapped photo inside it may also be null independently.
   */
  private ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$0;

  /**
   * A null wrapper is stored as a lone -1, while a wrapper with a null photo is stored as 1 then
   * -1 and reads back as a non-null wrapper whose productPhoto is null.
   */
  public ProductPhoto$ProductPhotoWrapper$$Parcelable(Parcel parcel$$20) {
    ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$2;
    if(parcel$$20.readInt() == -1) {
      productPhotoWrapper$$2 = null;
    } else {
      productPhotoWrapper$$2 = this.readProductPhotoProductPhotoWrapper(parcel$$20);
    }

    this.productPhotoWrapper$$0 = productPhotoWrapper$$2;
  }

  public ProductPhoto$ProductPhotoWrapper$$Parcelable(ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$3) {
    this.productPhotoWrapper$$0 = productPhotoWrapper$$3;
  }

  /**
   * Writes the outer marker; the inner marker for the photo comes next from
   * writeProductPhotoProductPhotoWrapper.
   */
  public void writeToParcel(Parcel parcel$$21, int flags) {
    if(this.productPhotoWrapper$$0 == null) {
      parcel$$21.writeInt(-1);
    } else {
      parcel$$21.writeInt(1);
      this.writeProductPhotoProductPhotoWrapper(this.productPhotoWrapper$$0, parcel$$21, flags);
    }
  }

  /**
   * Creates the wrapper before inspecting the inner marker, so once the outer marker was not -1
   * the caller always gets a wrapper, even when its photo is absent.
   */
  private ProductPhoto.ProductPhotoWrapper readProductPhotoProductPhotoWrapper(Parcel parcel$$22) {
    ProductPhoto productPhoto$$0;
    ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$1 = new ProductPhoto.ProductPhotoWrapper();
    if(parcel$$22.readInt() == -1) {
      productPhoto$$0 = null;
    } else {
      productPhoto$$0 = this.readProductPhoto(parcel$$22);
    }

    productPhotoWrapper$$1.productPhoto = productPhoto$$0;
    return productPhotoWrapper$$1;
  }

  /**
   * Same order as writeProductPhoto below: image, createdAt, photoUrl block, productId, size,
   * isMain, id, type, isCover, queue, dimensions block; any reordering corrupts every field that
   * follows.
   */
  private ProductPhoto readProductPhoto(Parcel parcel$$23) {
    PhotoUrl photoUrl$$0;
    ProductPhoto productPhoto$$1 = new ProductPhoto();
    productPhoto$$1.image = parcel$$23.readString();
    // The cast assumes the writer placed a Date, or null, here; anything else fails with a
    // ClassCastException at unparcel time.
    productPhoto$$1.createdAt = (Date)parcel$$23.readSerializable();
    if(parcel$$23.readInt() == -1) {
      photoUrl$$0 = null;
    } else {
      photoUrl$$0 = this.readPhotoUrl(parcel$$23);
    }

    productPhoto$$1.photoUrl = photoUrl$$0;
    productPhoto$$1.productId = parcel$$23.readLong();
    productPhoto$$1.size = parcel$$23.readLong();
    productPhoto$$1.isMain = parcel$$23.readInt();
    productPhoto$$1.id = parcel$$23.readLong();
    productPhoto$$1.type = parcel$$23.readString();
    productPhoto$$1.isCover = parcel$$23.readInt();
    productPhoto$$1.queue = parcel$$23.readInt();
    PhotoDimens photoDimens$$1;
    if(parcel$$23.readInt() == -1) {
      photoDimens$$1 = null;
    } else {
      photoDimens$$1 = this.readPhotoDimens(parcel$$23);
    }

    productPhoto$$1.dimensions = photoDimens$$1;
    return productPhoto$$1;
  }

  /**
   * Reads five strings with no per-string marker, since Parcel strings carry their own null
   * encoding.
   */
  private PhotoUrl readPhotoUrl(Parcel parcel$$24) {
    PhotoUrl photoUrl$$1 = new PhotoUrl();
    photoUrl$$1.small = parcel$$24.readString();
    photoUrl$$1.average = parcel$$24.readString();
    photoUrl$$1.large = parcel$$24.readString();
    photoUrl$$1.thumb = parcel$$24.readString();
    photoUrl$$1.huge = parcel$$24.readString();
    return photoUrl$$1;
  }

  /**
   * Each Dimen slot is guarded by its own marker; a PhotoDimens with all five slots present
   * occupies fifteen ints, five markers plus five width and height pairs.
   */
  private PhotoDimens readPhotoDimens(Parcel parcel$$25) {
    Dimen dimen$$1;
    Dimen dimen$$2;
    Dimen dimen$$3;
    Dimen dimen$$4;
    Dimen dimen$$5;
    PhotoDimens photoDimens$$2 = new PhotoDimens();
    if(parcel$$25.readInt() == -1) {
      dimen$$1 = null;
    } else {
      dimen$$1 = this.readDimen(parcel$$25);
    }

    photoDimens$$2.small = dimen$$1;
    if(parcel$$25.readInt() == -1) {
      dimen$$2 = null;
    } else {
      dimen$$2 = this.readDimen(parcel$$25);
    }

    photoDimens$$2.average = dimen$$2;
    if(parcel$$25.readInt() == -1) {
      dimen$$3 = null;
    } else {
      dimen$$3 = this.readDimen(parcel$$25);
    }

    photoDimens$$2.large = dimen$$3;
    if(parcel$$25.readInt() == -1) {
      dimen$$4 = null;
    } else {
      dimen$$4 = this.readDimen(parcel$$25);
    }

    photoDimens$$2.thumb = dimen$$4;
    if(parcel$$25.readInt() == -1) {
      dimen$$5 = null;
    } else {
      dimen$$5 = this.readDimen(parcel$$25);
    }

    photoDimens$$2.huge = dimen$$5;
    return photoDimens$$2;
  }

  /**
   * Width then height, two ints, no marker; the caller has already read it.
   */
  private Dimen readDimen(Parcel parcel$$26) {
    Dimen dimen$$0 = new Dimen();
    dimen$$0.width = parcel$$26.readInt();
    dimen$$0.height = parcel$$26.readInt();
    return dimen$$0;
  }

  /**
   * Emits the inner marker that readProductPhotoProductPhotoWrapper consumes before any photo
   * field.
   */
  private void writeProductPhotoProductPhotoWrapper(ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$4, Parcel parcel$$27, int parcelableFlags) {
    if(productPhotoWrapper$$4.productPhoto == null) {
      parcel$$27.writeInt(-1);
    } else {
      parcel$$27.writeInt(1);
      this.writeProductPhoto(productPhotoWrapper$$4.productPhoto, parcel$$27, parcelableFlags);
    }

  }

  /**
   * Defines the photo's wire layout; any change here must be made identically in readProductPhoto,
   * and in the standalone ProductPhoto parcelable if both must stay readable by each other.
   */
  private void writeProductPhoto(ProductPhoto productPhoto$$3, Parcel parcel$$28, int parcelableFlags) {
    parcel$$28.writeString(productPhoto$$3.image);
    parcel$$28.writeSerializable(productPhoto$$3.createdAt);
    if(productPhoto$$3.photoUrl == null) {
      parcel$$28.writeInt(-1);
    } else {
      parcel$$28.writeInt(1);
      this.writePhotoUrl(productPhoto$$3.photoUrl, parcel$$28, parcelableFlags);
    }

    parcel$$28.writeLong(productPhoto$$3.productId);
    parcel$$28.writeLong(productPhoto$$3.size);
    parcel$$28.writeInt(productPhoto$$3.isMain);
    parcel$$28.writeLong(productPhoto$$3.id);
    parcel$$28.writeString(productPhoto$$3.type);
    parcel$$28.writeInt(productPhoto$$3.isCover);
    parcel$$28.writeInt(productPhoto$$3.queue);
    if(productPhoto$$3.dimensions == null) {
      parcel$$28.writeInt(-1);
    } else {
      parcel$$28.writeInt(1);
      this.writePhotoDimens(productPhoto$$3.dimensions, parcel$$28, parcelableFlags);
    }

  }

  private void writePhotoUrl(PhotoUrl photoUrl$$2, Parcel parcel$$29, int parcelableFlags) {
    parcel$$29.writeString(photoUrl$$2.small);
    parcel$$29.writeString(photoUrl$$2.average);
    parcel$$29.writeString(photoUrl$$2.large);
    parcel$$29.writeString(photoUrl$$2.thumb);
    parcel$$29.writeString(photoUrl$$2.huge);
  }

  /**
   * One marker per slot, in the order small, average, large, thumb, huge, matching
   * readPhotoDimens.
   */
  private void writePhotoDimens(PhotoDimens photoDimens$$3, Parcel parcel$$30, int parcelableFlags) {
    if(photoDimens$$3.small == null) {
      parcel$$30.writeInt(-1);
    } else {
      parcel$$30.writeInt(1);
      this.writeDimen(photoDimens$$3.small, parcel$$30, parcelableFlags);
    }

    if(photoDimens$$3.average == null) {
      parcel$$30.writeInt(-1);
    } else {
      parcel$$30.writeInt(1);
      this.writeDimen(photoDimens$$3.average, parcel$$30, parcelableFlags);
    }

    if(photoDimens$$3.large == null) {
      parcel$$30.writeInt(-1);
    } else {
      parcel$$30.writeInt(1);
      this.writeDimen(photoDimens$$3.large, parcel$$30, parcelableFlags);
    }

    if(photoDimens$$3.thumb == null) {
      parcel$$30.writeInt(-1);
    } else {
      parcel$$30.writeInt(1);
      this.writeDimen(photoDimens$$3.thumb, parcel$$30, parcelableFlags);
    }

    if(photoDimens$$3.huge == null) {
      parcel$$30.writeInt(-1);
    } else {
      parcel$$30.writeInt(1);
      this.writeDimen(photoDimens$$3.huge, parcel$$30, parcelableFlags);
    }

  }

  private void writeDimen(Dimen dimen$$6, Parcel parcel$$31, int parcelableFlags) {
    parcel$$31.writeInt(dimen$$6.width);
    parcel$$31.writeInt(dimen$$6.height);
  }

  /**
   * Zero because no file descriptors are written.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the same reference passed in or read, without copying.
   */
  public ProductPhoto.ProductPhotoWrapper getParcel() {
    return this.productPhotoWrapper$$0;
  }

  /**
   * createFromParcel and newArray are the two hooks Android calls to rebuild single instances and
   * typed arrays.
   */
  private static final class Creator implements android.os.Parcelable.Creator<ProductPhoto$ProductPhotoWrapper$$Parcelable> {

    public ProductPhoto$ProductPhotoWrapper$$Parcelable createFromParcel(Parcel parcel$$19) {
      return new ProductPhoto$ProductPhotoWrapper$$Parcelable(parcel$$19);
    }

    public ProductPhoto$ProductPhotoWrapper$$Parcelable[] newArray(int size) {
      return new ProductPhoto$ProductPhotoWrapper$$Parcelable[size];
    }
  }
}
