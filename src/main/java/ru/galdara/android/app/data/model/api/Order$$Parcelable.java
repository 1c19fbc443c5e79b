/*
 * Turns an Order, with everything it holds, into a flat sequence of Parcel values and builds an
 * equal Order back from such a sequence, so the Order can be handed to Android as a Parcelable.
 * Writing runs writeToParcel into writeOrder and then down a tree of write methods, one per model
 * type. Reading runs CREATOR into the Parcel constructor, then readOrder and the matching read
 * methods. Both sides share one layout: an int -1 for a null object or list, 1 before a present
 * object, the element count before a list, and fields in a fixed order that each read method must
 * consume exactly as its write method emits them.
 */
package ru.galdara.android.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import ru.galdara.android.app.data.model.api.product.Product$$PackageHelper;
import ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper$$PackageHelper;

/**
 * Holds one Order, possibly null, and implements both Parcelable, for Android, and ParcelWrapper,
 * whose getParcel hands the Order back after unwrapping.
 */
public class Order$$Parcelable implements Parcelable, ParcelWrapper<Order> {
  /**
   * The wrapped Order is set only by the constructors and never reassigned. It may be null, which
   * writeToParcel encodes as a lone -1.
   */
  private Order order$$2;

  /**
   * Android looks up this public static field named CREATOR by reflection when unmarshalling.
   * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array of
   * nulls.
   */
  public static final Creator<Order$$Parcelable> CREATOR = new Creator<Order$$Parcelable>() {
    @Override
    public Order$$Parcelable createFromParcel(Parcel parcel) {
      return new Order$$Parcelable(parcel);
    }

    @Override
    public Order$$Parcelable[] newArray(int size) {
      return new Order$$Parcelable[size];
    }
  };

  /**
   * Reads the leading marker written by writeToParcel. A -1 gives a null Order and no further
   * reads; any other value is followed by the Order's fields. The Parcel must be positioned at the
   * start of that marker.
   */
  public Order$$Parcelable(Parcel parcel$$0) {
    order$$2 = parcel$$0.readInt() == -1 ? null : readOrder(parcel$$0);
  }

  /**
   * Wraps an existing Order for writing. Only the reference is stored, so any change made to the
   * Order before writeToParcel runs shows up in the written data.
   */
  public Order$$Parcelable(ru.galdara.android.app.data.model.api.Order order$$2) {
    this.order$$2 = order$$2;
  }

  /**
   * Writes the top-level marker and then, only when an Order is present, its full field tree. For
   * a null Order the Parcel gets just -1; otherwise it gets 1 followed by everything writeOrder
   * emits. flags is passed down unchanged.
   */
  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (order$$2 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writeOrder(order$$2, parcel$$1, flags);
    }
  }

  /**
   * Creates an empty Order and fills its fields in the order writeOrder wrote them: createdAt,
   * totalPrice, payment, id, items, itemsCount, status. If one read moves out of place, every
   * later read takes bytes meant for another field.
   */
  private ru.galdara.android.app.data.model.api.Order readOrder(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Order order$$0 = new ru.galdara.android.app.data.model.api.Order();
    // createdAt is read as a Serializable and cast to Date. A null Date comes back as null without
    // a marker int of its own.
    order$$0.createdAt = (java.util.Date) parcel$$2.readSerializable();
    {
      // A -1 marker means no PriceWrapper at all. Any other value means a wrapper follows, and
      // that wrapper carries its own marker for the Price inside it.
      ru.galdara.android.app.data.model.api.Price.PriceWrapper totalPrice$$7 = parcel$$2.readInt() == -1 ? null : readPriceWrapper(parcel$$2);
      order$$0.totalPrice = totalPrice$$7;
    }
    {
      ru.galdara.android.app.data.model.api.Payment.Wrapper payment$$7 = parcel$$2.readInt() == -1 ? null : readPaymentWrapper(parcel$$2);
      order$$0.payment = payment$$7;
    }
    order$$0.id = parcel$$2.readLong();
    {
      // A negative count restores a null list, while 0 gives an empty list, so null and empty stay
      // distinct across a round trip. For example, the count 2 followed by 1, the item fields,
      // then -1 yields a two-element list whose second element is null.
      int __items$$size = parcel$$2.readInt();
      java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductItem.Wrapper> items$$9 = __items$$size < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductItem.Wrapper>();
      if (items$$9 != null) {
        for (int __items$$i = 0; __items$$i < __items$$size; __items$$i++) {
          ru.galdara.android.app.data.model.api.product.ProductItem.Wrapper items$$_this = parcel$$2.readInt() == -1 ? null : readProductItemWrapper(parcel$$2);
          items$$9.add(items$$_this);
        }
      }
      order$$0.items = items$$9;
    }
    order$$0.itemsCount = parcel$$2.readInt();
    {
      // status travels as the enum constant's name, not its JSON value: IN_PROGRESS is written and
      // read as "IN_PROGRESS", not "in_process". A null string restores a null status, and
      // Enum.valueOf throws IllegalArgumentException for a name that is not in Order.Status.
      String status$$2 = parcel$$2.readString();
      order$$0.status = status$$2 == null ? null : (ru.galdara.android.app.data.model.api.Order.Status) Enum.valueOf(ru.galdara.android.app.data.model.api.Order.Status.class, status$$2);
    }
    return order$$0;
  }

  /**
   * Always returns a non-null PriceWrapper, because the caller has already read a present marker;
   * only the wrapped Price can still be null, signalled by a second -1. Order.totalPrice,
   * ProductItem.price and Product.price all use this method.
   */
  private ru.galdara.android.app.data.model.api.Price.PriceWrapper readPriceWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Price.PriceWrapper price_wrapper$$2 = new ru.galdara.android.app.data.model.api.Price.PriceWrapper();
    ru.galdara.android.app.data.model.api.Price price$$3 = parcel$$2.readInt() == -1 ? null : readPrice(parcel$$2);
    price_wrapper$$2.price = price$$3;
    return price_wrapper$$2;
  }

  /**
   * Reads the Price fields in writePrice's order. price and oldPrice are floats while discount is
   * a double, so swapping any two of these reads would misalign the Parcel. endDate and startDate
   * may come back null.
   */
  private ru.galdara.android.app.data.model.api.Price readPrice(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Price price$$2 = new ru.galdara.android.app.data.model.api.Price();
    price$$2.quantity = parcel$$2.readString();
    price$$2.endDate = (java.util.Date) parcel$$2.readSerializable();
    price$$2.price = parcel$$2.readFloat();
    price$$2.oldPrice = parcel$$2.readFloat();
    price$$2.discount = parcel$$2.readDouble();
    price$$2.currency = parcel$$2.readString();
    price$$2.startDate = (java.util.Date) parcel$$2.readSerializable();
    return price$$2;
  }

  /**
   * Uses the same two-level scheme as readPriceWrapper: the caller consumed the wrapper marker,
   * and this method consumes the marker for the inner Payment.
   */
  private ru.galdara.android.app.data.model.api.Payment.Wrapper readPaymentWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Payment.Wrapper payment_wrapper$$2 = new ru.galdara.android.app.data.model.api.Payment.Wrapper();
    ru.galdara.android.app.data.model.api.Payment payment$$2 = parcel$$2.readInt() == -1 ? null : readPayment(parcel$$2);
    payment_wrapper$$2.payment = payment$$2;
    return payment_wrapper$$2;
  }

  /**
   * amount is a float and currency a nullable string, matching writePayment.
   */
  private ru.galdara.android.app.data.model.api.Payment readPayment(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Payment payment$$2 = new ru.galdara.android.app.data.model.api.Payment();
    payment$$2.amount = parcel$$2.readFloat();
    payment$$2.currency = parcel$$2.readString();
    return payment$$2;
  }

  /**
   * Builds the wrapper for one element of Order.items. Its inner ProductItem is null when the
   * element marker was 1 but the inner marker is -1.
   */
  private ru.galdara.android.app.data.model.api.product.ProductItem.Wrapper readProductItemWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.ProductItem.Wrapper product_item_wrapper$$2 = new ru.galdara.android.app.data.model.api.product.ProductItem.Wrapper();
    ru.galdara.android.app.data.model.api.product.ProductItem productItem$$3 = parcel$$2.readInt() == -1 ? null : readProductItem(parcel$$2);
    product_item_wrapper$$2.productItem = productItem$$3;
    return product_item_wrapper$$2;
  }

  /**
   * Reads the ProductItem fields in writeProductItem's order. The nested product uses two markers,
   * one for the ProductWrapper and one for the Product inside it, so a wrapper with no product
   * reads back as a non-null wrapper holding a null product.
   */
  private ru.galdara.android.app.data.model.api.product.ProductItem readProductItem(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.ProductItem productItem$$2 = new ru.galdara.android.app.data.model.api.product.ProductItem();
    {
      ru.galdara.android.app.data.model.api.product.Product.ProductWrapper product$$3 = parcel$$2.readInt() == -1 ? null : readProductWrapper(parcel$$2);
      productItem$$2.product = product$$3;
    }
    productItem$$2.productId = parcel$$2.readLong();
    productItem$$2.orderId = parcel$$2.readLong();
    {
      ru.galdara.android.app.data.model.api.Price.PriceWrapper price$$6 = parcel$$2.readInt() == -1 ? null : readPriceWrapper(parcel$$2);
      productItem$$2.price = price$$6;
    }
    productItem$$2.count = parcel$$2.readInt();
    productItem$$2.id = parcel$$2.readLong();
    productItem$$2.bookedFor = (java.util.Date) parcel$$2.readSerializable();
    {
      String status$$3 = parcel$$2.readString();
      // ProductItem.status uses the same Order.Status enum and the same name-based encoding as
      // Order.status.
      productItem$$2.status = status$$3 == null ? null : (ru.galdara.android.app.data.model.api.Order.Status) Enum.valueOf(ru.galdara.android.app.data.model.api.Order.Status.class, status$$3);
    }
    return productItem$$2;
  }

  /**
   * Reads the ProductWrapper around the product of a ProductItem and hands the inner object to
   * readProduct.
   */
  private ru.galdara.android.app.data.model.api.product.Product.ProductWrapper readProductWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.Product.ProductWrapper product_wrapper$$2 = new ru.galdara.android.app.data.model.api.product.Product.ProductWrapper();
    ru.galdara.android.app.data.model.api.product.Product product$$3 = parcel$$2.readInt() == -1 ? null : readProduct(parcel$$2);
    product_wrapper$$2.product = product$$3;
    return product_wrapper$$2;
  }

  /**
   * Reads the largest record, in exactly writeProduct's order. It calls itself for each entry of
   * subproducts and, through readSubProductWrapper, for each subproduct wrapper, so the depth of
   * nesting read back equals the depth writeProduct wrote.
   */
  private ru.galdara.android.app.data.model.api.product.Product readProduct(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.Product product$$2 = new ru.galdara.android.app.data.model.api.product.Product();
    product$$2.description = parcel$$2.readString();
    product$$2.guarantee = parcel$$2.readString();
    // canAddReview stays a plain int, unlike canBook below, which is narrowed to a boolean.
    product$$2.canAddReview = parcel$$2.readInt();
    product$$2.title = parcel$$2.readString();
    product$$2.type = parcel$$2.readString();
    {
      // Uses the same count-then-elements list format as Order.items. Each element is itself a
      // full Product read by this same method.
      int __subproducts$$size = parcel$$2.readInt();
      java.util.ArrayList<ru.galdara.android.app.data.model.api.product.Product> subproducts$$7 = __subproducts$$size < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.Product>();
      if (subproducts$$7 != null) {
        for (int __subproducts$$i = 0; __subproducts$$i < __subproducts$$size; __subproducts$$i++) {
          ru.galdara.android.app.data.model.api.product.Product subproducts$$8 = parcel$$2.readInt() == -1 ? null : readProduct(parcel$$2);
          subproducts$$7.add(subproducts$$8);
        }
      }
      // subproducts is stored through Product$$PackageHelper instead of by direct field assignment
      // like the other fields. writeProduct reads the field through the same helper.
      Product$$PackageHelper.accessProduct$FS$subproducts(product$$2, subproducts$$7);
    }
    product$$2.createdAt = (java.util.Date) parcel$$2.readSerializable();
    {
      // Each review element carries its own present marker, then the wrapper's inner marker, then
      // the ProductReview fields.
      int __reviews$$size = parcel$$2.readInt();
      java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper> reviews$$7 = __reviews$$size < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper>();
      if (reviews$$7 != null) {
        for (int __reviews$$i = 0; __reviews$$i < __reviews$$size; __reviews$$i++) {
          ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper reviews$$8 = parcel$$2.readInt() == -1 ? null : readProductReviewWrapper(parcel$$2);
          reviews$$7.add(reviews$$8);
        }
      }
      product$$2.reviews = reviews$$7;
    }
    product$$2.startingAt = parcel$$2.readString();
    {
      ru.galdara.android.app.data.model.api.Price.PriceWrapper price$$5 = parcel$$2.readInt() == -1 ? null : readPriceWrapper(parcel$$2);
      product$$2.price = price$$5;
    }
    product$$2.editorChoice = parcel$$2.readInt();
    {
      // subproductWrappers is a list separate from subproducts. Each of its elements wraps a
      // Product that readSubProductWrapper reads through this same method.
      int __subproduct_wrappers$$size = parcel$$2.readInt();
      java.util.ArrayList<ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper> subproduct_wrappers$$7 = __subproduct_wrappers$$size < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper>();
      if (subproduct_wrappers$$7 != null) {
        for (int __subproduct_wrappers$$i = 0; __subproduct_wrappers$$i < __subproduct_wrappers$$size; __subproduct_wrappers$$i++) {
          ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subproduct_wrappers$$8 = parcel$$2.readInt() == -1 ? null : readSubProductWrapper(parcel$$2);
          subproduct_wrappers$$7.add(subproduct_wrappers$$8);
        }
      }
      product$$2.subproductWrappers = subproduct_wrappers$$7;
    }
    product$$2.endingAt = parcel$$2.readString();
    {
      // The company is read at this point because writeProduct writes it right after endingAt. Its
      // nested user and contacts are all consumed before id is read below.
      ru.galdara.android.app.data.model.api.Company.CompanyWrapper company$$3 = parcel$$2.readInt() == -1 ? null : readCompanyWrapper(parcel$$2);
      product$$2.company = company$$3;
    }
    product$$2.id = parcel$$2.readLong();
    {
      int __categories$$size = parcel$$2.readInt();
      java.util.ArrayList<ru.galdara.android.app.data.model.api.Category.CategoryWrapper> categories$$7 = __categories$$size < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.Category.CategoryWrapper>();
      if (categories$$7 != null) {
        for (int __categories$$i = 0; __categories$$i < __categories$$size; __categories$$i++) {
          ru.galdara.android.app.data.model.api.Category.CategoryWrapper categories$$8 = parcel$$2.readInt() == -1 ? null : readCategoryWrapper(parcel$$2);
          categories$$7.add(categories$$8);
        }
      }
      product$$2.categories = categories$$7;
    }
    product$$2.updatedAt = (java.util.Date) parcel$$2.readSerializable();
    product$$2.quantity = parcel$$2.readInt();
    // canBook was written as 1 or 0, and only exactly 1 reads back as true.
    product$$2.canBook = parcel$$2.readInt() == 1;
    {
      int __product_locations$$size = parcel$$2.readInt();
      java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper> product_locations$$7 = __product_locations$$size < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper>();
      if (product_locations$$7 != null) {
        for (int __product_locations$$i = 0; __product_locations$$i < __product_locations$$size; __product_locations$$i++) {
          ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper product_locations$$8 = parcel$$2.readInt() == -1 ? null : readProductLocationWrapper(parcel$$2);
          product_locations$$7.add(product_locations$$8);
        }
      }
      product$$2.productLocations = product_locations$$7;
    }
    {
      // productCovers and productPhotos share the ProductPhotoWrapper format but are two separate
      // lists, read covers first, in the order writeProduct writes them.
      int __product_covers$$size = parcel$$2.readInt();
      java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper> product_covers$$7 = __product_covers$$size < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper>();
      if (product_covers$$7 != null) {
        for (int __product_covers$$i = 0; __product_covers$$i < __product_covers$$size; __product_covers$$i++) {
          ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper product_covers$$8 = parcel$$2.readInt() == -1 ? null : readProductPhotoWrapper(parcel$$2);
          product_covers$$7.add(product_covers$$8);
        }
      }
      product$$2.productCovers = product_covers$$7;
    }
    {
      int __product_photos$$size = parcel$$2.readInt();
      java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper> product_photos$$7 = __product_photos$$size < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper>();
      if (product_photos$$7 != null) {
        for (int __product_photos$$i = 0; __product_photos$$i < __product_photos$$size; __product_photos$$i++) {
          ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper product_photos$$8 = parcel$$2.readInt() == -1 ? null : readProductPhotoWrapper(parcel$$2);
          product_photos$$7.add(product_photos$$8);
        }
      }
      product$$2.productPhotos = product_photos$$7;
    }
    // The last three strings close the Product record; whatever follows in the Parcel belongs to
    // the caller's next field.
    product$$2.serviceDuration = parcel$$2.readString();
    product$$2.conditions = parcel$$2.readString();
    product$$2.status = parcel$$2.readString();
    return product$$2;
  }

  /**
   * Reads the wrapper for one review. The inner ProductReview is null when its own marker is -1.
   */
  private ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper readProductReviewWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper product_review_wrapper$$2 = new ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper();
    ru.galdara.android.app.data.model.api.product.ProductReview productReview$$3 = parcel$$2.readInt() == -1 ? null : readProductReview(parcel$$2);
    product_review_wrapper$$2.productReview = productReview$$3;
    return product_review_wrapper$$2;
  }

  /**
   * Fields follow writeProductReview. isOwner is true only for the int 1, and creationDate may be
   * null.
   */
  private ru.galdara.android.app.data.model.api.product.ProductReview readProductReview(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.ProductReview productreview$$31 = new ru.galdara.android.app.data.model.api.product.ProductReview();
    productreview$$31.productId = parcel$$2.readLong();
    productreview$$31.isOwner = parcel$$2.readInt() == 1;
    productreview$$31.author = parcel$$2.readString();
    productreview$$31.id = parcel$$2.readLong();
    productreview$$31.text = parcel$$2.readString();
    productreview$$31.creationDate = (java.util.Date) parcel$$2.readSerializable();
    return productreview$$31;
  }

  /**
   * SubProductWrapper's product is set through SubProductWrapper$$PackageHelper rather than by
   * direct assignment, mirroring the getter used in writeSubProductWrapper. The product itself is
   * a full Product read recursively.
   */
  private ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper readSubProductWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subproductwrapper$$100 = new ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper();
    ru.galdara.android.app.data.model.api.product.Product product$$5 = parcel$$2.readInt() == -1 ? null : readProduct(parcel$$2);
    SubProductWrapper$$PackageHelper.accessSubProductWrapper$FS$product(subproductwrapper$$100, product$$5);
    return subproductwrapper$$100;
  }

  /**
   * Unwraps the CompanyWrapper written by writeCompanyWrapper. The inner Company is null when its
   * marker is -1.
   */
  private ru.galdara.android.app.data.model.api.Company.CompanyWrapper readCompanyWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Company.CompanyWrapper company_wrapper$$2 = new ru.galdara.android.app.data.model.api.Company.CompanyWrapper();
    ru.galdara.android.app.data.model.api.Company company$$3 = parcel$$2.readInt() == -1 ? null : readCompany(parcel$$2);
    company_wrapper$$2.company = company$$3;
    return company_wrapper$$2;
  }

  /**
   * Reads the Company fields in writeCompany's order: four longs and four strings interleaved,
   * then the optional user and the contacts list. updaterId, creatorId, id and version are longs,
   * so reading any of them with readInt would shift every later field.
   */
  private ru.galdara.android.app.data.model.api.Company readCompany(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Company company$$2 = new ru.galdara.android.app.data.model.api.Company();
    company$$2.updaterId = parcel$$2.readLong();
    company$$2.creatorId = parcel$$2.readLong();
    company$$2.description = parcel$$2.readString();
    company$$2.minDiscount = parcel$$2.readString();
    company$$2.id = parcel$$2.readLong();
    company$$2.cityId = parcel$$2.readString();
    company$$2.title = parcel$$2.readString();
    company$$2.version = parcel$$2.readLong();
    {
      ru.galdara.android.app.data.model.api.User.UserWrapper user$$8 = parcel$$2.readInt() == -1 ? null : readUserWrapper(parcel$$2);
      company$$2.user = user$$8;
    }
    {
      int __contacts$$size = parcel$$2.readInt();
      java.util.ArrayList<ru.galdara.android.app.data.model.api.Contact.Wrapper> contacts$$7 = __contacts$$size < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.Contact.Wrapper>();
      if (contacts$$7 != null) {
        for (int __contacts$$i = 0; __contacts$$i < __contacts$$size; __contacts$$i++) {
          ru.galdara.android.app.data.model.api.Contact.Wrapper contacts$$8 = parcel$$2.readInt() == -1 ? null : readContactWrapper(parcel$$2);
          contacts$$7.add(contacts$$8);
        }
      }
      company$$2.contacts = contacts$$7;
    }
    return company$$2;
  }

  /**
   * Unwraps the UserWrapper. The caller has consumed the wrapper marker, and this method consumes
   * the marker for the inner User.
   */
  private ru.galdara.android.app.data.model.api.User.UserWrapper readUserWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.User.UserWrapper user_wrapper$$2 = new ru.galdara.android.app.data.model.api.User.UserWrapper();
    ru.galdara.android.app.data.model.api.User user$$5 = parcel$$2.readInt() == -1 ? null : readUser(parcel$$2);
    user_wrapper$$2.user = user$$5;
    return user_wrapper$$2;
  }

  private ru.galdara.android.app.data.model.api.User readUser(Parcel parcel$$2) {
    // The first two strings, which writeUser wrote as username and then password, are passed in
    // that order to User's two-argument constructor. Java evaluates arguments left to right, so
    // the order of the two readString calls is fixed.
    ru.galdara.android.app.data.model.api.User user$$2 = new ru.galdara.android.app.data.model.api.User((parcel$$2.readString()), (parcel$$2.readString()));
    // The remaining fields are assigned directly in writeUser's order, with the profile markers
    // between lastName and cityId.
    user$$2.lastName = parcel$$2.readString();
    {
      ru.galdara.android.app.data.model.api.Profile.ProfileWrapper profile$$7 = parcel$$2.readInt() == -1 ? null : readProfileWrapper(parcel$$2);
      user$$2.profile = profile$$7;
    }
    user$$2.cityId = parcel$$2.readString();
    user$$2.birthDate = parcel$$2.readString();
    user$$2.firstName = parcel$$2.readString();
    user$$2.phoneNumber = parcel$$2.readString();
    user$$2.socialService = parcel$$2.readString();
    user$$2.passwordConfirm = parcel$$2.readString();
    user$$2.scope = parcel$$2.readString();
    user$$2.socialId = parcel$$2.readString();
    user$$2.middleName = parcel$$2.readString();
    user$$2.id = parcel$$2.readLong();
    return user$$2;
  }

  /**
   * Unlike the other wrapper readers, this one reads the Profile first and then builds the
   * ProfileWrapper from it through a one-argument constructor. The inner marker still decides
   * whether that argument is null.
   */
  private ru.galdara.android.app.data.model.api.Profile.ProfileWrapper readProfileWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Profile readParcel$$2 = parcel$$2.readInt() == -1 ? null : readProfile(parcel$$2);
    ru.galdara.android.app.data.model.api.Profile.ProfileWrapper wrapper$$2 = new ru.galdara.android.app.data.model.api.Profile.ProfileWrapper(readParcel$$2);
    return wrapper$$2;
  }

  /**
   * Reads eleven nullable strings in writeProfile's order. createdAt, updatedAt and birthDate are
   * strings here, not Dates.
   */
  private ru.galdara.android.app.data.model.api.Profile readProfile(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Profile profile$$2 = new ru.galdara.android.app.data.model.api.Profile();
    profile$$2.firstName = parcel$$2.readString();
    profile$$2.lastName = parcel$$2.readString();
    profile$$2.createdAt = parcel$$2.readString();
    profile$$2.phoneNumber = parcel$$2.readString();
    profile$$2.ownerLink = parcel$$2.readString();
    profile$$2.agentLink = parcel$$2.readString();
    profile$$2.middleName = parcel$$2.readString();
    profile$$2.cityId = parcel$$2.readString();
    profile$$2.birthDate = parcel$$2.readString();
    profile$$2.username = parcel$$2.readString();
    profile$$2.updatedAt = parcel$$2.readString();
    return profile$$2;
  }

  /**
   * Unwraps one element of Company.contacts.
   */
  private ru.galdara.android.app.data.model.api.Contact.Wrapper readContactWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Contact.Wrapper contact_wrapper$$2 = new ru.galdara.android.app.data.model.api.Contact.Wrapper();
    ru.galdara.android.app.data.model.api.Contact contact$$3 = parcel$$2.readInt() == -1 ? null : readContact(parcel$$2);
    contact_wrapper$$2.contact = contact$$3;
    return contact_wrapper$$2;
  }

  /**
   * A Contact is a long id followed by two nullable strings.
   */
  private ru.galdara.android.app.data.model.api.Contact readContact(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Contact contact$$2 = new ru.galdara.android.app.data.model.api.Contact();
    contact$$2.id = parcel$$2.readLong();
    contact$$2.type = parcel$$2.readString();
    contact$$2.value = parcel$$2.readString();
    return contact$$2;
  }

  /**
   * Unwraps one element of Product.categories.
   */
  private ru.galdara.android.app.data.model.api.Category.CategoryWrapper readCategoryWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Category.CategoryWrapper category_wrapper$$2 = new ru.galdara.android.app.data.model.api.Category.CategoryWrapper();
    ru.galdara.android.app.data.model.api.Category category$$3 = parcel$$2.readInt() == -1 ? null : readCategory(parcel$$2);
    category_wrapper$$2.category = category$$3;
    return category_wrapper$$2;
  }

  /**
   * Category.id is nullable, so it gets its own marker: -1 alone for null, or 1 followed by the
   * long. An id of 42 is written as 1, 42; the reader takes the int, finds it non-negative, then
   * reads 42. A null id writes only -1, and the readLong is skipped.
   */
  private ru.galdara.android.app.data.model.api.Category readCategory(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Category category$$2 = new ru.galdara.android.app.data.model.api.Category();
    category$$2.description = parcel$$2.readString();
    category$$2.id = parcel$$2.readInt() < 0 ? null : parcel$$2.readLong();
    category$$2.title = parcel$$2.readString();
    // productCount and serverId are ints, written after title.
    category$$2.productCount = parcel$$2.readInt();
    category$$2.serverId = parcel$$2.readInt();
    return category$$2;
  }

  /**
   * Unwraps one element of Product.productLocations; the wrapper's field is named location.
   */
  private ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper readProductLocationWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper product_location_wrapper$$2 = new ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper();
    ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$3 = parcel$$2.readInt() == -1 ? null : readProductLocation(parcel$$2);
    product_location_wrapper$$2.location = productLocation$$3;
    return product_location_wrapper$$2;
  }

  /**
   * The two doubles, which writeProductLocation wrote as latitude and then longitude, are passed
   * in that order to the two-argument ProductLocation constructor, evaluated left to right.
   * address, city and id follow.
   */
  private ru.galdara.android.app.data.model.api.product.ProductLocation readProductLocation(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$5 = new ru.galdara.android.app.data.model.api.product.ProductLocation(
        (parcel$$2.readDouble()), 
        (parcel$$2.readDouble()));
    productLocation$$5.address = parcel$$2.readString();
    productLocation$$5.city = parcel$$2.readString();
    productLocation$$5.id = parcel$$2.readLong();
    return productLocation$$5;
  }

  /**
   * Shared by productCovers and productPhotos. Each call consumes the inner marker and, when it is
   * not -1, one ProductPhoto.
   */
  private ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper readProductPhotoWrapper(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper product_photo_wrapper$$2 = new ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper();
    ru.galdara.android.app.data.model.api.product.ProductPhoto productPhoto$$3 = parcel$$2.readInt() == -1 ? null : readProductPhoto(parcel$$2);
    product_photo_wrapper$$2.productPhoto = productPhoto$$3;
    return product_photo_wrapper$$2;
  }

  /**
   * Reads the ProductPhoto fields in writeProductPhoto's order. photoUrl and dimensions are
   * optional nested objects with a marker each. size is a long, while isMain, isCover and queue
   * are ints.
   */
  private ru.galdara.android.app.data.model.api.product.ProductPhoto readProductPhoto(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.product.ProductPhoto productphoto$$31 = new ru.galdara.android.app.data.model.api.product.ProductPhoto();
    productphoto$$31.image = parcel$$2.readString();
    productphoto$$31.createdAt = (java.util.Date) parcel$$2.readSerializable();
    {
      ru.galdara.android.app.data.model.api.PhotoUrl photoUrl$$7 = parcel$$2.readInt() == -1 ? null : readPhotoUrl(parcel$$2);
      productphoto$$31.photoUrl = photoUrl$$7;
    }
    productphoto$$31.productId = parcel$$2.readLong();
    productphoto$$31.size = parcel$$2.readLong();
    productphoto$$31.isMain = parcel$$2.readInt();
    productphoto$$31.id = parcel$$2.readLong();
    productphoto$$31.type = parcel$$2.readString();
    productphoto$$31.isCover = parcel$$2.readInt();
    productphoto$$31.queue = parcel$$2.readInt();
    {
      ru.galdara.android.app.data.model.api.PhotoDimens dimensions$$7 = parcel$$2.readInt() == -1 ? null : readPhotoDimens(parcel$$2);
      productphoto$$31.dimensions = dimensions$$7;
    }
    return productphoto$$31;
  }

  /**
   * Five nullable strings, small, average, large, thumb and huge, in that order on both sides.
   */
  private ru.galdara.android.app.data.model.api.PhotoUrl readPhotoUrl(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.PhotoUrl photoUrl$$2 = new ru.galdara.android.app.data.model.api.PhotoUrl();
    photoUrl$$2.small = parcel$$2.readString();
    photoUrl$$2.average = parcel$$2.readString();
    photoUrl$$2.large = parcel$$2.readString();
    photoUrl$$2.thumb = parcel$$2.readString();
    photoUrl$$2.huge = parcel$$2.readString();
    return photoUrl$$2;
  }

  /**
   * Each of the five sizes is optional on its own, so five separate markers are read. A
   * PhotoDimens with only large set reads -1, -1, then 1 and two ints, then -1, -1.
   */
  private ru.galdara.android.app.data.model.api.PhotoDimens readPhotoDimens(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.PhotoDimens photoDimens$$2 = new ru.galdara.android.app.data.model.api.PhotoDimens();
    {
      ru.galdara.android.app.data.model.api.Dimen small$$3 = parcel$$2.readInt() == -1 ? null : readDimen(parcel$$2);
      photoDimens$$2.small = small$$3;
    }
    {
      ru.galdara.android.app.data.model.api.Dimen average$$3 = parcel$$2.readInt() == -1 ? null : readDimen(parcel$$2);
      photoDimens$$2.average = average$$3;
    }
    {
      ru.galdara.android.app.data.model.api.Dimen large$$3 = parcel$$2.readInt() == -1 ? null : readDimen(parcel$$2);
      photoDimens$$2.large = large$$3;
    }
    {
      ru.galdara.android.app.data.model.api.Dimen thumb$$3 = parcel$$2.readInt() == -1 ? null : readDimen(parcel$$2);
      photoDimens$$2.thumb = thumb$$3;
    }
    {
      ru.galdara.android.app.data.model.api.Dimen huge$$3 = parcel$$2.readInt() == -1 ? null : readDimen(parcel$$2);
      photoDimens$$2.huge = huge$$3;
    }
    return photoDimens$$2;
  }

  /**
   * Width then height, both ints.
   */
  private ru.galdara.android.app.data.model.api.Dimen readDimen(Parcel parcel$$2) {
    ru.galdara.android.app.data.model.api.Dimen dimen$$2 = new ru.galdara.android.app.data.model.api.Dimen();
    dimen$$2.width = parcel$$2.readInt();
    dimen$$2.height = parcel$$2.readInt();
    return dimen$$2;
  }

  /**
   * Emits the Order's fields in the order readOrder expects: createdAt, totalPrice, payment, id,
   * items, itemsCount, status. Any change here needs the same change in readOrder.
   */
  private void writeOrder(ru.galdara.android.app.data.model.api.Order order$$0, Parcel parcel$$3, int flags$$0) {
    parcel$$3.writeSerializable(order$$0.createdAt);
    // Only the wrapper's presence is marked here; writePriceWrapper adds a second marker for the
    // Price inside it.
    if (order$$0.totalPrice == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writePriceWrapper(order$$0.totalPrice, parcel$$3, flags$$0);
    }
    if (order$$0.payment == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writePaymentWrapper(order$$0.payment, parcel$$3, flags$$0);
    }
    parcel$$3.writeLong(order$$0.id);
    // A null list writes -1. Otherwise the size comes first and each element gets its own 1 or -1
    // marker, so null elements survive the round trip in their positions.
    if (order$$0.items == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(order$$0.items.size());
      for (ru.galdara.android.app.data.model.api.product.ProductItem.Wrapper items$$10 : order$$0.items) {
        if (items$$10 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          writeProductItemWrapper(items$$10, parcel$$3, flags$$0);
        }
      }
    }
    parcel$$3.writeInt(order$$0.itemsCount);
    // name() gives the Java constant name, which readOrder turns back into the constant with
    // Enum.valueOf. A null status becomes a null string.
    parcel$$3.writeString(order$$0.status == null ? null : order$$0.status.name());
  }

  /**
   * The caller has already written 1 for this wrapper. This method adds the marker for its Price
   * and, when present, the Price fields.
   */
  private void writePriceWrapper(ru.galdara.android.app.data.model.api.Price.PriceWrapper price_wrapper$$0, Parcel parcel$$3, int flags$$2) {
    if (price_wrapper$$0.price == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writePrice(price_wrapper$$0.price, parcel$$3, flags$$2);
    }
  }

  /**
   * Field order and primitive types here must match readPrice exactly: string, Date, float, float,
   * double, string, Date.
   */
  private void writePrice(ru.galdara.android.app.data.model.api.Price price$$0, Parcel parcel$$3, int flags$$3) {
    parcel$$3.writeString(price$$0.quantity);
    parcel$$3.writeSerializable(price$$0.endDate);
    parcel$$3.writeFloat(price$$0.price);
    parcel$$3.writeFloat(price$$0.oldPrice);
    parcel$$3.writeDouble(price$$0.discount);
    parcel$$3.writeString(price$$0.currency);
    parcel$$3.writeSerializable(price$$0.startDate);
  }

  /**
   * Writes the second-level marker for the Payment inside the wrapper, as writePriceWrapper does
   * for a Price.
   */
  private void writePaymentWrapper(ru.galdara.android.app.data.model.api.Payment.Wrapper payment_wrapper$$0, Parcel parcel$$3, int flags$$4) {
    if (payment_wrapper$$0.payment == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writePayment(payment_wrapper$$0.payment, parcel$$3, flags$$4);
    }
  }

  /**
   * Writes amount as a float, then currency as a nullable string.
   */
  private void writePayment(ru.galdara.android.app.data.model.api.Payment payment$$0, Parcel parcel$$3, int flags$$5) {
    parcel$$3.writeFloat(payment$$0.amount);
    parcel$$3.writeString(payment$$0.currency);
  }

  /**
   * Writes the inner marker for one element of Order.items, then the ProductItem if it is present.
   */
  private void writeProductItemWrapper(ru.galdara.android.app.data.model.api.product.ProductItem.Wrapper product_item_wrapper$$0, Parcel parcel$$3, int flags$$6) {
    if (product_item_wrapper$$0.productItem == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeProductItem(product_item_wrapper$$0.productItem, parcel$$3, flags$$6);
    }
  }

  /**
   * Mirrors readProductItem: the product wrapper with its marker, two longs, the price wrapper
   * with its marker, count, id, bookedFor and the status name.
   */
  private void writeProductItem(ru.galdara.android.app.data.model.api.product.ProductItem productItem$$0, Parcel parcel$$3, int flags$$7) {
    if (productItem$$0.product == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeProductWrapper(productItem$$0.product, parcel$$3, flags$$7);
    }
    parcel$$3.writeLong(productItem$$0.productId);
    parcel$$3.writeLong(productItem$$0.orderId);
    if (productItem$$0.price == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writePriceWrapper(productItem$$0.price, parcel$$3, flags$$7);
    }
    parcel$$3.writeInt(productItem$$0.count);
    parcel$$3.writeLong(productItem$$0.id);
    parcel$$3.writeSerializable(productItem$$0.bookedFor);
    parcel$$3.writeString(productItem$$0.status == null ? null : productItem$$0.status.name());
  }

  /**
   * Writes the inner marker and the fields for the Product held by a ProductWrapper.
   */
  private void writeProductWrapper(ru.galdara.android.app.data.model.api.product.Product.ProductWrapper product_wrapper$$0, Parcel parcel$$3, int flags$$9) {
    if (product_wrapper$$0.product == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeProduct(product_wrapper$$0.product, parcel$$3, flags$$9);
    }
  }

  /**
   * Writes a Product and, recursively, every Product reachable through subproducts and
   * subproductWrappers, depth first, in the order readProduct consumes them. A new field must be
   * added at the same position in both methods.
   */
  private void writeProduct(ru.galdara.android.app.data.model.api.product.Product product$$0, Parcel parcel$$3, int flags$$10) {
    parcel$$3.writeString(product$$0.description);
    parcel$$3.writeString(product$$0.guarantee);
    parcel$$3.writeInt(product$$0.canAddReview);
    parcel$$3.writeString(product$$0.title);
    parcel$$3.writeString(product$$0.type);
    // subproducts is read through Product$$PackageHelper. The getter is called once when the list
    // is null, and three times otherwise: for the null check, the size and the loop.
    if (Product$$PackageHelper.accessProduct$FG$subproducts(product$$0) == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(Product$$PackageHelper.accessProduct$FG$subproducts(product$$0).size());
      for (ru.galdara.android.app.data.model.api.product.Product subproducts$$10 : (java.util.List<ru.galdara.android.app.data.model.api.product.Product>) Product$$PackageHelper.accessProduct$FG$subproducts(product$$0)) {
        if (subproducts$$10 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          writeProduct(subproducts$$10, parcel$$3, flags$$10);
        }
      }
    }
    parcel$$3.writeSerializable(product$$0.createdAt);
    if (product$$0.reviews == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(product$$0.reviews.size());
      for (ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper reviews$$10 : product$$0.reviews) {
        if (reviews$$10 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          writeProductReviewWrapper(reviews$$10, parcel$$3, flags$$10);
        }
      }
    }
    parcel$$3.writeString(product$$0.startingAt);
    if (product$$0.price == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writePriceWrapper(product$$0.price, parcel$$3, flags$$10);
    }
    parcel$$3.writeInt(product$$0.editorChoice);
    if (product$$0.subproductWrappers == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(product$$0.subproductWrappers.size());
      for (ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subproduct_wrappers$$10 : product$$0.subproductWrappers) {
        if (subproduct_wrappers$$10 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          writeSubProductWrapper(subproduct_wrappers$$10, parcel$$3, flags$$10);
        }
      }
    }
    parcel$$3.writeString(product$$0.endingAt);
    if (product$$0.company == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeCompanyWrapper(product$$0.company, parcel$$3, flags$$10);
    }
    parcel$$3.writeLong(product$$0.id);
    if (product$$0.categories == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(product$$0.categories.size());
      for (ru.galdara.android.app.data.model.api.Category.CategoryWrapper categories$$10 : product$$0.categories) {
        if (categories$$10 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          writeCategoryWrapper(categories$$10, parcel$$3, flags$$10);
        }
      }
    }
    parcel$$3.writeSerializable(product$$0.updatedAt);
    parcel$$3.writeInt(product$$0.quantity);
    // The boolean is narrowed to 1 or 0, which readProduct turns back into a boolean by comparing
    // with 1.
    parcel$$3.writeInt(product$$0.canBook ? 1 : 0);
    if (product$$0.productLocations == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(product$$0.productLocations.size());
      for (ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper product_locations$$10 : product$$0.productLocations) {
        if (product_locations$$10 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          writeProductLocationWrapper(product_locations$$10, parcel$$3, flags$$10);
        }
      }
    }
    if (product$$0.productCovers == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(product$$0.productCovers.size());
      for (ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper product_covers$$10 : product$$0.productCovers) {
        if (product_covers$$10 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          writeProductPhotoWrapper(product_covers$$10, parcel$$3, flags$$10);
        }
      }
    }
    // productPhotos is walked with an explicit Iterator and a cast rather than a for-each loop.
    // The values written have the same format as for productCovers above.
    if (product$$0.productPhotos == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(product$$0.productPhotos.size());
      java.util.Iterator productPhotosIterator = product$$0.productPhotos.iterator();
      while (productPhotosIterator.hasNext()) {
        ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper product_photos$$10 = (ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper) productPhotosIterator.next();
        if (product_photos$$10 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          writeProductPhotoWrapper(product_photos$$10, parcel$$3, flags$$10);
        }
      }
    }
    parcel$$3.writeString(product$$0.serviceDuration);
    parcel$$3.writeString(product$$0.conditions);
    parcel$$3.writeString(product$$0.status);
  }

  /**
   * Writes the inner marker for one review, then its fields if it is present.
   */
  private void writeProductReviewWrapper(ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper product_review_wrapper$$0, Parcel parcel$$3, int flags$$11) {
    if (product_review_wrapper$$0.productReview == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeProductReview(product_review_wrapper$$0.productReview, parcel$$3, flags$$11);
    }
  }

  /**
   * isOwner is written as 1 or 0. creationDate goes through writeSerializable, so a null date
   * needs no separate marker.
   */
  private void writeProductReview(ru.galdara.android.app.data.model.api.product.ProductReview productReview$$0, Parcel parcel$$3, int flags$$12) {
    parcel$$3.writeLong(productReview$$0.productId);
    parcel$$3.writeInt(productReview$$0.isOwner ? 1 : 0);
    parcel$$3.writeString(productReview$$0.author);
    parcel$$3.writeLong(productReview$$0.id);
    parcel$$3.writeString(productReview$$0.text);
    parcel$$3.writeSerializable(productReview$$0.creationDate);
  }

  /**
   * Gets the Product inside a SubProductWrapper through SubProductWrapper$$PackageHelper, then
   * writes it with the same writeProduct that handles top-level products.
   */
  private void writeSubProductWrapper(ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subproduct_wrapper_wrapper$$0, Parcel parcel$$3, int flags$$13) {
    if (SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subproduct_wrapper_wrapper$$0) == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeProduct(SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subproduct_wrapper_wrapper$$0), parcel$$3, flags$$13);
    }
  }

  /**
   * Writes the inner marker for the Company of a Product.
   */
  private void writeCompanyWrapper(ru.galdara.android.app.data.model.api.Company.CompanyWrapper company_wrapper$$0, Parcel parcel$$3, int flags$$14) {
    if (company_wrapper$$0.company == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeCompany(company_wrapper$$0.company, parcel$$3, flags$$14);
    }
  }

  /**
   * Order matches readCompany: the three ids and version as longs, interleaved with four strings,
   * then the user wrapper and the contacts list.
   */
  private void writeCompany(ru.galdara.android.app.data.model.api.Company company$$0, Parcel parcel$$3, int flags$$15) {
    parcel$$3.writeLong(company$$0.updaterId);
    parcel$$3.writeLong(company$$0.creatorId);
    parcel$$3.writeString(company$$0.description);
    parcel$$3.writeString(company$$0.minDiscount);
    parcel$$3.writeLong(company$$0.id);
    parcel$$3.writeString(company$$0.cityId);
    parcel$$3.writeString(company$$0.title);
    parcel$$3.writeLong(company$$0.version);
    // user is a UserWrapper and so gets two markers in total: this one and the one
    // writeUserWrapper adds.
    if (company$$0.user == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeUserWrapper(company$$0.user, parcel$$3, flags$$15);
    }
    if (company$$0.contacts == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(company$$0.contacts.size());
      for (ru.galdara.android.app.data.model.api.Contact.Wrapper contacts$$10 : company$$0.contacts) {
        if (contacts$$10 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          writeContactWrapper(contacts$$10, parcel$$3, flags$$15);
        }
      }
    }
  }

  /**
   * Writes the inner marker for the User inside the wrapper.
   */
  private void writeUserWrapper(ru.galdara.android.app.data.model.api.User.UserWrapper user_wrapper$$0, Parcel parcel$$3, int flags$$16) {
    if (user_wrapper$$0.user == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeUser(user_wrapper$$0.user, parcel$$3, flags$$16);
    }
  }

  /**
   * username and password go first because readUser passes the first two strings straight to
   * User's constructor. Moving them would hand other fields to that constructor.
   */
  private void writeUser(ru.galdara.android.app.data.model.api.User user$$0, Parcel parcel$$3, int flags$$17) {
    parcel$$3.writeString(user$$0.username);
    parcel$$3.writeString(user$$0.password);
    parcel$$3.writeString(user$$0.lastName);
    if (user$$0.profile == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeProfileWrapper(user$$0.profile, parcel$$3, flags$$17);
    }
    parcel$$3.writeString(user$$0.cityId);
    parcel$$3.writeString(user$$0.birthDate);
    parcel$$3.writeString(user$$0.firstName);
    parcel$$3.writeString(user$$0.phoneNumber);
    parcel$$3.writeString(user$$0.socialService);
    parcel$$3.writeString(user$$0.passwordConfirm);
    parcel$$3.writeString(user$$0.scope);
    parcel$$3.writeString(user$$0.socialId);
    parcel$$3.writeString(user$$0.middleName);
    parcel$$3.writeLong(user$$0.id);
  }

  /**
   * Writes the inner marker for the Profile; readProfileWrapper reads it before building the
   * wrapper.
   */
  private void writeProfileWrapper(ru.galdara.android.app.data.model.api.Profile.ProfileWrapper profile_wrapper$$0, Parcel parcel$$3, int flags$$18) {
    if (profile_wrapper$$0.profile == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeProfile(profile_wrapper$$0.profile, parcel$$3, flags$$18);
    }
  }

  /**
   * Writes eleven strings in the order readProfile reads them.
   */
  private void writeProfile(ru.galdara.android.app.data.model.api.Profile profile$$0, Parcel parcel$$3, int flags$$19) {
    parcel$$3.writeString(profile$$0.firstName);
    parcel$$3.writeString(profile$$0.lastName);
    parcel$$3.writeString(profile$$0.createdAt);
    parcel$$3.writeString(profile$$0.phoneNumber);
    parcel$$3.writeString(profile$$0.ownerLink);
    parcel$$3.writeString(profile$$0.agentLink);
    parcel$$3.writeString(profile$$0.middleName);
    parcel$$3.writeString(profile$$0.cityId);
    parcel$$3.writeString(profile$$0.birthDate);
    parcel$$3.writeString(profile$$0.username);
    parcel$$3.writeString(profile$$0.updatedAt);
  }

  /**
   * Writes the inner marker for one Contact of a Company.
   */
  private void writeContactWrapper(ru.galdara.android.app.data.model.api.Contact.Wrapper contact_wrapper$$0, Parcel parcel$$3, int flags$$20) {
    if (contact_wrapper$$0.contact == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeContact(contact_wrapper$$0.contact, parcel$$3, flags$$20);
    }
  }

  /**
   * Writes id, type and value: a long and two nullable strings.
   */
  private void writeContact(ru.galdara.android.app.data.model.api.Contact contact$$0, Parcel parcel$$3, int flags$$21) {
    parcel$$3.writeLong(contact$$0.id);
    parcel$$3.writeString(contact$$0.type);
    parcel$$3.writeString(contact$$0.value);
  }

  /**
   * Writes the inner marker for one Category of a Product.
   */
  private void writeCategoryWrapper(ru.galdara.android.app.data.model.api.Category.CategoryWrapper category_wrapper$$0, Parcel parcel$$3, int flags$$22) {
    if (category_wrapper$$0.category == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeCategory(category_wrapper$$0.category, parcel$$3, flags$$22);
    }
  }

  /**
   * Writes description, then the optional id with its own marker, then title, productCount and
   * serverId.
   */
  private void writeCategory(ru.galdara.android.app.data.model.api.Category category$$0, Parcel parcel$$3, int flags$$23) {
    parcel$$3.writeString(category$$0.description);
    if (category$$0.id == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      parcel$$3.writeLong(category$$0.id);
    }
    parcel$$3.writeString(category$$0.title);
    parcel$$3.writeInt(category$$0.productCount);
    parcel$$3.writeInt(category$$0.serverId);
  }

  /**
   * Writes the inner marker for one ProductLocation, taken from the wrapper's location field.
   */
  private void writeProductLocationWrapper(ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper product_location_wrapper$$0, Parcel parcel$$3, int flags$$24) {
    if (product_location_wrapper$$0.location == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeProductLocation(product_location_wrapper$$0.location, parcel$$3, flags$$24);
    }
  }

  /**
   * latitude must come before longitude, since readProductLocation passes the two doubles to the
   * constructor in the order it reads them.
   */
  private void writeProductLocation(ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$0, Parcel parcel$$3, int flags$$25) {
    parcel$$3.writeDouble(productLocation$$0.latitude);
    parcel$$3.writeDouble(productLocation$$0.longitude);
    parcel$$3.writeString(productLocation$$0.address);
    parcel$$3.writeString(productLocation$$0.city);
    parcel$$3.writeLong(productLocation$$0.id);
  }

  /**
   * Writes the inner marker for one photo; used for both productCovers and productPhotos.
   */
  private void writeProductPhotoWrapper(ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper product_photo_wrapper$$0, Parcel parcel$$3, int flags$$26) {
    if (product_photo_wrapper$$0.productPhoto == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeProductPhoto(product_photo_wrapper$$0.productPhoto, parcel$$3, flags$$26);
    }
  }

  /**
   * Field order and types match readProductPhoto, with photoUrl and dimensions each preceded by a
   * marker.
   */
  private void writeProductPhoto(ru.galdara.android.app.data.model.api.product.ProductPhoto productPhoto$$0, Parcel parcel$$3, int flags$$27) {
    parcel$$3.writeString(productPhoto$$0.image);
    parcel$$3.writeSerializable(productPhoto$$0.createdAt);
    if (productPhoto$$0.photoUrl == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writePhotoUrl(productPhoto$$0.photoUrl, parcel$$3, flags$$27);
    }
    parcel$$3.writeLong(productPhoto$$0.productId);
    parcel$$3.writeLong(productPhoto$$0.size);
    parcel$$3.writeInt(productPhoto$$0.isMain);
    parcel$$3.writeLong(productPhoto$$0.id);
    parcel$$3.writeString(productPhoto$$0.type);
    parcel$$3.writeInt(productPhoto$$0.isCover);
    parcel$$3.writeInt(productPhoto$$0.queue);
    if (productPhoto$$0.dimensions == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writePhotoDimens(productPhoto$$0.dimensions, parcel$$3, flags$$27);
    }
  }

  /**
   * Writes five nullable strings in the order readPhotoUrl reads them.
   */
  private void writePhotoUrl(ru.galdara.android.app.data.model.api.PhotoUrl photoUrl$$0, Parcel parcel$$3, int flags$$28) {
    parcel$$3.writeString(photoUrl$$0.small);
    parcel$$3.writeString(photoUrl$$0.average);
    parcel$$3.writeString(photoUrl$$0.large);
    parcel$$3.writeString(photoUrl$$0.thumb);
    parcel$$3.writeString(photoUrl$$0.huge);
  }

  /**
   * Writes one marker per size, so any subset of the five Dimen values can be null on its own.
   */
  private void writePhotoDimens(ru.galdara.android.app.data.model.api.PhotoDimens photoDimens$$0, Parcel parcel$$3, int flags$$29) {
    if (photoDimens$$0.small == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeDimen(photoDimens$$0.small, parcel$$3, flags$$29);
    }
    if (photoDimens$$0.average == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeDimen(photoDimens$$0.average, parcel$$3, flags$$29);
    }
    if (photoDimens$$0.large == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeDimen(photoDimens$$0.large, parcel$$3, flags$$29);
    }
    if (photoDimens$$0.thumb == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeDimen(photoDimens$$0.thumb, parcel$$3, flags$$29);
    }
    if (photoDimens$$0.huge == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writeDimen(photoDimens$$0.huge, parcel$$3, flags$$29);
    }
  }

  /**
   * Writes width then height as ints.
   */
  private void writeDimen(ru.galdara.android.app.data.model.api.Dimen dimen$$0, Parcel parcel$$3, int flags$$30) {
    parcel$$3.writeInt(dimen$$0.width);
    parcel$$3.writeInt(dimen$$0.height);
  }

  /**
   * Returns 0, meaning the Parcel holds no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped Order itself: the instance passed to the constructor, or the one rebuilt
   * by readOrder. Returns null when the Order was null.
   */
  @Override
  public Order getParcel() {
    return order$$2;
  }
}
