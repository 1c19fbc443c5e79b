/*
 * Flattens a ProductItem.Wrapper, and every object reachable from it, into an Android Parcel, and
 * rebuilds the same graph from one. writeToParcel descends through private write methods, one per
 * type, and each appends its fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, descends through matching read methods that must consume values in exactly that order,
 * because a Parcel stores no field names or tags. A nullable reference is preceded by an int
 * marker, and a list is preceded by its size, or by -1 when the list is null. The single wrapper
 * field holds the object that was passed in or rebuilt, and getParcel returns it.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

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
 * Implements Parcelable, so the platform can write and recreate instances, and Parceler's
 * ParcelWrapper, whose getParcel gives back the carried ProductItem.Wrapper after the round trip.
 */
public class ProductItem$Wrapper$$Parcelable implements Parcelable, ParcelWrapper<ProductItem.Wrapper> {

    // Marker written before a nullable value
    private static final int TYPE_NULL = -1;
    /**
     * Written as 1 before a value that is present. Readers only test for TYPE_NULL, so any other
     * marker value is taken as present. List code reuses TYPE_NULL as the size of a null list, and
     * a real size is never negative, so the two cases cannot collide.
     */
    private static final int TYPE_NOT_NULL = 1;

    /**
     * The carried object. Either constructor sets it, writeToParcel reads it and getParcel returns
     * it. It may be null: writeToParcel then writes only the -1 marker, and the Parcel constructor
     * restores null.
     */
    private ProductItem.Wrapper wrapper;

    /**
     * Android's Parcelable contract requires a public static field named CREATOR. createFromParcel
     * simply delegates to the Parcel constructor, so all decoding logic lives in the read methods
     * below.
     */
    public static final Parcelable.Creator<ProductItem$Wrapper$$Parcelable> CREATOR = new Parcelable.Creator<ProductItem$Wrapper$$Parcelable>() {

        @Override
        public ProductItem$Wrapper$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductItem$Wrapper$$Parcelable(parcel);
        }

        @Override
        public ProductItem$Wrapper$$Parcelable[] newArray(int count) {
            // Returns an array of nulls of length count, as the Creator contract expects; the
            // platform fills the slots itself.
            return new ProductItem$Wrapper$$Parcelable[count];
        }

    };

    /**
     * Consumes the leading marker that writeToParcel wrote first. A -1 yields a null wrapper; any
     * other value means a ProductItem.Wrapper body follows and is decoded. The parcel must be
     * positioned where writeToParcel began, otherwise every later read is shifted onto the wrong
     * value.
     */
    public ProductItem$Wrapper$$Parcelable(Parcel parcel) {
        wrapper = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_ProductItem$Wrapper(parcel);
    }

    /**
     * Keeps the given reference without copying it, so writeToParcel writes the object's state as
     * it is at the moment of writing.
     */
    public ProductItem$Wrapper$$Parcelable(ProductItem.Wrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This marker pairs with the constructor's first readInt. If a null wrapper wrote nothing,
        // the constructor would take whatever value came next in the parcel as its marker.
        if (wrapper == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            // The flags value is handed down unchanged through every write method, matching the
            // Parcelable signature.
            writeru_smartcity_android_app_data_model_api_product_ProductItem$Wrapper(wrapper, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, which reports no special contents such as file descriptors; everything
        // written here is a primitive, a string or a serialized Date.
        return 0;
    }

    /**
     * Creates the wrapper with its no-argument constructor, then reads the marker for its only
     * field, productItem. A -1 leaves productItem null and consumes nothing further.
     */
    private ProductItem.Wrapper readru_smartcity_android_app_data_model_api_product_ProductItem$Wrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.ProductItem.Wrapper wrapper = new ProductItem.Wrapper();
        wrapper.productItem = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_ProductItem(parcel);
        return wrapper;
    }

    /**
     * Reads in the order that writeru_smartcity_android_app_data_model_api_product_ProductItem
     * wrote: product marker and body, productId, orderId, price marker and body, count, id,
     * bookedFor, status. Example: an item with a null product and a null price is read as -1, two
     * longs, -1, an int, a long, a serialized Date and a string.
     */
    private ProductItem readru_smartcity_android_app_data_model_api_product_ProductItem(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.ProductItem productItem = new ProductItem();
        productItem.product = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_Product$ProductWrapper(parcel);
        // productId and orderId are both longs written back to back. Swapping these two reads
        // would not fail; it would silently exchange their values.
        productItem.productId = parcel.readLong();
        productItem.orderId = parcel.readLong();
        productItem.price = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Price$PriceWrapper(parcel);
        productItem.count = parcel.readInt();
        productItem.id = parcel.readLong();
        // Dates travel through Java serialization. The cast assumes the writer stored a
        // java.util.Date here, or null.
        productItem.bookedFor = (java.util.Date) parcel.readSerializable();
        String string = parcel.readString();
        // The enum is sent as its name(), so the reader maps the name back with Enum.valueOf, and
        // a null string means no status. A name that matches no Order.Status constant makes
        // valueOf throw IllegalArgumentException.
        productItem.status = string == null ? null : (ru.galdara.android.app.data.model.api.Order.Status) Enum.valueOf(ru.galdara.android.app.data.model.api.Order.Status.class, string);
        return productItem;
    }

    /**
     * A ProductWrapper adds a second marker level: ProductItem writes one marker for the wrapper,
     * and the wrapper writes another for its product.
     */
    private ru.galdara.android.app.data.model.api.product.Product.ProductWrapper readru_smartcity_android_app_data_model_api_product_Product$ProductWrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.Product.ProductWrapper productWrapper = new Product.ProductWrapper();
        productWrapper.product = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_Product(parcel);
        return productWrapper;
    }

    /**
     * Reads the Product fields in the writer's order. It calls itself for each subproduct, and
     * again through the SubProductWrapper reader, so nested products decode with the same layout
     * at any depth. Each list is preceded by its size, and a negative size means the list itself
     * was null.
     */
    private Product readru_smartcity_android_app_data_model_api_product_Product(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.Product product = new Product();
        product.description = parcel.readString();
        product.guarantee = parcel.readString();
        product.canAddReview = parcel.readInt();
        product.title = parcel.readString();
        product.type = parcel.readString();
        // A count of -1, which the writer emits for a null list, restores null. A count of 0
        // yields an empty ArrayList, so null and empty lists stay distinct after the round trip.
        // With a count of 2, the loop reads two marker-prefixed elements, and each -1 marker adds
        // a null entry at that position.
        int subproductCount = parcel.readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.Product> subproducts = subproductCount < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.Product>();
        if (subproducts != null)
            for (int i = 0; i < subproductCount; i++) {
                ru.galdara.android.app.data.model.api.product.Product element;
                // Each subproduct is a complete Product in the same layout, including its own
                // subproducts list, so this recursion goes as deep as the writer's did.
                element = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_Product(parcel);
                subproducts.add(element);
            }
        product.subproducts = subproducts;
        // createdAt sits between the subproducts and reviews lists, so it is read only after the
        // whole subproduct tree has been consumed.
        product.createdAt = (java.util.Date) parcel.readSerializable();
        // Review elements carry two markers: one for the ProductReview.Wrapper, and one inside it
        // for productReview. Example: a present wrapper holding a null review arrives as 1 then
        // -1.
        int reviewCount = parcel.readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper> reviews = reviewCount < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper>();
        if (reviews != null)
            for (int i = 0; i < reviewCount; i++) {
                ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper element;
                element = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(parcel);
                reviews.add(element);
            }
        product.reviews = reviews;
        // startingAt is a plain string and needs no marker, because readString restores null by
        // itself.
        product.startingAt = parcel.readString();
        product.price = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Price$PriceWrapper(parcel);
        // editorChoice is an int on both sides, unlike canBook, which is turned into a boolean.
        product.editorChoice = parcel.readInt();
        // Each SubProductWrapper element is prefixed by its own marker, and its body is one more
        // marker followed by a full Product.
        int subproductWrapperCount = parcel.readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper> subproductWrappers = subproductWrapperCount < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper>();
        if (subproductWrappers != null)
            for (int i = 0; i < subproductWrapperCount; i++) {
                ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper element;
                element = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(parcel);
                subproductWrappers.add(element);
            }
        product.subproductWrappers = subproductWrappers;
        product.endingAt = parcel.readString();
        // The company marker comes after endingAt and before the product id, mirroring the writer.
        product.company = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Company$CompanyWrapper(parcel);
        product.id = parcel.readLong();
        // Category wrappers use the same size-then-elements scheme, and every element goes through
        // two marker levels.
        int categoryCount = parcel.readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.Category.CategoryWrapper> categories = categoryCount < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.Category.CategoryWrapper>();
        if (categories != null)
            for (int i = 0; i < categoryCount; i++) {
                ru.galdara.android.app.data.model.api.Category.CategoryWrapper element;
                element = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Category$CategoryWrapper(parcel);
                categories.add(element);
            }
        product.categories = categories;
        product.updatedAt = (java.util.Date) parcel.readSerializable();
        product.quantity = parcel.readInt();
        // Booleans are sent as 1 or 0, and only an exact 1 reads back as true.
        product.canBook = parcel.readInt() == 1;
        // Location elements are read before covers and photos, keeping the writer's order.
        int locationCount = parcel.readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper> locations = locationCount < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper>();
        if (locations != null)
            for (int i = 0; i < locationCount; i++) {
                ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper element;
                element = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(parcel);
                locations.add(element);
            }
        product.productLocations = locations;
        // Covers and photos share the element type ProductPhotoWrapper and have the same layout.
        // If their order ever differed between reader and writer, nothing would fail, but the two
        // lists would silently swap.
        int coverCount = parcel.readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper> covers = coverCount < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper>();
        if (covers != null)
            for (int i = 0; i < coverCount; i++) {
                ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper element;
                element = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(parcel);
                covers.add(element);
            }
        product.productCovers = covers;
        int photoCount = parcel.readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper> photos = photoCount < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper>();
        if (photos != null)
            for (int i = 0; i < photoCount; i++) {
                ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper element;
                element = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(parcel);
                photos.add(element);
            }
        product.productPhotos = photos;
        // serviceDuration, conditions and status are the last three values of a Product, and all
        // three are strings.
        product.serviceDuration = parcel.readString();
        product.conditions = parcel.readString();
        product.status = parcel.readString();
        return product;
    }

    /**
     * Builds the review wrapper, then reads the marker for its productReview field.
     */
    private ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper readru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper reviewWrapper = new ProductReview.Wrapper();
        reviewWrapper.productReview = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_ProductReview(parcel);
        return reviewWrapper;
    }

    /**
     * Reads productId, isOwner as 1 or 0, author, id, text and creationDate, in the writer's
     * order.
     */
    private ProductReview readru_smartcity_android_app_data_model_api_product_ProductReview(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.ProductReview productReview = new ProductReview();
        productReview.productId = parcel.readLong();
        productReview.isOwner = parcel.readInt() == 1;
        productReview.author = parcel.readString();
        productReview.id = parcel.readLong();
        productReview.text = parcel.readString();
        productReview.creationDate = (java.util.Date) parcel.readSerializable();
        return productReview;
    }

    /**
     * PriceWrapper holds a single nullable Price, which is preceded by its marker.
     */
    private ru.galdara.android.app.data.model.api.Price.PriceWrapper readru_smartcity_android_app_data_model_api_Price$PriceWrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper = new Price.PriceWrapper();
        priceWrapper.price = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Price(parcel);
        return priceWrapper;
    }

    /**
     * readFloat and readDouble must pair exactly with writeFloat and writeDouble for price,
     * oldPrice and discount. Exchanging a float for a double on one side would shift every value
     * read after it.
     */
    private Price readru_smartcity_android_app_data_model_api_Price(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Price price = new Price();
        price.quantity = parcel.readString();
        price.endDate = (java.util.Date) parcel.readSerializable();
        price.price = parcel.readFloat();
        price.oldPrice = parcel.readFloat();
        price.discount = parcel.readDouble();
        price.currency = parcel.readString();
        price.startDate = (java.util.Date) parcel.readSerializable();
        return price;
    }

    /**
     * The wrapper's product is stored through
     * SubProductWrapper$$PackageHelper.accessSubProductWrapper$FS$product instead of a direct
     * assignment. The value is a full Product, decoded after its own marker by the same method
     * used for top-level products.
     */
    private SubProductWrapper readru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subProductWrapper = new SubProductWrapper();
        SubProductWrapper$$PackageHelper.accessSubProductWrapper$FS$product(subProductWrapper, (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_Product(parcel));
        return subProductWrapper;
    }

    /**
     * CompanyWrapper carries a single nullable Company.
     */
    private ru.galdara.android.app.data.model.api.Company.CompanyWrapper readru_smartcity_android_app_data_model_api_Company$CompanyWrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Company.CompanyWrapper companyWrapper = new Company.CompanyWrapper();
        companyWrapper.company = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Company(parcel);
        return companyWrapper;
    }

    /**
     * Reads the Company scalars in the writer's order: updaterId, creatorId, description,
     * minDiscount, id, cityId, title, version. It then reads the user marker and body, and finally
     * the contacts list.
     */
    private Company readru_smartcity_android_app_data_model_api_Company(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Company company = new Company();
        company.updaterId = parcel.readLong();
        company.creatorId = parcel.readLong();
        company.description = parcel.readString();
        company.minDiscount = parcel.readString();
        company.id = parcel.readLong();
        company.cityId = parcel.readString();
        company.title = parcel.readString();
        company.version = parcel.readLong();
        company.user = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_User$UserWrapper(parcel);
        // Uses the same convention as the product lists: a negative size gives a null list, and
        // otherwise that many marker-prefixed Contact.Wrapper elements follow.
        int COLLECTION_SIZE = parcel.readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.Contact.Wrapper> list = COLLECTION_SIZE < 0 ? null : new java.util.ArrayList<ru.galdara.android.app.data.model.api.Contact.Wrapper>();
        if (list != null)
            for (int i = 0; i < COLLECTION_SIZE; i++) {
                ru.galdara.android.app.data.model.api.Contact.Wrapper element;
                element = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Contact$Wrapper(parcel);
                list.add(element);
            }
        company.contacts = list;
        return company;
    }

    /**
     * UserWrapper holds a nullable User, and the marker decides whether a body follows.
     */
    private ru.galdara.android.app.data.model.api.User.UserWrapper readru_smartcity_android_app_data_model_api_User$UserWrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.User.UserWrapper userWrapper = new User.UserWrapper();
        userWrapper.user = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_User(parcel);
        return userWrapper;
    }

    private User readru_smartcity_android_app_data_model_api_User(Parcel parcel) {
        // Java evaluates arguments left to right. The first string read, which the writer took
        // from user.username, is therefore passed as the first argument, and the second string,
        // from user.password, as the second. The remaining fields are then assigned in the
        // writer's order.
        ru.galdara.android.app.data.model.api.User user = new User(parcel.readString(), parcel.readString());
        user.lastName = parcel.readString();
        user.profile = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(parcel);
        user.cityId = parcel.readString();
        user.birthDate = parcel.readString();
        user.firstName = parcel.readString();
        user.phoneNumber = parcel.readString();
        user.socialService = parcel.readString();
        user.passwordConfirm = parcel.readString();
        user.scope = parcel.readString();
        user.socialId = parcel.readString();
        user.middleName = parcel.readString();
        // The user id is the last value of a User, so it is read after socialId and middleName.
        user.id = parcel.readLong();
        return user;
    }

    /**
     * Unlike the other wrappers, ProfileWrapper receives its profile through its constructor, so
     * the marker and the Profile body are read before the wrapper is built.
     */
    private ru.galdara.android.app.data.model.api.Profile.ProfileWrapper readru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Profile.ProfileWrapper profileWrapper = new ru.galdara.android.app.data.model.api.Profile.ProfileWrapper((parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Profile(parcel));
        return profileWrapper;
    }

    /**
     * Reads eleven strings in the writer's order. Because all of them are strings, a misordering
     * would not throw; it would just put values in the wrong fields.
     */
    private Profile readru_smartcity_android_app_data_model_api_Profile(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Profile profile = new Profile();
        profile.firstName = parcel.readString();
        profile.lastName = parcel.readString();
        profile.createdAt = parcel.readString();
        profile.phoneNumber = parcel.readString();
        profile.ownerLink = parcel.readString();
        profile.agentLink = parcel.readString();
        profile.middleName = parcel.readString();
        profile.cityId = parcel.readString();
        profile.birthDate = parcel.readString();
        profile.username = parcel.readString();
        profile.updatedAt = parcel.readString();
        return profile;
    }

    /**
     * Contact.Wrapper holds a nullable Contact, which is preceded by its marker.
     */
    private ru.galdara.android.app.data.model.api.Contact.Wrapper readru_smartcity_android_app_data_model_api_Contact$Wrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Contact.Wrapper contactWrapper = new Contact.Wrapper();
        contactWrapper.contact = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Contact(parcel);
        return contactWrapper;
    }

    /**
     * Reads the contact's id, type and value in the writer's order.
     */
    private Contact readru_smartcity_android_app_data_model_api_Contact(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Contact contact = new Contact();
        contact.id = parcel.readLong();
        contact.type = parcel.readString();
        contact.value = parcel.readString();
        return contact;
    }

    /**
     * CategoryWrapper holds a nullable Category, which is preceded by its marker.
     */
    private ru.galdara.android.app.data.model.api.Category.CategoryWrapper readru_smartcity_android_app_data_model_api_Category$CategoryWrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Category.CategoryWrapper categoryWrapper = new Category.CategoryWrapper();
        categoryWrapper.category = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Category(parcel);
        return categoryWrapper;
    }

    private Category readru_smartcity_android_app_data_model_api_Category(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Category category = new Category();
        category.description = parcel.readString();
        // id is nullable, so it carries its own flag: the writer puts -1 and nothing else for
        // null, or 1 followed by the long. Example: with a null id the reader sees -1, reads no
        // long, and the next read returns title.
        category.id = parcel.readInt() < 0 ? null : parcel.readLong();
        category.title = parcel.readString();
        // productCount and serverId are plain ints with no marker.
        category.productCount = parcel.readInt();
        category.serverId = parcel.readInt();
        return category;
    }

    private ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper readru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper locationWrapper = new ProductLocation.Wrapper();
        locationWrapper.location = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_ProductLocation(parcel);
        return locationWrapper;
    }

    private ProductLocation readru_smartcity_android_app_data_model_api_product_ProductLocation(Parcel parcel) {
        // Two doubles are read left to right into the two-argument constructor, in the order the
        // writer put latitude and then longitude. address, city and id follow.
        ru.galdara.android.app.data.model.api.product.ProductLocation productLocation = new ProductLocation(parcel.readDouble(), parcel.readDouble());
        productLocation.address = parcel.readString();
        productLocation.city = parcel.readString();
        productLocation.id = parcel.readLong();
        return productLocation;
    }

    /**
     * ProductPhotoWrapper holds a nullable ProductPhoto, which is preceded by its marker.
     */
    private ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper readru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper = new ProductPhoto.ProductPhotoWrapper();
        productPhotoWrapper.productPhoto = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_product_ProductPhoto(parcel);
        return productPhotoWrapper;
    }

    /**
     * Reads photo fields in the writer's order. photoUrl and dimensions are nested objects, each
     * behind its own marker, while isMain, isCover and queue stay ints.
     */
    private ProductPhoto readru_smartcity_android_app_data_model_api_product_ProductPhoto(Parcel parcel) {
        ru.galdara.android.app.data.model.api.product.ProductPhoto productPhoto = new ProductPhoto();
        productPhoto.image = parcel.readString();
        productPhoto.createdAt = (java.util.Date) parcel.readSerializable();
        productPhoto.photoUrl = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_PhotoUrl(parcel);
        productPhoto.productId = parcel.readLong();
        productPhoto.size = parcel.readLong();
        productPhoto.isMain = parcel.readInt();
        productPhoto.id = parcel.readLong();
        productPhoto.type = parcel.readString();
        productPhoto.isCover = parcel.readInt();
        productPhoto.queue = parcel.readInt();
        productPhoto.dimensions = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_PhotoDimens(parcel);
        return productPhoto;
    }

    /**
     * Reads the five URL strings in the order small, average, large, thumb, huge.
     */
    private PhotoUrl readru_smartcity_android_app_data_model_api_PhotoUrl(Parcel parcel) {
        ru.galdara.android.app.data.model.api.PhotoUrl photoUrl = new PhotoUrl();
        photoUrl.small = parcel.readString();
        photoUrl.average = parcel.readString();
        photoUrl.large = parcel.readString();
        photoUrl.thumb = parcel.readString();
        photoUrl.huge = parcel.readString();
        return photoUrl;
    }

    /**
     * Each of the five sizes has its own marker, so any subset of them can be null independently.
     * Example: only thumb present reads -1, -1, -1, 1, two ints, -1.
     */
    private PhotoDimens readru_smartcity_android_app_data_model_api_PhotoDimens(Parcel parcel) {
        ru.galdara.android.app.data.model.api.PhotoDimens photoDimens = new PhotoDimens();
        photoDimens.small = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Dimen(parcel);
        photoDimens.average = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Dimen(parcel);
        photoDimens.large = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Dimen(parcel);
        photoDimens.thumb = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Dimen(parcel);
        photoDimens.huge = (parcel.readInt() == TYPE_NULL) ? null : readru_smartcity_android_app_data_model_api_Dimen(parcel);
        return photoDimens;
    }

    /**
     * Reads a Dimen as two ints, width then height.
     */
    private Dimen readru_smartcity_android_app_data_model_api_Dimen(Parcel parcel) {
        ru.galdara.android.app.data.model.api.Dimen dimen = new Dimen();
        dimen.width = parcel.readInt();
        dimen.height = parcel.readInt();
        return dimen;
    }

    /**
     * Writes the marker for productItem and then, if it is present, the item itself. This is the
     * counterpart of readru_smartcity_android_app_data_model_api_product_ProductItem$Wrapper.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductItem$Wrapper(ProductItem.Wrapper itemWrapper, Parcel parcel, int flags) {
        if (itemWrapper.productItem == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_product_ProductItem(itemWrapper.productItem, parcel, flags);
        }
    }

    /**
     * Writes the fields in exactly the order the matching reader consumes them. Adding a field
     * means inserting it at the same position in both methods.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductItem(ru.galdara.android.app.data.model.api.product.ProductItem productItem, Parcel parcel, int flags) {
        if (productItem.product == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_product_Product$ProductWrapper(productItem.product, parcel, flags);
        }
        parcel.writeLong(productItem.productId);
        parcel.writeLong(productItem.orderId);
        if (productItem.price == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Price$PriceWrapper(productItem.price, parcel, flags);
        }
        parcel.writeInt(productItem.count);
        parcel.writeLong(productItem.id);
        parcel.writeSerializable(productItem.bookedFor);
        // The enum goes out as its name(), or as a null string, and the reader restores it with
        // Enum.valueOf.
        parcel.writeString(productItem.status == null ? null : productItem.status.name());
    }

    /**
     * Writes the inner marker for the wrapped Product, which is the second marker level under
     * ProductItem.product.
     */
    private void writeru_smartcity_android_app_data_model_api_product_Product$ProductWrapper(ru.galdara.android.app.data.model.api.product.Product.ProductWrapper productWrapper, Parcel parcel, int flags) {
        if (productWrapper.product == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_product_Product(productWrapper.product, parcel, flags);
        }
    }

    /**
     * Writes a Product in the layout that
     * readru_smartcity_android_app_data_model_api_product_Product expects. Subproducts and
     * SubProductWrapper contents call this method again for every nested Product.
     */
    private void writeru_smartcity_android_app_data_model_api_product_Product(Product product, Parcel parcel, int flags) {
        parcel.writeString(product.description);
        parcel.writeString(product.guarantee);
        parcel.writeInt(product.canAddReview);
        parcel.writeString(product.title);
        parcel.writeString(product.type);
        // A null list is written as a lone -1. Otherwise the size comes first and then each
        // element with its own marker. Example: a list holding p and null becomes 2, then 1 and
        // p's fields, then -1.
        if (product.subproducts == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(product.subproducts.size());
            for (ru.galdara.android.app.data.model.api.product.Product subproduct : product.subproducts) {
                if (subproduct == null) {
                    parcel.writeInt(TYPE_NULL);
                } else {
                    parcel.writeInt(TYPE_NOT_NULL);
                    writeru_smartcity_android_app_data_model_api_product_Product(subproduct, parcel, flags);
                }
            }
        }
        // createdAt is written after the whole subproduct tree, so the reader finds it only after
        // finishing every nested Product.
        parcel.writeSerializable(product.createdAt);
        if (product.reviews == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            // Each review wrapper is written with an outer marker, and its write method adds an
            // inner marker for productReview.
            parcel.writeInt(product.reviews.size());
            for (ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper reviewWrapper : product.reviews) {
                if (reviewWrapper == null) {
                    parcel.writeInt(TYPE_NULL);
                } else {
                    parcel.writeInt(TYPE_NOT_NULL);
                    writeru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(reviewWrapper, parcel, flags);
                }
            }
        }
        // startingAt and then the price marker follow the reviews list.
        parcel.writeString(product.startingAt);
        if (product.price == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Price$PriceWrapper(product.price, parcel, flags);
        }
        // editorChoice is written as a raw int.
        parcel.writeInt(product.editorChoice);
        // Null subproductWrappers are written as -1. Otherwise each wrapper is written with its
        // marker, and its Product with one more marker.
        if (product.subproductWrappers == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(product.subproductWrappers.size());
            for (SubProductWrapper subProductWrapper : product.subproductWrappers) {
                if (subProductWrapper == null) {
                    parcel.writeInt(TYPE_NULL);
                } else {
                    parcel.writeInt(TYPE_NOT_NULL);
                    writeru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(subProductWrapper, parcel, flags);
                }
            }
        }
        parcel.writeString(product.endingAt);
        // The company comes after endingAt and before the product id, matching the reader.
        if (product.company == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Company$CompanyWrapper(product.company, parcel, flags);
        }
        parcel.writeLong(product.id);
        // Categories use the same size-then-marked-elements layout as the other lists.
        if (product.categories == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(product.categories.size());
            for (ru.galdara.android.app.data.model.api.Category.CategoryWrapper categoryWrapper : product.categories) {
                if (categoryWrapper == null) {
                    parcel.writeInt(TYPE_NULL);
                } else {
                    parcel.writeInt(TYPE_NOT_NULL);
                    writeru_smartcity_android_app_data_model_api_Category$CategoryWrapper(categoryWrapper, parcel, flags);
                }
            }
        }
        parcel.writeSerializable(product.updatedAt);
        parcel.writeInt(product.quantity);
        // canBook is written as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(product.canBook ? 1 : 0);
        if (product.productLocations == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(product.productLocations.size());
            for (ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper locationWrapper : product.productLocations) {
                if (locationWrapper == null) {
                    parcel.writeInt(TYPE_NULL);
                } else {
                    parcel.writeInt(TYPE_NOT_NULL);
                    writeru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(locationWrapper, parcel, flags);
                }
            }
        }
        // Covers must stay ahead of photos. Both lists have the same element layout, so reordering
        // only one side would swap them without any error.
        if (product.productCovers == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(product.productCovers.size());
            for (ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper cover : product.productCovers) {
                if (cover == null) {
                    parcel.writeInt(TYPE_NULL);
                } else {
                    parcel.writeInt(TYPE_NOT_NULL);
                    writeru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(cover, parcel, flags);
                }
            }
        }
        if (product.productPhotos == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(product.productPhotos.size());
            for (ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper photo : product.productPhotos) {
                if (photo == null) {
                    parcel.writeInt(TYPE_NULL);
                } else {
                    parcel.writeInt(TYPE_NOT_NULL);
                    writeru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(photo, parcel, flags);
                }
            }
        }
        // The three trailing strings close the Product layout.
        parcel.writeString(product.serviceDuration);
        parcel.writeString(product.conditions);
        parcel.writeString(product.status);
    }

    /**
     * Writes the marker for productReview and then, if it is present, the review body.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper reviewWrapper, Parcel parcel, int flags) {
        if (reviewWrapper.productReview == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_product_ProductReview(reviewWrapper.productReview, parcel, flags);
        }
    }

    /**
     * isOwner becomes 1 or 0, and the other review fields follow in the reader's order.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductReview(ru.galdara.android.app.data.model.api.product.ProductReview productReview, Parcel parcel, int flags) {
        parcel.writeLong(productReview.productId);
        parcel.writeInt(productReview.isOwner ? 1 : 0);
        parcel.writeString(productReview.author);
        parcel.writeLong(productReview.id);
        parcel.writeString(productReview.text);
        parcel.writeSerializable(productReview.creationDate);
    }

    /**
     * Writes the marker for the wrapped Price and then, if it is present, its body.
     */
    private void writeru_smartcity_android_app_data_model_api_Price$PriceWrapper(ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper, Parcel parcel, int flags) {
        if (priceWrapper.price == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Price(priceWrapper.price, parcel, flags);
        }
    }

    /**
     * quantity and currency are strings, price and oldPrice are floats, discount is a double, and
     * both dates are serialized. Widths must pair exactly with the reader.
     */
    private void writeru_smartcity_android_app_data_model_api_Price(ru.galdara.android.app.data.model.api.Price price, Parcel parcel, int flags) {
        parcel.writeString(price.quantity);
        parcel.writeSerializable(price.endDate);
        parcel.writeFloat(price.price);
        parcel.writeFloat(price.oldPrice);
        parcel.writeDouble(price.discount);
        parcel.writeString(price.currency);
        parcel.writeSerializable(price.startDate);
    }

    private void writeru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(SubProductWrapper subProductWrapper, Parcel parcel, int flags) {
        // The product is fetched through
        // SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product, once for the null
        // test and again to write it.
        if (SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper) == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_product_Product(SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper), parcel, flags);
        }
    }

    /**
     * Writes the marker for company and then, if it is present, the company body.
     */
    private void writeru_smartcity_android_app_data_model_api_Company$CompanyWrapper(ru.galdara.android.app.data.model.api.Company.CompanyWrapper companyWrapper, Parcel parcel, int flags) {
        if (companyWrapper.company == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Company(companyWrapper.company, parcel, flags);
        }
    }

    /**
     * Writes the Company scalars, then the user marker and body, then the contacts list, in that
     * order.
     */
    private void writeru_smartcity_android_app_data_model_api_Company(Company company, Parcel parcel, int flags) {
        parcel.writeLong(company.updaterId);
        parcel.writeLong(company.creatorId);
        parcel.writeString(company.description);
        parcel.writeString(company.minDiscount);
        parcel.writeLong(company.id);
        parcel.writeString(company.cityId);
        parcel.writeString(company.title);
        parcel.writeLong(company.version);
        if (company.user == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_User$UserWrapper(company.user, parcel, flags);
        }
        // A null contacts list is written as -1; otherwise the size comes first, followed by
        // marker-prefixed wrappers.
        if (company.contacts == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(company.contacts.size());
            for (ru.galdara.android.app.data.model.api.Contact.Wrapper contactWrapper : company.contacts) {
                if (contactWrapper == null) {
                    parcel.writeInt(TYPE_NULL);
                } else {
                    parcel.writeInt(TYPE_NOT_NULL);
                    writeru_smartcity_android_app_data_model_api_Contact$Wrapper(contactWrapper, parcel, flags);
                }
            }
        }
    }

    /**
     * Writes the marker for the wrapped User and then, if it is present, the user body.
     */
    private void writeru_smartcity_android_app_data_model_api_User$UserWrapper(ru.galdara.android.app.data.model.api.User.UserWrapper userWrapper, Parcel parcel, int flags) {
        if (userWrapper.user == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_User(userWrapper.user, parcel, flags);
        }
    }

    private void writeru_smartcity_android_app_data_model_api_User(User user, Parcel parcel, int flags) {
        // username and password must be the first two strings, because the reader passes them
        // straight into the User constructor before assigning anything else.
        parcel.writeString(user.username);
        parcel.writeString(user.password);
        parcel.writeString(user.lastName);
        if (user.profile == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(user.profile, parcel, flags);
        }
        parcel.writeString(user.cityId);
        parcel.writeString(user.birthDate);
        parcel.writeString(user.firstName);
        parcel.writeString(user.phoneNumber);
        parcel.writeString(user.socialService);
        parcel.writeString(user.passwordConfirm);
        parcel.writeString(user.scope);
        parcel.writeString(user.socialId);
        parcel.writeString(user.middleName);
        parcel.writeLong(user.id);
    }

    /**
     * Writes the marker for profile and then, if it is present, the profile body. The reader
     * passes the result to ProfileWrapper's constructor.
     */
    private void writeru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(ru.galdara.android.app.data.model.api.Profile.ProfileWrapper profileWrapper, Parcel parcel, int flags) {
        if (profileWrapper.profile == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Profile(profileWrapper.profile, parcel, flags);
        }
    }

    /**
     * Writes eleven strings in the order the reader assigns them.
     */
    private void writeru_smartcity_android_app_data_model_api_Profile(Profile profile, Parcel parcel, int flags) {
        parcel.writeString(profile.firstName);
        parcel.writeString(profile.lastName);
        parcel.writeString(profile.createdAt);
        parcel.writeString(profile.phoneNumber);
        parcel.writeString(profile.ownerLink);
        parcel.writeString(profile.agentLink);
        parcel.writeString(profile.middleName);
        parcel.writeString(profile.cityId);
        parcel.writeString(profile.birthDate);
        parcel.writeString(profile.username);
        parcel.writeString(profile.updatedAt);
    }

    /**
     * Writes the marker for contact and then, if it is present, the contact body.
     */
    private void writeru_smartcity_android_app_data_model_api_Contact$Wrapper(ru.galdara.android.app.data.model.api.Contact.Wrapper contactWrapper, Parcel parcel, int flags) {
        if (contactWrapper.contact == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Contact(contactWrapper.contact, parcel, flags);
        }
    }

    /**
     * Writes the contact's id, type and value.
     */
    private void writeru_smartcity_android_app_data_model_api_Contact(Contact contact, Parcel parcel, int flags) {
        parcel.writeLong(contact.id);
        parcel.writeString(contact.type);
        parcel.writeString(contact.value);
    }

    /**
     * Writes the marker for category and then, if it is present, the category body.
     */
    private void writeru_smartcity_android_app_data_model_api_Category$CategoryWrapper(ru.galdara.android.app.data.model.api.Category.CategoryWrapper categoryWrapper, Parcel parcel, int flags) {
        if (categoryWrapper.category == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Category(categoryWrapper.category, parcel, flags);
        }
    }

    private void writeru_smartcity_android_app_data_model_api_Category(Category category, Parcel parcel, int flags) {
        parcel.writeString(category.description);
        // The literals -1 and 1 equal TYPE_NULL and TYPE_NOT_NULL, and the reader accepts any
        // negative value as null. The long is written only when id is present.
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

    /**
     * Writes the marker for location and then, if it is present, the location body.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper locationWrapper, Parcel parcel, int flags) {
        if (locationWrapper.location == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_product_ProductLocation(locationWrapper.location, parcel, flags);
        }
    }

    private void writeru_smartcity_android_app_data_model_api_product_ProductLocation(ru.galdara.android.app.data.model.api.product.ProductLocation productLocation, Parcel parcel, int flags) {
        // latitude and then longitude go first, because the reader passes the first two doubles
        // into ProductLocation's constructor.
        parcel.writeDouble(productLocation.latitude);
        parcel.writeDouble(productLocation.longitude);
        parcel.writeString(productLocation.address);
        parcel.writeString(productLocation.city);
        parcel.writeLong(productLocation.id);
    }

    /**
     * Writes the marker for productPhoto and then, if it is present, the photo body.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper, Parcel parcel, int flags) {
        if (productPhotoWrapper.productPhoto == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_product_ProductPhoto(productPhotoWrapper.productPhoto, parcel, flags);
        }
    }

    /**
     * photoUrl and dimensions each get a marker, and the remaining fields are written directly in
     * the reader's order.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductPhoto(ru.galdara.android.app.data.model.api.product.ProductPhoto productPhoto, Parcel parcel, int flags) {
        parcel.writeString(productPhoto.image);
        parcel.writeSerializable(productPhoto.createdAt);
        if (productPhoto.photoUrl == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_PhotoUrl(productPhoto.photoUrl, parcel, flags);
        }
        parcel.writeLong(productPhoto.productId);
        parcel.writeLong(productPhoto.size);
        parcel.writeInt(productPhoto.isMain);
        parcel.writeLong(productPhoto.id);
        parcel.writeString(productPhoto.type);
        parcel.writeInt(productPhoto.isCover);
        parcel.writeInt(productPhoto.queue);
        if (productPhoto.dimensions == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_PhotoDimens(productPhoto.dimensions, parcel, flags);
        }
    }

    /**
     * Writes the five URL strings, with no marker needed because strings carry null themselves.
     */
    private void writeru_smartcity_android_app_data_model_api_PhotoUrl(PhotoUrl photoUrl, Parcel parcel, int flags) {
        parcel.writeString(photoUrl.small);
        parcel.writeString(photoUrl.average);
        parcel.writeString(photoUrl.large);
        parcel.writeString(photoUrl.thumb);
        parcel.writeString(photoUrl.huge);
    }

    /**
     * Writes five independent marker-and-Dimen pairs, in the order small, average, large, thumb,
     * huge.
     */
    private void writeru_smartcity_android_app_data_model_api_PhotoDimens(PhotoDimens photoDimens, Parcel parcel, int flags) {
        if (photoDimens.small == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens.small, parcel, flags);
        }
        if (photoDimens.average == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens.average, parcel, flags);
        }
        if (photoDimens.large == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens.large, parcel, flags);
        }
        if (photoDimens.thumb == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens.thumb, parcel, flags);
        }
        if (photoDimens.huge == null) {
            parcel.writeInt(TYPE_NULL);
        } else {
            parcel.writeInt(TYPE_NOT_NULL);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens.huge, parcel, flags);
        }
    }

    /**
     * Writes a Dimen as two ints, width then height.
     */
    private void writeru_smartcity_android_app_data_model_api_Dimen(Dimen dimen, Parcel parcel, int flags) {
        parcel.writeInt(dimen.width);
        parcel.writeInt(dimen.height);
    }

    /**
     * Returns the carried object, either the one given to the constructor or the one rebuilt from
     * a Parcel; it may be null.
     */
    @Override
    public ProductItem.Wrapper getParcel() {
        return wrapper;
    }

}
