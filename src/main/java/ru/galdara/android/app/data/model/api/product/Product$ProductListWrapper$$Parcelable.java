/*
 * Sends a Product.ProductListWrapper, and every object reachable from it, across an Android
 * Parcel. Each write method has a matching read method that consumes the same values in the same
 * order and with the same types. Writing starts at writeToParcel and descends through the product
 * list, each product, and the product's reviews, price, subproducts, company with its user,
 * profile and contacts, categories, locations and photos. Reading mirrors that chain from the
 * parcel constructor, which the nested Creator calls. Nullable references are preceded by an int
 * marker, -1 for null and 1 for present. Lists are preceded by their size, or by -1 for a null
 * list, and each element also carries its own marker.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.ParcelWrapper;

import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.Company;
import ru.galdara.android.app.data.model.api.Contact;
import ru.galdara.android.app.data.model.api.Dimen;
import ru.galdara.android.app.data.model.api.PhotoDimens;
import ru.galdara.android.app.data.model.api.PhotoUrl;
import ru.galdara.android.app.data.model.api.Price;
import ru.galdara.android.app.data.model.api.Profile;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper;
import ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper$$PackageHelper;

/**
 * Holds one ProductListWrapper so it can travel as a Parcelable. Because it implements
 * ParcelWrapper, code using the Parceler library can take the value back out with getParcel.
 */
public class Product$ProductListWrapper$$Parcelable
    implements Parcelable, ParcelWrapper<Product.ProductListWrapper>
{

    /**
     * The only instance state. It may be null: writeToParcel then writes just the -1 marker, and
     * reading that marker produces null again.
     */
    private Product.ProductListWrapper productListWrapper$$0;
    /**
     * Android finds this public static field by its name to rebuild instances from a parcel, so
     * its name and modifiers must stay as they are.
     */
    public final static Creator CREATOR = new Creator();

    /**
     * Rebuilds the wrapper from a parcel that writeToParcel filled. The parcel must be positioned
     * at the leading marker, which decides between null and a full read.
     */
    public Product$ProductListWrapper$$Parcelable(Parcel parcel$$12) {
        productListWrapper$$0 = parcel$$12 .readInt() == -1 ?
            null : readProductListWrapper(parcel$$12);
    }

    /**
     * Wraps an existing object for writing. The reference is stored as given, so writeToParcel
     * writes the object's state at the time it is called, not at construction.
     */
    public Product$ProductListWrapper$$Parcelable(Product.ProductListWrapper productListWrapper$$2) {
        productListWrapper$$0 = productListWrapper$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$13, int flags) {
        // The outer marker lets a null wrapper survive the round trip. The parcel constructor
        // reads it back with its == -1 test.
        if (productListWrapper$$0 == null) {
            parcel$$13 .writeInt(-1);
        } else {
            // 1 marks a present wrapper. The reader treats any value other than -1 as present, but
            // only 1 is ever written here.
            parcel$$13 .writeInt(1);
            writeProductListWrapper(productListWrapper$$0, parcel$$13, flags);
        }
    }

    /**
     * Reads the products list. A negative size means the list was null; otherwise exactly that
     * many element markers follow. For example, the ints 2, 1, 1, <product>, -1 become a list of
     * two entries: a wrapper holding a product, then null. A size of 0 gives an empty list that is
     * not null.
     */
    private Product.ProductListWrapper readProductListWrapper(Parcel parcel$$14) {
        Product.ProductListWrapper productListWrapper$$1 = new Product.ProductListWrapper();
        ArrayList<Product.ProductWrapper> list$$0;
        // Boxing to Number and unboxing leaves the int unchanged. The value is simply the count
        // that writeProductListWrapper wrote.
        int int$$2 = ((Number)parcel$$14 .readInt()).intValue();
        if (int$$2 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<Product.ProductWrapper>();
            // The loop trusts the count to match what was written. An element marker of -1 adds
            // null rather than skipping, so list positions are kept.
            for (int int$$3 = 0;int$$3 <int$$2; int$$3++) {
                list$$0 .add(parcel$$14 .readInt() == -1 ?
                    null : readProductWrapper(parcel$$14));
            }
        }
        // A null list read above stays null, so a null products list round-trips as null, not as
        // empty.
        productListWrapper$$1 .products = list$$0;
        return productListWrapper$$1;
    }

    /**
     * The wrapper object is always created here, and only its product may be null. The caller has
     * already consumed the wrapper's own marker, so this reads only the inner product's marker.
     */
    private Product.ProductWrapper readProductWrapper(Parcel parcel$$15) {
        Product.ProductWrapper productWrapper$$0 = new Product.ProductWrapper();
        productWrapper$$0 .product = parcel$$15 .readInt() == -1 ?
            null : readProduct(parcel$$15);
        return productWrapper$$0;
    }

    /**
     * Reads a product field by field in exactly the order writeProduct writes them: strings, ints,
     * longs, Dates through serialization, and seven lists that each use the size-or-minus-one
     * scheme. It calls itself for nested subproducts, and does so again through
     * readSubProductWrapper. The recursion is therefore as deep as the nesting in the written
     * data.
     */
    private Product readProduct(Parcel parcel$$16) {
        Product product$$22 = new Product();
        product$$22 .description = parcel$$16 .readString();
        product$$22 .guarantee = parcel$$16 .readString();
        // canAddReview stays a plain int rather than becoming a boolean, so whatever number was
        // stored comes back unchanged.
        product$$22 .canAddReview = parcel$$16 .readInt();
        product$$22 .title = parcel$$16 .readString();
        product$$22 .type = parcel$$16 .readString();
        ArrayList<Product> list$$0;
        int int$$1 = ((Number)parcel$$16 .readInt()).intValue();
        if (int$$1 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<Product>();
            for (int int$$2 = 0;int$$2 <int$$1; int$$2++) {
                // Each subproduct is a full Product read by this same method, including its own
                // nested lists, price and company.
                list$$0 .add(parcel$$16 .readInt() == -1 ?
                    null : readProduct(parcel$$16));
            }
        }
        product$$22 .subproducts = list$$0;
        // The cast relies on writeProduct having serialized createdAt from the same Date field at
        // this position.
        product$$22 .createdAt = (Date)parcel$$16 .readSerializable();
        ArrayList<ProductReview.Wrapper> list$$1;
        int int$$3 = ((Number)parcel$$16 .readInt()).intValue();
        if (int$$3 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<ProductReview.Wrapper>();
            for (int int$$4 = 0;int$$4 <int$$3; int$$4++) {
                list$$1 .add(parcel$$16 .readInt() == -1 ?
                    null : readProductReviewWrapper(parcel$$16));
            }
        }
        product$$22 .reviews = list$$1;
        product$$22 .startingAt = parcel$$16 .readString();
        // price is a Price.PriceWrapper, so a present price costs two markers: this one and the
        // inner one that readPriceWrapper checks.
        product$$22 .price = parcel$$16 .readInt() == -1 ?
            null : readPriceWrapper(parcel$$16);
        product$$22 .editorChoice = parcel$$16 .readInt();
        ArrayList<SubProductWrapper> list$$3;
        int int$$5 = ((Number)parcel$$16 .readInt()).intValue();
        if (int$$5 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<SubProductWrapper>();
            for (int int$$6 = 0;int$$6 <int$$5; int$$6++) {
                list$$3 .add(parcel$$16 .readInt() == -1 ?
                    null : readSubProductWrapper(parcel$$16));
            }
        }
        product$$22 .subproductWrappers = list$$3;
        product$$22 .endingAt = parcel$$16 .readString();
        // company is also a wrapper, so a present company is two markers deep: this one and the
        // one inside readCompanyWrapper.
        product$$22 .company = parcel$$16 .readInt() == -1 ?
            null : readCompanyWrapper(parcel$$16);
        // id is a primitive long and has no null marker.
        product$$22 .id = parcel$$16 .readLong();
        ArrayList<Category.CategoryWrapper> list$$5;
        int int$$7 = ((Number)parcel$$16 .readInt()).intValue();
        if (int$$7 < 0) {
            list$$5 = null;
        } else {
            list$$5 = new ArrayList<Category.CategoryWrapper>();
            for (int int$$8 = 0;int$$8 <int$$7; int$$8++) {
                list$$5 .add(parcel$$16 .readInt() == -1 ?
                    null : readCategoryWrapper(parcel$$16));
            }
        }
        product$$22 .categories = list$$5;
        product$$22 .updatedAt = (Date)parcel$$16 .readSerializable();
        product$$22 .quantity = parcel$$16 .readInt();
        // canBook is written as 1 or 0, so only 1 reads back as true.
        product$$22 .canBook = parcel$$16 .readInt() == 1;
        ArrayList<ProductLocation.Wrapper> list$$7;
        int int$$9 = ((Number)parcel$$16 .readInt()).intValue();
        if (int$$9 < 0) {
            list$$7 = null;
        } else {
            list$$7 = new ArrayList<ProductLocation.Wrapper>();
            for (int int$$10 = 0;int$$10 <int$$9; int$$10++) {
                list$$7 .add(parcel$$16 .readInt() == -1 ?
                    null : readProductLocationWrapper(parcel$$16));
            }
        }
        product$$22 .productLocations = list$$7;
        // Covers and photos share an element type and a reader. Their order matters: swapping this
        // block with the next would put covers into productPhotos.
        ArrayList<ProductPhoto.ProductPhotoWrapper> list$$9;
        int int$$11 = ((Number)parcel$$16 .readInt()).intValue();
        if (int$$11 < 0) {
            list$$9 = null;
        } else {
            list$$9 = new ArrayList<ProductPhoto.ProductPhotoWrapper>();
            for (int int$$12 = 0;int$$12 <int$$11; int$$12++) {
                list$$9 .add(parcel$$16 .readInt() == -1 ?
                    null : readProductPhotoWrapper(parcel$$16));
            }
        }
        product$$22 .productCovers = list$$9;
        ArrayList<ProductPhoto.ProductPhotoWrapper> list$$11;
        int int$$13 = ((Number)parcel$$16 .readInt()).intValue();
        if (int$$13 < 0) {
            list$$11 = null;
        } else {
            list$$11 = new ArrayList<ProductPhoto.ProductPhotoWrapper>();
            for (int int$$14 = 0;int$$14 <int$$13; int$$14++) {
                list$$11 .add(parcel$$16 .readInt() == -1 ?
                    null : readProductPhotoWrapper(parcel$$16));
            }
        }
        product$$22 .productPhotos = list$$11;
        // These three strings close the product record. For a nested subproduct, its trailing
        // values end here, before the parent's next field is read.
        product$$22 .serviceDuration = parcel$$16 .readString();
        product$$22 .conditions = parcel$$16 .readString();
        product$$22 .status = parcel$$16 .readString();
        return product$$22;
    }

    /**
     * Consumes the inner marker for the review itself. The list loop in readProduct has already
     * consumed the wrapper's marker.
     */
    private ProductReview.Wrapper readProductReviewWrapper(Parcel parcel$$17) {
        ProductReview.Wrapper wrapper$$0 = new ProductReview.Wrapper();
        wrapper$$0 .productReview = parcel$$17 .readInt() == -1 ?
            null : readProductReview(parcel$$17);
        return wrapper$$0;
    }

    /**
     * isOwner uses the 1/0 encoding from writeProductReview. The two longs, the strings and the
     * creation Date follow in the order the writer used.
     */
    private ProductReview readProductReview(Parcel parcel$$18) {
        ProductReview productReview$$0 = new ProductReview();
        productReview$$0 .productId = parcel$$18 .readLong();
        productReview$$0 .isOwner = parcel$$18 .readInt() == 1;
        productReview$$0 .author = parcel$$18 .readString();
        productReview$$0 .id = parcel$$18 .readLong();
        productReview$$0 .text = parcel$$18 .readString();
        productReview$$0 .creationDate = (Date)parcel$$18 .readSerializable();
        return productReview$$0;
    }

    private Price.PriceWrapper readPriceWrapper(Parcel parcel$$19) {
        Price.PriceWrapper priceWrapper$$0 = new Price.PriceWrapper();
        priceWrapper$$0 .price = parcel$$19 .readInt() == -1 ?
            null : readPrice(parcel$$19);
        return priceWrapper$$0;
    }

    /**
     * Mirrors writePrice, including the primitive types: two floats, then a double. Reading a
     * float where a double was written would shift every later value in the parcel.
     */
    private Price readPrice(Parcel parcel$$20) {
        Price price$$0 = new Price();
        price$$0 .quantity = parcel$$20 .readString();
        price$$0 .endDate = (Date)parcel$$20 .readSerializable();
        price$$0 .price = parcel$$20 .readFloat();
        price$$0 .oldPrice = parcel$$20 .readFloat();
        price$$0 .discount = parcel$$20 .readDouble();
        price$$0 .currency = parcel$$20 .readString();
        price$$0 .startDate = (Date)parcel$$20 .readSerializable();
        return price$$0;
    }

    /**
     * Creates the subproduct wrapper empty and sets its product through the package helper's
     * static method. When a product is present, it is read by the same readProduct used for
     * top-level products.
     */
    private SubProductWrapper readSubProductWrapper(Parcel parcel$$21) {
        SubProductWrapper subProductWrapper$$0 = new SubProductWrapper();
        SubProductWrapper$$PackageHelper.accessSubProductWrapper$FS$product(subProductWrapper$$0, (parcel$$21 .readInt() == -1 ?
            null : readProduct(parcel$$21)));
        return subProductWrapper$$0;
    }

    private Company.CompanyWrapper readCompanyWrapper(Parcel parcel$$22) {
        Company.CompanyWrapper companyWrapper$$0 = new Company.CompanyWrapper();
        companyWrapper$$0 .company = parcel$$22 .readInt() == -1 ?
            null : readCompany(parcel$$22);
        return companyWrapper$$0;
    }

    /**
     * Unlike the other list readers, this one assigns null or the filled list straight to
     * contacts. It still consumes the same format: a count or -1, then one marker per element.
     */
    private Company readCompany(Parcel parcel$$23) {
        ArrayList<Contact.Wrapper> list$$23;
        Company company$$18 = new Company();
        company$$18 .updaterId = parcel$$23 .readLong();
        company$$18 .creatorId = parcel$$23 .readLong();
        company$$18 .description = parcel$$23 .readString();
        company$$18 .minDiscount = parcel$$23 .readString();
        company$$18 .id = parcel$$23 .readLong();
        company$$18 .cityId = parcel$$23 .readString();
        company$$18 .title = parcel$$23 .readString();
        company$$18 .version = parcel$$23 .readLong();
        company$$18 .user = parcel$$23 .readInt() == -1 ?
            null : readUserWrapper(parcel$$23);
        // The count is read as a plain int here. A negative value still means a null contacts
        // list.
        int int$$17 = parcel$$23 .readInt();
        if (int$$17 < 0) {
            company$$18 .contacts = null;
        } else {
            list$$23 = new ArrayList<Contact.Wrapper>();
            for (int int$$18 = 0;int$$18 < int$$17; int$$18++) {
                list$$23 .add(parcel$$23 .readInt() == -1 ?
                    null : readContactWrapper(parcel$$23));
            }
            company$$18 .contacts = list$$23;
        }
        return company$$18;
    }

    private User.UserWrapper readUserWrapper(Parcel parcel$$24) {
        User.UserWrapper userWrapper$$0 = new User.UserWrapper();
        userWrapper$$0 .user = parcel$$24 .readInt() == -1 ?
            null : readUser(parcel$$24);
        return userWrapper$$0;
    }

    private User readUser(Parcel parcel$$25) {
        // The first two strings, which writeUser writes from username and then password, are
        // passed to the User constructor in that order. Java evaluates arguments left to right, so
        // the first readString supplies the first argument. The remaining fields are set
        // afterwards.
        User user$$0 = new User(parcel$$25 .readString(), parcel$$25 .readString());
        user$$0 .lastName = parcel$$25 .readString();
        user$$0 .profile = parcel$$25 .readInt() == -1 ?
            null : readProfileWrapper(parcel$$25);
        user$$0 .cityId = parcel$$25 .readString();
        user$$0 .birthDate = parcel$$25 .readString();
        user$$0 .firstName = parcel$$25 .readString();
        user$$0 .phoneNumber = parcel$$25 .readString();
        user$$0 .socialService = parcel$$25 .readString();
        user$$0 .passwordConfirm = parcel$$25 .readString();
        user$$0 .scope = parcel$$25 .readString();
        user$$0 .socialId = parcel$$25 .readString();
        user$$0 .middleName = parcel$$25 .readString();
        user$$0 .id = parcel$$25 .readLong();
        return user$$0;
    }

    /**
     * Unlike the other wrapper readers, this passes the Profile, which may be null, to the
     * ProfileWrapper constructor instead of assigning a field.
     */
    private Profile.ProfileWrapper readProfileWrapper(Parcel parcel$$26) {
        return new Profile.ProfileWrapper((parcel$$26 .readInt() == -1 ?
            null : readProfile(parcel$$26)));
    }

    /**
     * All eleven profile values are strings, dates included, read in the order writeProfile writes
     * them.
     */
    private Profile readProfile(Parcel parcel$$27) {
        Profile profile$$0 = new Profile();
        profile$$0 .firstName = parcel$$27 .readString();
        profile$$0 .lastName = parcel$$27 .readString();
        profile$$0 .createdAt = parcel$$27 .readString();
        profile$$0 .phoneNumber = parcel$$27 .readString();
        profile$$0 .ownerLink = parcel$$27 .readString();
        profile$$0 .agentLink = parcel$$27 .readString();
        profile$$0 .middleName = parcel$$27 .readString();
        profile$$0 .cityId = parcel$$27 .readString();
        profile$$0 .birthDate = parcel$$27 .readString();
        profile$$0 .username = parcel$$27 .readString();
        profile$$0 .updatedAt = parcel$$27 .readString();
        return profile$$0;
    }

    private Contact.Wrapper readContactWrapper(Parcel parcel$$28) {
        Contact.Wrapper wrapper$$1 = new Contact.Wrapper();
        wrapper$$1 .contact = parcel$$28 .readInt() == -1 ?
            null : readContact(parcel$$28);
        return wrapper$$1;
    }

    private Contact readContact(Parcel parcel$$29) {
        Contact contact$$6 = new Contact();
        contact$$6 .id = parcel$$29 .readLong();
        contact$$6 .type = parcel$$29 .readString();
        contact$$6 .value = parcel$$29 .readString();
        return contact$$6;
    }

    private Category.CategoryWrapper readCategoryWrapper(Parcel parcel$$30) {
        Category.CategoryWrapper categoryWrapper$$0 = new Category.CategoryWrapper();
        categoryWrapper$$0 .category = parcel$$30 .readInt() == -1 ?
            null : readCategory(parcel$$30);
        return categoryWrapper$$0;
    }

    private Category readCategory(Parcel parcel$$31) {
        Category category$$0 = new Category();
        category$$0 .description = parcel$$31 .readString();
        // id is a nullable Long with its own marker. writeCategory writes -1 alone for null, or 1
        // followed by the long. For an id of 7 the parcel holds 1 then 7, and this reads back 7.
        // The check here is < 0 rather than == -1, but both accept what the writer produces.
        category$$0 .id = parcel$$31 .readInt() < 0 ?
            null : parcel$$31 .readLong();
        category$$0 .title = parcel$$31 .readString();
        category$$0 .productCount = parcel$$31 .readInt();
        category$$0 .serverId = parcel$$31 .readInt();
        return category$$0;
    }

    private ProductLocation.Wrapper readProductLocationWrapper(Parcel parcel$$32) {
        ProductLocation.Wrapper wrapper$$2 = new ProductLocation.Wrapper();
        wrapper$$2 .location = parcel$$32 .readInt() == -1 ?
            null : readProductLocation(parcel$$32);
        return wrapper$$2;
    }

    private ProductLocation readProductLocation(Parcel parcel$$33) {
        // Latitude and longitude are the two constructor arguments. They are read in the order
        // writeProductLocation writes them, latitude first, because Java evaluates arguments left
        // to right.
        ProductLocation productLocation$$0 = new ProductLocation(parcel$$33 .readDouble(), parcel$$33 .readDouble());
        productLocation$$0 .address = parcel$$33 .readString();
        productLocation$$0 .city = parcel$$33 .readString();
        productLocation$$0 .id = parcel$$33 .readLong();
        return productLocation$$0;
    }

    private ProductPhoto.ProductPhotoWrapper readProductPhotoWrapper(Parcel parcel$$34) {
        ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$0 = new ProductPhoto.ProductPhotoWrapper();
        productPhotoWrapper$$0 .productPhoto = parcel$$34 .readInt() == -1 ?
            null : readProductPhoto(parcel$$34);
        return productPhotoWrapper$$0;
    }

    /**
     * photoUrl and dimensions each carry their own null marker between plain values, so they must
     * be read at exactly these positions. isMain, isCover and queue stay ints.
     */
    private ProductPhoto readProductPhoto(Parcel parcel$$35) {
        ProductPhoto productPhoto$$0 = new ProductPhoto();
        productPhoto$$0 .image = parcel$$35 .readString();
        productPhoto$$0 .createdAt = (Date)parcel$$35 .readSerializable();
        productPhoto$$0 .photoUrl = parcel$$35 .readInt() == -1 ?
            null : readPhotoUrl(parcel$$35);
        productPhoto$$0 .productId = parcel$$35 .readLong();
        productPhoto$$0 .size = parcel$$35 .readLong();
        productPhoto$$0 .isMain = parcel$$35 .readInt();
        productPhoto$$0 .id = parcel$$35 .readLong();
        productPhoto$$0 .type = parcel$$35 .readString();
        productPhoto$$0 .isCover = parcel$$35 .readInt();
        productPhoto$$0 .queue = parcel$$35 .readInt();
        productPhoto$$0 .dimensions = parcel$$35 .readInt() == -1 ?
            null : readPhotoDimens(parcel$$35);
        return productPhoto$$0;
    }

    private PhotoUrl readPhotoUrl(Parcel parcel$$36) {
        PhotoUrl photoUrl$$0 = new PhotoUrl();
        photoUrl$$0 .small = parcel$$36 .readString();
        photoUrl$$0 .average = parcel$$36 .readString();
        photoUrl$$0 .large = parcel$$36 .readString();
        photoUrl$$0 .thumb = parcel$$36 .readString();
        photoUrl$$0 .huge = parcel$$36 .readString();
        return photoUrl$$0;
    }

    /**
     * Each of the five sizes is optional on its own. A PhotoDimens with only thumb set reads -1,
     * -1, -1, then 1 followed by width and height, then -1.
     */
    private PhotoDimens readPhotoDimens(Parcel parcel$$37) {
        PhotoDimens photoDimens$$0 = new PhotoDimens();
        photoDimens$$0 .small = parcel$$37 .readInt() == -1 ?
            null : readDimen(parcel$$37);
        photoDimens$$0 .average = parcel$$37 .readInt() == -1 ?
            null : readDimen(parcel$$37);
        photoDimens$$0 .large = parcel$$37 .readInt() == -1 ?
            null : readDimen(parcel$$37);
        photoDimens$$0 .thumb = parcel$$37 .readInt() == -1 ?
            null : readDimen(parcel$$37);
        photoDimens$$0 .huge = parcel$$37 .readInt() == -1 ?
            null : readDimen(parcel$$37);
        return photoDimens$$0;
    }

    /**
     * Width comes first, then height, matching writeDimen.
     */
    private Dimen readDimen(Parcel parcel$$38) {
        Dimen dimen$$0 = new Dimen();
        dimen$$0 .width = parcel$$38 .readInt();
        dimen$$0 .height = parcel$$38 .readInt();
        return dimen$$0;
    }

    /**
     * Writes the size of products, or -1 for a null list, then one marker per element, followed by
     * the element's contents when present. A list of three wrappers whose middle entry is null
     * produces 3, 1, <wrapper>, -1, 1, <wrapper>.
     */
    private void writeProductListWrapper(Product.ProductListWrapper productListWrapper$$3, Parcel parcel$$39, int flags$$0) {
        if (productListWrapper$$3 .products == null) {
            parcel$$39 .writeInt(-1);
        } else {
            parcel$$39 .writeInt(productListWrapper$$3 .products.size());
            for (Product.ProductWrapper productWrapper$$3 : productListWrapper$$3 .products) {
                if (productWrapper$$3 == null) {
                    parcel$$39 .writeInt(-1);
                } else {
                    parcel$$39 .writeInt(1);
                    writeProductWrapper(productWrapper$$3, parcel$$39, flags$$0);
                }
            }
        }
    }

    /**
     * The caller has already checked the wrapper itself for null. This method handles only the
     * product inside it.
     */
    private void writeProductWrapper(Product.ProductWrapper productWrapper$$2, Parcel parcel$$40, int flags$$1) {
        if (productWrapper$$2 .product == null) {
            parcel$$40 .writeInt(-1);
        } else {
            parcel$$40 .writeInt(1);
            writeProduct(productWrapper$$2 .product, parcel$$40, flags$$1);
        }
    }

    /**
     * Defines the layout that readProduct depends on. Adding, removing or reordering a field here
     * needs the same change there; otherwise every later value is read from the wrong position.
     * Nested subproducts are written by recursing into this same method.
     */
    private void writeProduct(Product product$$23, Parcel parcel$$41, int flags$$2) {
        parcel$$41 .writeString(product$$23 .description);
        parcel$$41 .writeString(product$$23 .guarantee);
        parcel$$41 .writeInt(product$$23 .canAddReview);
        parcel$$41 .writeString(product$$23 .title);
        parcel$$41 .writeString(product$$23 .type);
        if (product$$23 .subproducts == null) {
            parcel$$41 .writeInt(-1);
        } else {
            // The count written here must equal the number of elements the loop then writes,
            // because the reader loops exactly that many times.
            parcel$$41 .writeInt(product$$23 .subproducts.size());
            for (Product product$$24 : product$$23 .subproducts) {
                if (product$$24 == null) {
                    parcel$$41 .writeInt(-1);
                } else {
                    parcel$$41 .writeInt(1);
                    writeProduct(product$$24, parcel$$41, flags$$2);
                }
            }
        }
        // Dates go through Java serialization rather than as a long, so readProduct reads them
        // back with readSerializable and a cast.
        parcel$$41 .writeSerializable(product$$23 .createdAt);
        if (product$$23 .reviews == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(product$$23 .reviews.size());
            for (ProductReview.Wrapper wrapper$$5 : product$$23 .reviews) {
                if (wrapper$$5 == null) {
                    parcel$$41 .writeInt(-1);
                } else {
                    parcel$$41 .writeInt(1);
                    writeProductReviewWrapper(wrapper$$5, parcel$$41, flags$$2);
                }
            }
        }
        parcel$$41 .writeString(product$$23 .startingAt);
        if (product$$23 .price == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(1);
            writePriceWrapper(product$$23 .price, parcel$$41, flags$$2);
        }
        parcel$$41 .writeInt(product$$23 .editorChoice);
        if (product$$23 .subproductWrappers == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(product$$23 .subproductWrappers.size());
            for (SubProductWrapper subProductWrapper$$1 : product$$23 .subproductWrappers) {
                if (subProductWrapper$$1 == null) {
                    parcel$$41 .writeInt(-1);
                } else {
                    parcel$$41 .writeInt(1);
                    writeSubProductWrapper(subProductWrapper$$1, parcel$$41, flags$$2);
                }
            }
        }
        parcel$$41 .writeString(product$$23 .endingAt);
        if (product$$23 .company == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(1);
            writeCompanyWrapper(product$$23 .company, parcel$$41, flags$$2);
        }
        // A primitive long, so no null marker precedes it.
        parcel$$41 .writeLong(product$$23 .id);
        if (product$$23 .categories == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(product$$23 .categories.size());
            for (Category.CategoryWrapper categoryWrapper$$1 : product$$23 .categories) {
                if (categoryWrapper$$1 == null) {
                    parcel$$41 .writeInt(-1);
                } else {
                    parcel$$41 .writeInt(1);
                    writeCategoryWrapper(categoryWrapper$$1, parcel$$41, flags$$2);
                }
            }
        }
        parcel$$41 .writeSerializable(product$$23 .updatedAt);
        parcel$$41 .writeInt(product$$23 .quantity);
        // The boolean becomes 1 or 0 because the reader compares the value with 1.
        parcel$$41 .writeInt((product$$23 .canBook? 1 : 0));
        if (product$$23 .productLocations == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(product$$23 .productLocations.size());
            for (ProductLocation.Wrapper wrapper$$7 : product$$23 .productLocations) {
                if (wrapper$$7 == null) {
                    parcel$$41 .writeInt(-1);
                } else {
                    parcel$$41 .writeInt(1);
                    writeProductLocationWrapper(wrapper$$7, parcel$$41, flags$$2);
                }
            }
        }
        // Covers are written before photos, and readProduct reads them in the same order into the
        // matching fields.
        if (product$$23 .productCovers == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(product$$23 .productCovers.size());
            for (ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$1 : product$$23 .productCovers) {
                if (productPhotoWrapper$$1 == null) {
                    parcel$$41 .writeInt(-1);
                } else {
                    parcel$$41 .writeInt(1);
                    writeProductPhotoWrapper(productPhotoWrapper$$1, parcel$$41, flags$$2);
                }
            }
        }
        if (product$$23 .productPhotos == null) {
            parcel$$41 .writeInt(-1);
        } else {
            parcel$$41 .writeInt(product$$23 .productPhotos.size());
            for (ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$2 : product$$23 .productPhotos) {
                if (productPhotoWrapper$$2 == null) {
                    parcel$$41 .writeInt(-1);
                } else {
                    parcel$$41 .writeInt(1);
                    writeProductPhotoWrapper(productPhotoWrapper$$2, parcel$$41, flags$$2);
                }
            }
        }
        parcel$$41 .writeString(product$$23 .serviceDuration);
        parcel$$41 .writeString(product$$23 .conditions);
        parcel$$41 .writeString(product$$23 .status);
    }

    /**
     * By the time this runs, the list loop in writeProduct has already written the wrapper's own 1
     * marker. This method adds the marker for the review inside the wrapper.
     */
    private void writeProductReviewWrapper(ProductReview.Wrapper wrapper$$6, Parcel parcel$$42, int flags$$3) {
        if (wrapper$$6 .productReview == null) {
            parcel$$42 .writeInt(-1);
        } else {
            parcel$$42 .writeInt(1);
            writeProductReview(wrapper$$6 .productReview, parcel$$42, flags$$3);
        }
    }

    /**
     * isOwner becomes 1 or 0 so that readProductReview can restore it with its == 1 test.
     */
    private void writeProductReview(ProductReview productReview$$1, Parcel parcel$$43, int flags$$4) {
        parcel$$43 .writeLong(productReview$$1 .productId);
        parcel$$43 .writeInt((productReview$$1 .isOwner? 1 : 0));
        parcel$$43 .writeString(productReview$$1 .author);
        parcel$$43 .writeLong(productReview$$1 .id);
        parcel$$43 .writeString(productReview$$1 .text);
        parcel$$43 .writeSerializable(productReview$$1 .creationDate);
    }

    private void writePriceWrapper(Price.PriceWrapper priceWrapper$$3, Parcel parcel$$44, int flags$$5) {
        if (priceWrapper$$3 .price == null) {
            parcel$$44 .writeInt(-1);
        } else {
            parcel$$44 .writeInt(1);
            writePrice(priceWrapper$$3 .price, parcel$$44, flags$$5);
        }
    }

    /**
     * The float, double and Date writes must keep their types. readPrice uses readFloat, readFloat
     * and readDouble at the matching positions.
     */
    private void writePrice(Price price$$1, Parcel parcel$$45, int flags$$6) {
        parcel$$45 .writeString(price$$1 .quantity);
        parcel$$45 .writeSerializable(price$$1 .endDate);
        parcel$$45 .writeFloat(price$$1 .price);
        parcel$$45 .writeFloat(price$$1 .oldPrice);
        parcel$$45 .writeDouble(price$$1 .discount);
        parcel$$45 .writeString(price$$1 .currency);
        parcel$$45 .writeSerializable(price$$1 .startDate);
    }

    /**
     * Gets the product through the package helper's static accessor twice: once for the null test
     * and once to write it.
     */
    private void writeSubProductWrapper(SubProductWrapper subProductWrapper$$3, Parcel parcel$$46, int flags$$7) {
        if (SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper$$3) == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(1);
            writeProduct(SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper$$3), parcel$$46, flags$$7);
        }
    }

    private void writeCompanyWrapper(Company.CompanyWrapper companyWrapper$$3, Parcel parcel$$47, int flags$$8) {
        if (companyWrapper$$3 .company == null) {
            parcel$$47 .writeInt(-1);
        } else {
            parcel$$47 .writeInt(1);
            writeCompany(companyWrapper$$3 .company, parcel$$47, flags$$8);
        }
    }

    /**
     * Writes four longs and four strings, then an optional user wrapper and an optional contacts
     * list, in the order readCompany consumes them.
     */
    private void writeCompany(Company company$$14, Parcel parcel$$48, int flags$$9) {
        parcel$$48 .writeLong(company$$14 .updaterId);
        parcel$$48 .writeLong(company$$14 .creatorId);
        parcel$$48 .writeString(company$$14 .description);
        parcel$$48 .writeString(company$$14 .minDiscount);
        parcel$$48 .writeLong(company$$14 .id);
        parcel$$48 .writeString(company$$14 .cityId);
        parcel$$48 .writeString(company$$14 .title);
        parcel$$48 .writeLong(company$$14 .version);
        if (company$$14 .user == null) {
            parcel$$48 .writeInt(-1);
        } else {
            parcel$$48 .writeInt(1);
            writeUserWrapper(company$$14 .user, parcel$$48, flags$$9);
        }
        if (company$$14 .contacts == null) {
            parcel$$48 .writeInt(-1);
        } else {
            parcel$$48 .writeInt(company$$14 .contacts.size());
            for (Contact.Wrapper wrapper$$14 : company$$14 .contacts) {
                if (wrapper$$14 == null) {
                    parcel$$48 .writeInt(-1);
                } else {
                    parcel$$48 .writeInt(1);
                    writeContactWrapper(wrapper$$14, parcel$$48, flags$$9);
                }
            }
        }
    }

    private void writeUserWrapper(User.UserWrapper userWrapper$$3, Parcel parcel$$49, int flags$$10) {
        if (userWrapper$$3 .user == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            writeUser(userWrapper$$3 .user, parcel$$49, flags$$10);
        }
    }

    /**
     * username and password come first because readUser passes the first two strings straight to
     * the User constructor. Moving them would feed other values into that constructor.
     */
    private void writeUser(User user$$2, Parcel parcel$$50, int flags$$11) {
        parcel$$50 .writeString(user$$2 .username);
        parcel$$50 .writeString(user$$2 .password);
        parcel$$50 .writeString(user$$2 .lastName);
        if (user$$2 .profile == null) {
            parcel$$50 .writeInt(-1);
        } else {
            parcel$$50 .writeInt(1);
            writeProfileWrapper(user$$2 .profile, parcel$$50, flags$$11);
        }
        parcel$$50 .writeString(user$$2 .cityId);
        parcel$$50 .writeString(user$$2 .birthDate);
        parcel$$50 .writeString(user$$2 .firstName);
        parcel$$50 .writeString(user$$2 .phoneNumber);
        parcel$$50 .writeString(user$$2 .socialService);
        parcel$$50 .writeString(user$$2 .passwordConfirm);
        parcel$$50 .writeString(user$$2 .scope);
        parcel$$50 .writeString(user$$2 .socialId);
        parcel$$50 .writeString(user$$2 .middleName);
        parcel$$50 .writeLong(user$$2 .id);
    }

    private void writeProfileWrapper(Profile.ProfileWrapper profileWrapper$$3, Parcel parcel$$51, int flags$$12) {
        if (profileWrapper$$3 .profile == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(1);
            writeProfile(profileWrapper$$3 .profile, parcel$$51, flags$$12);
        }
    }

    private void writeProfile(Profile profile$$1, Parcel parcel$$52, int flags$$13) {
        parcel$$52 .writeString(profile$$1 .firstName);
        parcel$$52 .writeString(profile$$1 .lastName);
        parcel$$52 .writeString(profile$$1 .createdAt);
        parcel$$52 .writeString(profile$$1 .phoneNumber);
        parcel$$52 .writeString(profile$$1 .ownerLink);
        parcel$$52 .writeString(profile$$1 .agentLink);
        parcel$$52 .writeString(profile$$1 .middleName);
        parcel$$52 .writeString(profile$$1 .cityId);
        parcel$$52 .writeString(profile$$1 .birthDate);
        parcel$$52 .writeString(profile$$1 .username);
        parcel$$52 .writeString(profile$$1 .updatedAt);
    }

    private void writeContactWrapper(Contact.Wrapper wrapper$$13, Parcel parcel$$53, int flags$$14) {
        if (wrapper$$13 .contact == null) {
            parcel$$53 .writeInt(-1);
        } else {
            parcel$$53 .writeInt(1);
            writeContact(wrapper$$13 .contact, parcel$$53, flags$$14);
        }
    }

    private void writeContact(Contact contact$$7, Parcel parcel$$54, int flags$$15) {
        parcel$$54 .writeLong(contact$$7 .id);
        parcel$$54 .writeString(contact$$7 .type);
        parcel$$54 .writeString(contact$$7 .value);
    }

    private void writeCategoryWrapper(Category.CategoryWrapper categoryWrapper$$2, Parcel parcel$$55, int flags$$16) {
        if (categoryWrapper$$2 .category == null) {
            parcel$$55 .writeInt(-1);
        } else {
            parcel$$55 .writeInt(1);
            writeCategory(categoryWrapper$$2 .category, parcel$$55, flags$$16);
        }
    }

    /**
     * The nullable id gets its own marker, so a missing id comes back as null rather than as a
     * number.
     */
    private void writeCategory(Category category$$1, Parcel parcel$$56, int flags$$17) {
        parcel$$56 .writeString(category$$1 .description);
        if (category$$1 .id == null) {
            parcel$$56 .writeInt(-1);
        } else {
            parcel$$56 .writeInt(1);
            parcel$$56 .writeLong(category$$1 .id.longValue());
        }
        parcel$$56 .writeString(category$$1 .title);
        parcel$$56 .writeInt(category$$1 .productCount);
        parcel$$56 .writeInt(category$$1 .serverId);
    }

    private void writeProductLocationWrapper(ProductLocation.Wrapper wrapper$$17, Parcel parcel$$57, int flags$$18) {
        if (wrapper$$17 .location == null) {
            parcel$$57 .writeInt(-1);
        } else {
            parcel$$57 .writeInt(1);
            writeProductLocation(wrapper$$17 .location, parcel$$57, flags$$18);
        }
    }

    private void writeProductLocation(ProductLocation productLocation$$1, Parcel parcel$$58, int flags$$19) {
        // latitude and longitude are written first because readProductLocation reads them as
        // constructor arguments before setting the other fields.
        parcel$$58 .writeDouble(productLocation$$1 .latitude);
        parcel$$58 .writeDouble(productLocation$$1 .longitude);
        parcel$$58 .writeString(productLocation$$1 .address);
        parcel$$58 .writeString(productLocation$$1 .city);
        parcel$$58 .writeLong(productLocation$$1 .id);
    }

    private void writeProductPhotoWrapper(ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$4, Parcel parcel$$59, int flags$$20) {
        if (productPhotoWrapper$$4 .productPhoto == null) {
            parcel$$59 .writeInt(-1);
        } else {
            parcel$$59 .writeInt(1);
            writeProductPhoto(productPhotoWrapper$$4 .productPhoto, parcel$$59, flags$$20);
        }
    }

    /**
     * Two optional parts sit inside this record: photoUrl after the creation Date, and dimensions
     * at the end. Each is preceded by -1 or 1.
     */
    private void writeProductPhoto(ProductPhoto productPhoto$$1, Parcel parcel$$60, int flags$$21) {
        parcel$$60 .writeString(productPhoto$$1 .image);
        parcel$$60 .writeSerializable(productPhoto$$1 .createdAt);
        if (productPhoto$$1 .photoUrl == null) {
            parcel$$60 .writeInt(-1);
        } else {
            parcel$$60 .writeInt(1);
            writePhotoUrl(productPhoto$$1 .photoUrl, parcel$$60, flags$$21);
        }
        parcel$$60 .writeLong(productPhoto$$1 .productId);
        parcel$$60 .writeLong(productPhoto$$1 .size);
        parcel$$60 .writeInt(productPhoto$$1 .isMain);
        parcel$$60 .writeLong(productPhoto$$1 .id);
        parcel$$60 .writeString(productPhoto$$1 .type);
        parcel$$60 .writeInt(productPhoto$$1 .isCover);
        parcel$$60 .writeInt(productPhoto$$1 .queue);
        if (productPhoto$$1 .dimensions == null) {
            parcel$$60 .writeInt(-1);
        } else {
            parcel$$60 .writeInt(1);
            writePhotoDimens(productPhoto$$1 .dimensions, parcel$$60, flags$$21);
        }
    }

    private void writePhotoUrl(PhotoUrl photoUrl$$1, Parcel parcel$$61, int flags$$22) {
        parcel$$61 .writeString(photoUrl$$1 .small);
        parcel$$61 .writeString(photoUrl$$1 .average);
        parcel$$61 .writeString(photoUrl$$1 .large);
        parcel$$61 .writeString(photoUrl$$1 .thumb);
        parcel$$61 .writeString(photoUrl$$1 .huge);
    }

    /**
     * Each of the five Dimen slots gets its own marker, so any subset of them may be null.
     */
    private void writePhotoDimens(PhotoDimens photoDimens$$1, Parcel parcel$$62, int flags$$23) {
        if (photoDimens$$1 .small == null) {
            parcel$$62 .writeInt(-1);
        } else {
            parcel$$62 .writeInt(1);
            writeDimen(photoDimens$$1 .small, parcel$$62, flags$$23);
        }
        if (photoDimens$$1 .average == null) {
            parcel$$62 .writeInt(-1);
        } else {
            parcel$$62 .writeInt(1);
            writeDimen(photoDimens$$1 .average, parcel$$62, flags$$23);
        }
        if (photoDimens$$1 .large == null) {
            parcel$$62 .writeInt(-1);
        } else {
            parcel$$62 .writeInt(1);
            writeDimen(photoDimens$$1 .large, parcel$$62, flags$$23);
        }
        if (photoDimens$$1 .thumb == null) {
            parcel$$62 .writeInt(-1);
        } else {
            parcel$$62 .writeInt(1);
            writeDimen(photoDimens$$1 .thumb, parcel$$62, flags$$23);
        }
        if (photoDimens$$1 .huge == null) {
            parcel$$62 .writeInt(-1);
        } else {
            parcel$$62 .writeInt(1);
            writeDimen(photoDimens$$1 .huge, parcel$$62, flags$$23);
        }
    }

    /**
     * Writes two ints, width then height, with no marker because the caller has already written
     * one.
     */
    private void writeDimen(Dimen dimen$$1, Parcel parcel$$63, int flags$$24) {
        parcel$$63 .writeInt(dimen$$1 .width);
        parcel$$63 .writeInt(dimen$$1 .height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Product.ProductListWrapper getParcel() {
        return productListWrapper$$0;
    }

    /**
     * The factory Android uses through CREATOR. createFromParcel delegates to the parcel
     * constructor, and newArray creates a typed array.
     */
    private final static class Creator
        implements Parcelable.Creator<Product$ProductListWrapper$$Parcelable>
    {


        @Override
        public Product$ProductListWrapper$$Parcelable createFromParcel(Parcel parcel$$11) {
            return new Product$ProductListWrapper$$Parcelable(parcel$$11);
        }

        @Override
        public Product$ProductListWrapper$$Parcelable[] newArray(int size) {
            // Every slot of the new array starts as null.
            return new Product$ProductListWrapper$$Parcelable[size] ;
        }

    }

}
