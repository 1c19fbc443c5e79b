/*
 * Converts a ProductItem and every object reachable from it to and from an Android Parcel, so the
 * item can be passed between components as a Parcelable. Writing starts at writeToParcel, which
 * goes through writeProductItem and then one write method per nested model type. Reading starts at
 * the Parcel constructor, which Android reaches through CREATOR, and follows the same descent with
 * one read method per type. A Parcel holds no field names, so each read method must consume fields
 * in exactly the order and with exactly the primitive types its write method produced. Each
 * nullable reference and each list is preceded by an int marker: -1 for null, otherwise 1 or the
 * list size.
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
import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.data.model.api.PhotoDimens;
import ru.galdara.android.app.data.model.api.PhotoUrl;
import ru.galdara.android.app.data.model.api.Price;
import ru.galdara.android.app.data.model.api.Profile;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper;
import ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper$$PackageHelper;

/**
 * Holds one ProductItem so it can travel as a Parcelable. Through ParcelWrapper, getParcel hands
 * back the unwrapped item after a read.
 */
public class ProductItem$$Parcelable implements Parcelable, ParcelWrapper<ProductItem>
{
    /**
     * The wrapped item, which may be null. When it is null, writeToParcel emits only the -1 marker
     * and the reading constructor restores null without reading anything more.
     */
    private ProductItem productItem;
    @SuppressWarnings("unused")
    public static final ProductItem$$Parcelable.ProductItemCreator CREATOR = new ProductItemCreator();

    /**
     * Reads the leading marker that writeToParcel wrote. A value of -1 gives a null item. Any
     * other value means readProductItem must consume the rest of the stream. The Parcel must be
     * positioned exactly where writeToParcel began writing, or every later field is misread.
     */
    @SuppressWarnings({ "unchecked" })
    public ProductItem$$Parcelable(Parcel parcel$$2)
    {
        ProductItem productItem$$5;
        if (parcel$$2.readInt() == -1)
        {
            productItem$$5 = null;
        } else
        {
            productItem$$5 = readProductItem(parcel$$2);
        }
        this.productItem = productItem$$5;
    }

    /**
     * Wraps an item that is about to be written. Only the reference is stored, so changes made to
     * the item before writeToParcel runs show up in the output.
     */
    @SuppressWarnings("unused")
    public ProductItem$$Parcelable(ProductItem productItem$$7)
    {
        this.productItem = productItem$$7;
    }

    /**
     * Entry point for serialization. The flags value is passed down unchanged through every write
     * helper, but none of the helpers in this class reads it.
     */
    @Override
    public void writeToParcel(Parcel parcel$$4, int flags)
    {
        // -1 marks a null value, 1 a present one
        if (productItem == null)
        {
            parcel$$4.writeInt(-1);
        } else
        {
            parcel$$4.writeInt(1);
            writeProductItem(productItem, parcel$$4, flags);
        }
    }

    /**
     * Rebuilds a ProductItem in the same order writeProductItem wrote it: product wrapper,
     * productId, orderId, price wrapper, count, id, bookedFor, status. Any reordering must happen
     * in both methods together.
     */
    private ProductItem readProductItem(Parcel parcel$$8)
    {
        ProductItem productItem$$4 = new ProductItem();
        Product.ProductWrapper product$ProductWrapper$$12;
        // Marker for the product wrapper itself. It comes before productId because the writer
        // emitted it first, and consuming it is what puts the read position on the wrapper's own
        // data.
        if (parcel$$8.readInt() == -1)
        {
            product$ProductWrapper$$12 = null;
        } else
        {
            product$ProductWrapper$$12 = readProductWrapper(parcel$$8);
        }
        productItem$$4.product = product$ProductWrapper$$12;
        // productId and orderId are both longs written back to back, so swapping them in only one
        // method would still read without error but would exchange their values.
        productItem$$4.productId = parcel$$8.readLong();
        productItem$$4.orderId = parcel$$8.readLong();
        Price.PriceWrapper price$PriceWrapper$$15;
        if (parcel$$8.readInt() == -1)
        {
            price$PriceWrapper$$15 = null;
        } else
        {
            price$PriceWrapper$$15 = readPriceWrapper(parcel$$8);
        }
        productItem$$4.price = price$PriceWrapper$$15;
        productItem$$4.count = parcel$$8.readInt();
        productItem$$4.id = parcel$$8.readLong();
        // bookedFor travels as a Serializable. writeSerializable accepts null and readSerializable
        // returns null for it, so no separate marker is needed. The cast assumes the writer stored
        // a Date or null.
        productItem$$4.bookedFor = (Date) parcel$$8.readSerializable();
        String orderStatus;
        Order.Status status$$5;

        orderStatus = parcel$$8.readString();
        // The status travels as the enum constant's name, with a null string meaning no status.
        // Enum.valueOf throws IllegalArgumentException if the name matches no Order.Status
        // constant, for example when the stored name is not one of the current constants.
        status$$5 = (orderStatus == null ? null : Enum.valueOf(Order.Status.class, orderStatus));
        productItem$$4.status=status$$5;

        return productItem$$4;
    }

    /**
     * Creates the wrapper first, then fills its product field. A -1 marker here gives a wrapper
     * that exists but holds a null product. That is a different state from the outer marker in
     * readProductItem, which makes the whole wrapper null.
     */
    private Product.ProductWrapper readProductWrapper(Parcel parcel$$15)
    {
        Product.ProductWrapper product$ProductWrapper$$12 = new Product.ProductWrapper();
        Product product$$26;
        if (parcel$$15.readInt() == -1) {
            product$$26 = null;
        } else {
            product$$26 = readProduct(parcel$$15);
        }
        product$ProductWrapper$$12.product = product$$26;
        return product$ProductWrapper$$12;
    }

    /**
     * Reads a Product in the exact order writeProduct wrote it. It calls itself for entries of
     * subproducts, and through readSubProductWrapper for subproductWrappers, so how deep the
     * recursion goes depends on how deeply the written products were nested.
     */
    private Product readProduct(Parcel parcel$$20)
    {
        Product product$$26 = new Product();
        product$$26.description = parcel$$20.readString();
        product$$26.guarantee = parcel$$20.readString();
        product$$26.canAddReview = parcel$$20.readInt();
        product$$26.title = parcel$$20.readString();
        product$$26.type = parcel$$20.readString();
        // Length prefix for subproducts. A negative value means the list was null (the writer uses
        // -1), 0 means an empty list, and n means n entries follow, each with its own null marker.
        int int$$8 = parcel$$20.readInt();
        ArrayList<Product> arrayList$Product$$8;
        if (int$$8 < 0)
        {
            arrayList$Product$$8 = null;
        } else
        {
            arrayList$Product$$8 = new ArrayList<Product>();
            // Example: the list [p, null] was written as 2, 1, p's fields, -1. This loop reads
            // both markers and adds p and then null, so null entries keep their positions.
            for (int int$$9 = 0; int$$9 < int$$8; int$$9++)
            {
                Product product;
                if (parcel$$20.readInt() == -1)
                {
                    product = null;
                } else
                {
                    product = readProduct(parcel$$20);
                }
                arrayList$Product$$8.add(product);
            }
        }
        product$$26.subproducts = arrayList$Product$$8;
        // createdAt is a Serializable Date and carries its own null handling, so no marker int
        // comes before it.
        product$$26.createdAt = (Date) parcel$$20.readSerializable();
        int int$$11 = parcel$$20.readInt();
        // Reviews use the same size-then-marker scheme as subproducts. Each entry goes through
        // readProductReviewWrapper, which reads a second marker for the review inside the wrapper.
        ArrayList<ProductReview.Wrapper> arrayList$ProductReview$Wrapper$$4;
        if (int$$11 < 0)
        {
            arrayList$ProductReview$Wrapper$$4 = null;
        } else
        {
            arrayList$ProductReview$Wrapper$$4 = new ArrayList<ProductReview.Wrapper>();
            for (int int$$12 = 0; int$$12 < int$$11; int$$12++)
            {
                ProductReview.Wrapper product_element$ProductReview$Wrapper;
                if (parcel$$20.readInt() == -1)
                {
                    product_element$ProductReview$Wrapper = null;
                } else
                {
                    product_element$ProductReview$Wrapper = readProductReviewWrapper(parcel$$20);
                }
                arrayList$ProductReview$Wrapper$$4.add(product_element$ProductReview$Wrapper);
            }
        }
        product$$26.reviews = arrayList$ProductReview$Wrapper$$4;
        // startingAt is stored as a string, not a Date, unlike createdAt and updatedAt. It must be
        // read with readString so that it matches writeString in writeProduct.
        product$$26.startingAt = parcel$$20.readString();
        Price.PriceWrapper price$PriceWrapper$$18;
        if (parcel$$20.readInt() == -1)
        {
            price$PriceWrapper$$18 = null;
        } else
        {
            price$PriceWrapper$$18 = readPriceWrapper(parcel$$20);
        }
        product$$26.price = price$PriceWrapper$$18;
        // editorChoice is a plain int with no marker, so any int value round-trips unchanged.
        product$$26.editorChoice = parcel$$20.readInt();
        // subproductWrappers holds Products a second way, through SubProductWrapper. Each present
        // entry leads back into readProduct through readSubProductWrapper.
        int int$$15 = parcel$$20.readInt();
        ArrayList<SubProductWrapper> arrayList$SubProductWrapper$$4;
        if (int$$15 < 0)
        {
            arrayList$SubProductWrapper$$4 = null;
        } else
        {
            arrayList$SubProductWrapper$$4 = new ArrayList<SubProductWrapper>();
            for (int int$$16 = 0; int$$16 < int$$15; int$$16++)
            {
                SubProductWrapper subProductWrapper;
                if (parcel$$20.readInt() == -1)
                {
                    subProductWrapper = null;
                } else
                {
                    subProductWrapper = readSubProductWrapper(parcel$$20);
                }
                arrayList$SubProductWrapper$$4.add(subProductWrapper);
            }
        }
        product$$26.subproductWrappers = arrayList$SubProductWrapper$$4;
        product$$26.endingAt = parcel$$20.readString();
        Company.CompanyWrapper company$CompanyWrapper$$4;
        if (parcel$$20.readInt() == -1)
        {
            company$CompanyWrapper$$4 = null;
        } else
        {
            company$CompanyWrapper$$4 = readCompanyWrapper(parcel$$20);
        }
        product$$26.company = company$CompanyWrapper$$4;
        // id sits between company and categories in the stream. Moving it on only one side would
        // shift every field read after it.
        product$$26.id = parcel$$20.readLong();
        // Categories use the same size-then-marker list scheme. Each Category then carries one
        // more marker, for its boxed id.
        int int$$21 = parcel$$20.readInt();
        ArrayList<Category.CategoryWrapper> arrayList$Category$CategoryWrapper$$4;
        if (int$$21 < 0)
        {
            arrayList$Category$CategoryWrapper$$4 = null;
        } else
        {
            arrayList$Category$CategoryWrapper$$4 = new ArrayList<Category.CategoryWrapper>();
            for (int int$$22 = 0; int$$22 < int$$21; int$$22++)
            {
                Category.CategoryWrapper category$CategoryWrapper$$4;
                if (parcel$$20.readInt() == -1)
                {
                    category$CategoryWrapper$$4 = null;
                } else
                {
                    category$CategoryWrapper$$4 = readCategoryWrapper(parcel$$20);
                }
                arrayList$Category$CategoryWrapper$$4.add(category$CategoryWrapper$$4);
            }
        }
        product$$26.categories = arrayList$Category$CategoryWrapper$$4;
        product$$26.updatedAt = (Date) parcel$$20.readSerializable();
        product$$26.quantity = parcel$$20.readInt();
        boolean canBook;
        
        // canBook travels as an int. Only 1 reads back as true and every other value reads back as
        // false, which matches the writer's 1 for true and 0 for false.
        canBook=(parcel$$20.readInt()==1) ?true:false;
        product$$26.canBook=canBook;
        
        int int$$25 = parcel$$20.readInt();
        ArrayList<ProductLocation.Wrapper> arrayList$ProductLocation$Wrapper$$4;
        if (int$$25 < 0)
        {
            arrayList$ProductLocation$Wrapper$$4 = null;
        } else
        {
            arrayList$ProductLocation$Wrapper$$4 = new ArrayList<ProductLocation.Wrapper>();
            for (int int$$26 = 0; int$$26 < int$$25; int$$26++)
            {
                ProductLocation.Wrapper product_location_element$ProductLocation$Wrapper;
                if (parcel$$20.readInt() == -1)
                {
                    product_location_element$ProductLocation$Wrapper = null;
                } else
                {
                    product_location_element$ProductLocation$Wrapper = readProductLocationWrapper(parcel$$20);
                }
                arrayList$ProductLocation$Wrapper$$4.add(product_location_element$ProductLocation$Wrapper);
            }
        }
        product$$26.productLocations = arrayList$ProductLocation$Wrapper$$4;
        // productCovers is read before productPhotos, matching the writer. Both lists use
        // readProductPhotoWrapper, so swapping the order on one side would not raise an error; the
        // two lists would just exchange their contents.
        int int$$29 = parcel$$20.readInt();
        ArrayList<ProductPhoto.ProductPhotoWrapper> arrayList$ProductPhoto$ProductPhotoWrapper$$4;
        if (int$$29 < 0)
        {
            arrayList$ProductPhoto$ProductPhotoWrapper$$4 = null;
        } else
        {
            arrayList$ProductPhoto$ProductPhotoWrapper$$4 = new ArrayList<ProductPhoto.ProductPhotoWrapper>();
            for (int int$$30 = 0; int$$30 < int$$29; int$$30++)
            {
                ProductPhoto.ProductPhotoWrapper product_photo_element$ProductPhotoWrapper;
                if (parcel$$20.readInt() == -1)
                {
                    product_photo_element$ProductPhotoWrapper = null;
                } else
                {
                    product_photo_element$ProductPhotoWrapper = readProductPhotoWrapper(parcel$$20);
                }
                arrayList$ProductPhoto$ProductPhotoWrapper$$4.add(product_photo_element$ProductPhotoWrapper);
            }
        }
        product$$26.productCovers = arrayList$ProductPhoto$ProductPhotoWrapper$$4;
        int int$$33 = parcel$$20.readInt();
        ArrayList<ProductPhoto.ProductPhotoWrapper> arrayList$ProductPhoto$ProductPhotoWrapper$$8;
        if (int$$33 < 0)
        {
            arrayList$ProductPhoto$ProductPhotoWrapper$$8 = null;
        } else
        {
            arrayList$ProductPhoto$ProductPhotoWrapper$$8 = new ArrayList<ProductPhoto.ProductPhotoWrapper>();
            for (int int$$34 = 0; int$$34 < int$$33; int$$34++)
            {
                ProductPhoto.ProductPhotoWrapper product_photo_element$ProductPhotoWrapper$$2;
                if (parcel$$20.readInt() == -1)
                {
                    product_photo_element$ProductPhotoWrapper$$2 = null;
                } else
                {
                    product_photo_element$ProductPhotoWrapper$$2 = readProductPhotoWrapper(parcel$$20);
                }
                arrayList$ProductPhoto$ProductPhotoWrapper$$8.add(product_photo_element$ProductPhotoWrapper$$2);
            }
        }
        product$$26.productPhotos = arrayList$ProductPhoto$ProductPhotoWrapper$$8;
        // serviceDuration, conditions and status are the last three values of a Product. A change
        // here decides where the next object's data begins for the caller, whether that is the
        // rest of a list or the remaining ProductItem fields.
        product$$26.serviceDuration = parcel$$20.readString();
        product$$26.conditions = parcel$$20.readString();
        product$$26.status = parcel$$20.readString();
        return product$$26;
    }

    /**
     * Same two-level null scheme as readProductWrapper: the wrapper always exists here, and the
     * inner review is null when the marker is -1.
     */
    private ProductReview.Wrapper readProductReviewWrapper(Parcel parcel$$49)
    {
        ProductReview.Wrapper productReview$Wrapper$$12 = new ProductReview.Wrapper();
        ProductReview productReview$$12;
        if (parcel$$49.readInt() == -1) {
            productReview$$12 = null;
        } else {
            productReview$$12 = readProductReview(parcel$$49);
        }
        productReview$Wrapper$$12.productReview = productReview$$12;
        return productReview$Wrapper$$12;
    }

    private ProductReview readProductReview(Parcel parcel$$55)
    {
        ProductReview productReview$$12 = new ProductReview();
        productReview$$12.productId = parcel$$55.readLong();
        boolean isOwner;
        // isOwner is stored as an int. Only 1 reads back as true, matching the writer's 1 for true
        // and 0 for false.
        isOwner=(parcel$$55.readInt() == 1) ?true:false;
        productReview$$12.isOwner=isOwner;
        
        productReview$$12.author = parcel$$55.readString();
        productReview$$12.id = parcel$$55.readLong();
        productReview$$12.text = parcel$$55.readString();
        // creationDate is read last because writeProductReview writes it last. A Serializable
        // holds a variable number of bytes, so it cannot be moved on one side alone without
        // misaligning everything after it.
        productReview$$12.creationDate = (Date) parcel$$55.readSerializable();
        return productReview$$12;
    }

    /**
     * Creates an empty PriceWrapper, then sets its price to null on a -1 marker, or to the result
     * of readPrice otherwise.
     */
    private Price.PriceWrapper readPriceWrapper(Parcel parcel$$26)
    {
        Price.PriceWrapper price$PriceWrapper$$19 = new Price.PriceWrapper();
        Price price$$20;
        if (parcel$$26.readInt() == -1) {
            price$$20 = null;
        } else {
            price$$20 = readPrice(parcel$$26);
        }
        price$PriceWrapper$$19.price = price$$20;
        return price$PriceWrapper$$19;
    }

    /**
     * price and oldPrice are floats but discount is a double. Each read type must match the
     * writer's, because reading a float where a double was written consumes a different number of
     * bytes and misaligns the stream.
     */
    private Price readPrice(Parcel parcel$$31)
    {
        Price price$$20 = new Price();
        price$$20.quantity = parcel$$31.readString();
        price$$20.endDate = (Date) parcel$$31.readSerializable();
        price$$20.price = parcel$$31.readFloat();
        price$$20.oldPrice = parcel$$31.readFloat();
        price$$20.discount = parcel$$31.readDouble();
        price$$20.currency = parcel$$31.readString();
        price$$20.startDate = (Date) parcel$$31.readSerializable();
        return price$$20;
    }

    /**
     * Unlike the other wrappers, the product inside a SubProductWrapper is set through an accessor
     * on SubProductWrapper$$PackageHelper, not by assigning a field directly.
     */
    private SubProductWrapper readSubProductWrapper(Parcel parcel$$64)
    {
        SubProductWrapper subProductWrapper$$16 = new SubProductWrapper();
        Product product$$94;
        if (parcel$$64.readInt() == -1) {
            product$$94 = null;
        } else {
            product$$94 = readProduct(parcel$$64);
        }
        SubProductWrapper$$PackageHelper.accessSubProductWrapper$FS$product(subProductWrapper$$16,product$$94);
        return subProductWrapper$$16;
    }

    /**
     * Creates an empty CompanyWrapper, then sets its company to null on a -1 marker, or to the
     * result of readCompany otherwise.
     */
    private Company.CompanyWrapper readCompanyWrapper(Parcel parcel$$70)
    {
        Company.CompanyWrapper company$CompanyWrapper$$17 = new Company.CompanyWrapper();
        Company company;
        if (parcel$$70.readInt() == -1) {
            company = null;
        } else {
            company = readCompany(parcel$$70);
        }
        company$CompanyWrapper$$17.company = company;
        return company$CompanyWrapper$$17;
    }

    /**
     * Reads the scalar fields first, then the nullable user wrapper, then the contacts list, which
     * uses the same size-then-marker scheme as the lists in readProduct.
     */
    private Company readCompany(Parcel parcel$$73)
    {
        Company company$$20 = new Company();
        company$$20.updaterId = parcel$$73.readLong();
        company$$20.creatorId = parcel$$73.readLong();
        company$$20.description = parcel$$73.readString();
        company$$20.minDiscount = parcel$$73.readString();
        company$$20.id = parcel$$73.readLong();
        company$$20.cityId = parcel$$73.readString();
        company$$20.title = parcel$$73.readString();
        // version is the last scalar long before the user marker. Reading it as any other type
        // would turn the user marker into garbage.
        company$$20.version = parcel$$73.readLong();
        User.UserWrapper userWrapper$$18;
        if (parcel$$73.readInt() == -1) {
            userWrapper$$18 = null;
        } else {
            userWrapper$$18 = readUserWrapper(parcel$$73);
        }
        company$$20.user = userWrapper$$18;
        // Length prefix for contacts: negative means null, otherwise this many entries follow,
        // each preceded by its own marker.
        int int$$47 = parcel$$73.readInt();
        ArrayList<Contact.Wrapper> arrayList$Contact$Wrapper$$4;
        if (int$$47 < 0)
        {
            arrayList$Contact$Wrapper$$4 = null;
        } else
        {
            arrayList$Contact$Wrapper$$4 = new ArrayList<Contact.Wrapper>();
            for (int int$$48 = 0; int$$48 < int$$47; int$$48++)
            {
                Contact.Wrapper contact_element$Wrapper;
                if (parcel$$73.readInt() == -1)
                {
                    contact_element$Wrapper = null;
                } else
                {
                    contact_element$Wrapper = readContactWrapper(parcel$$73);
                }
                arrayList$Contact$Wrapper$$4.add(contact_element$Wrapper);
            }
        }
        company$$20.contacts = arrayList$Contact$Wrapper$$4;
        return company$$20;
    }

    private User.UserWrapper readUserWrapper(Parcel parcel$$96)
    {
        User.UserWrapper userWrapper$$18 = new User.UserWrapper();
        User user;
        if (parcel$$96.readInt() == -1) {
            user = null;
        } else {
            user = readUser(parcel$$96);
        }
        userWrapper$$18.user = user;
        return userWrapper$$18;
    }

    /**
     * username and password come first because the User constructor takes them, and writeUser
     * emits them first for the same reason. The other fields are assigned after construction, in
     * the writer's order.
     */
    private User readUser(Parcel parcel$$101)
    {
        final String username$$6 = parcel$$101.readString();
        final String password$$6 = parcel$$101.readString();
        User user$$18 = new User(username$$6, password$$6);
        user$$18.lastName = parcel$$101.readString();
        // The profile marker sits between lastName and cityId, so the nested profile's eleven
        // strings are read in the middle of the User fields.
        Profile.ProfileWrapper profileWrapper$$18;
        if (parcel$$101.readInt() == -1) {
            profileWrapper$$18 = null;
        } else {
            profileWrapper$$18 = readProfileWrapper(parcel$$101);
        }
        user$$18.profile = profileWrapper$$18;
        user$$18.cityId = parcel$$101.readString();
        user$$18.birthDate = parcel$$101.readString();
        user$$18.firstName = parcel$$101.readString();
        user$$18.phoneNumber = parcel$$101.readString();
        user$$18.socialService = parcel$$101.readString();
        user$$18.passwordConfirm = parcel$$101.readString();
        user$$18.scope = parcel$$101.readString();
        user$$18.socialId = parcel$$101.readString();
        user$$18.middleName = parcel$$101.readString();
        // id is the only numeric User field and comes last, matching the final writeLong in
        // writeUser.
        user$$18.id = parcel$$101.readLong();
        return user$$18;
    }

    /**
     * Unlike the other wrapper readers, this one reads the profile before the wrapper exists and
     * passes it to the wrapper's constructor. A -1 marker passes null.
     */
    private Profile.ProfileWrapper readProfileWrapper(Parcel parcel$$114)
    {
        Profile profile;
        if (parcel$$114.readInt() == -1) {
            profile = null;
        } else {
            profile = readProfile(parcel$$114);
        }
        Profile.ProfileWrapper profileWrapper$$18 = new Profile.ProfileWrapper(profile);
        return profileWrapper$$18;
    }

    /**
     * All eleven fields are strings, so if two of them were swapped on one side only, the data
     * would read back without error but each value would land in the other's field.
     */
    private Profile readProfile(Parcel parcel$$116)
    {
        Profile profile$$19 = new Profile();
        profile$$19.firstName = parcel$$116.readString();
        profile$$19.lastName = parcel$$116.readString();
        profile$$19.createdAt = parcel$$116.readString();
        profile$$19.phoneNumber = parcel$$116.readString();
        profile$$19.ownerLink = parcel$$116.readString();
        profile$$19.agentLink = parcel$$116.readString();
        profile$$19.middleName = parcel$$116.readString();
        profile$$19.cityId = parcel$$116.readString();
        profile$$19.birthDate = parcel$$116.readString();
        profile$$19.username = parcel$$116.readString();
        profile$$19.updatedAt = parcel$$116.readString();
        return profile$$19;
    }

    /**
     * Creates an empty Contact.Wrapper, then sets its contact to null on a -1 marker, or to the
     * result of readContact otherwise.
     */
    private Contact.Wrapper readContactWrapper(Parcel parcel$$104)
    {
        Contact.Wrapper contact$Wrapper$$13 = new Contact.Wrapper();
        Contact contact$$24;
        if (parcel$$104.readInt() == -1) {
            contact$$24 = null;
        } else {
            contact$$24 = readContact(parcel$$104);
        }
        contact$Wrapper$$13.contact = contact$$24;
        return contact$Wrapper$$13;
    }

    /**
     * A contact is one long followed by two strings, in the same order writeContact uses.
     */
    private Contact readContact(Parcel parcel$$107)
    {
        Contact contact$$24 = new Contact();
        contact$$24.id = parcel$$107.readLong();
        contact$$24.type = parcel$$107.readString();
        contact$$24.value = parcel$$107.readString();
        return contact$$24;
    }

    private Category.CategoryWrapper readCategoryWrapper(Parcel parcel$$77)
    {
        Category.CategoryWrapper category$CategoryWrapper$$13 = new Category.CategoryWrapper();
        Category category;
        if (parcel$$77.readInt() == -1) {
            category = null;
        } else {
            category = readCategory(parcel$$77);
        }
        category$CategoryWrapper$$13.category = category;
        return category$CategoryWrapper$$13;
    }

    /**
     * Category.id is a boxed Long that may be null, so it carries its own marker int: a negative
     * value means null, otherwise a long follows. Example: id 42 is stored as 1 then 42, and a
     * null id as -1 alone.
     */
    private Category readCategory(Parcel parcel$$80)
    {
        Category category$$19 = new Category();
        category$$19.description = parcel$$80.readString();
        Long aLong$$7;
        int val$$9 =parcel$$80.readInt();
        if (val$$9 < 0) {
            aLong$$7 = null;
        } else {
            aLong$$7 = parcel$$80.readLong();
        }
        category$$19.id = aLong$$7;
        category$$19.title = parcel$$80.readString();
        // productCount and serverId are both plain ints with no markers, read in the writer's
        // order.
        category$$19.productCount = parcel$$80.readInt();
        category$$19.serverId = parcel$$80.readInt();
        return category$$19;
    }

    /**
     * Creates an empty ProductLocation.Wrapper, then sets its location to null on a -1 marker, or
     * to the result of readProductLocation otherwise.
     */
    private ProductLocation.Wrapper readProductLocationWrapper(Parcel parcel$$91)
    {
        ProductLocation.Wrapper productLocation$Wrapper$$4 = new ProductLocation.Wrapper();
        ProductLocation productLocation$$12;
        if (parcel$$91.readInt() == -1) {
            productLocation$$12 = null;
        } else {
            productLocation$$12 = readProductLocation(parcel$$91);
        }
        productLocation$Wrapper$$4.location = productLocation$$12;
        return productLocation$Wrapper$$4;
    }

    /**
     * Both doubles are read before construction because ProductLocation takes them in its
     * constructor. writeProductLocation emits latitude and then longitude, and they are passed on
     * in that order.
     */
    private ProductLocation readProductLocation(Parcel parcel$$94)
    {
        double double$$8 = parcel$$94.readDouble();
        double double$$7 = parcel$$94.readDouble();
        ProductLocation productLocation$$12 = new ProductLocation(double$$8, double$$7);
        productLocation$$12.address = parcel$$94.readString();
        productLocation$$12.city = parcel$$94.readString();
        productLocation$$12.id = parcel$$94.readLong();
        return productLocation$$12;
    }

    private ProductPhoto.ProductPhotoWrapper readProductPhotoWrapper(Parcel parcel$$99)
    {
        ProductPhoto.ProductPhotoWrapper productPhoto$ProductPhotoWrapper$$24 = new ProductPhoto.ProductPhotoWrapper();
        ProductPhoto productPhoto;
        if (parcel$$99.readInt() == -1) {
            productPhoto = null;
        } else {
            productPhoto = readProductPhoto(parcel$$99);
        }
        productPhoto$ProductPhotoWrapper$$24.productPhoto = productPhoto;
        return productPhoto$ProductPhotoWrapper$$24;
    }

    /**
     * photoUrl and dimensions are nullable objects with their own markers, mixed in among scalar
     * fields. isMain and isCover are ints, so any int value round-trips, not just 0 or 1.
     */
    private ProductPhoto readProductPhoto(Parcel parcel$$102)
    {
        ProductPhoto productPhoto$$12 = new ProductPhoto();
        productPhoto$$12.image = parcel$$102.readString();
        productPhoto$$12.createdAt = (Date) parcel$$102.readSerializable();
        PhotoUrl photoUrl;
        if (parcel$$102.readInt() == -1) {
            photoUrl = null;
        } else {
            photoUrl = readPhotoUrl(parcel$$102);
        }
        productPhoto$$12.photoUrl = photoUrl;
        // productId, size and id are longs, while isMain, isCover and queue are ints. Each read
        // must match the writer's width.
        productPhoto$$12.productId = parcel$$102.readLong();
        productPhoto$$12.size = parcel$$102.readLong();
        productPhoto$$12.isMain = parcel$$102.readInt();
        productPhoto$$12.id = parcel$$102.readLong();
        productPhoto$$12.type = parcel$$102.readString();
        productPhoto$$12.isCover = parcel$$102.readInt();
        productPhoto$$12.queue = parcel$$102.readInt();
        PhotoDimens photoDimens;
        if (parcel$$102.readInt() == -1) {
            photoDimens = null;
        } else {
            photoDimens = readPhotoDimens(parcel$$102);
        }
        productPhoto$$12.dimensions = photoDimens;
        return productPhoto$$12;
    }

    /**
     * Five strings in the fixed order small, average, large, thumb, huge. Changing the order on
     * one side only would swap values without any error.
     */
    private PhotoUrl readPhotoUrl(Parcel parcel$$113)
    {
        PhotoUrl photoUrl$$17 = new PhotoUrl();
        photoUrl$$17.small = parcel$$113.readString();
        photoUrl$$17.average = parcel$$113.readString();
        photoUrl$$17.large = parcel$$113.readString();
        photoUrl$$17.thumb = parcel$$113.readString();
        photoUrl$$17.huge = parcel$$113.readString();
        return photoUrl$$17;
    }

    /**
     * Five nullable Dimen slots, read in the fixed order small, average, large, thumb, huge, each
     * preceded by its marker. Example: if only thumb was set, the stream is -1, -1, -1, 1, width,
     * height, -1.
     */
    private PhotoDimens readPhotoDimens(Parcel parcel$$126)
    {
        PhotoDimens photoDimens$$17 = new PhotoDimens();
        Dimen dimen$$8;
        if (parcel$$126.readInt() == -1) {
            dimen$$8 = null;
        } else {
            dimen$$8 = readDimen(parcel$$126);
        }
        photoDimens$$17.small = dimen$$8;
        Dimen dimen$$10;
        if (parcel$$126.readInt() == -1) {
            dimen$$10 = null;
        } else {
            dimen$$10 = readDimen(parcel$$126);
        }
        photoDimens$$17.average = dimen$$10;
        Dimen dimen;
        if (parcel$$126.readInt() == -1) {
            dimen = null;
        } else {
            dimen = readDimen(parcel$$126);
        }
        photoDimens$$17.large = dimen;
        Dimen dimen$$12;
        if (parcel$$126.readInt() == -1) {
            dimen$$12 = null;
        } else {
            dimen$$12 = readDimen(parcel$$126);
        }
        photoDimens$$17.thumb = dimen$$12;
        Dimen dimen$$14;
        if (parcel$$126.readInt() == -1) {
            dimen$$14 = null;
        } else {
            dimen$$14 = readDimen(parcel$$126);
        }
        photoDimens$$17.huge = dimen$$14;
        return photoDimens$$17;
    }

    /**
     * A Dimen is exactly two ints, width then height, with no marker of its own. Its marker is
     * handled by readPhotoDimens.
     */
    private Dimen readDimen(Parcel parcel$$149)
    {
        Dimen dimen = new Dimen();
        dimen.width = parcel$$149.readInt();
        dimen.height = parcel$$149.readInt();
        return dimen;
    }

    /**
     * Writes the item's fields in the order readProductItem expects. The item must be non-null,
     * which writeToParcel makes sure of by checking first.
     */
    private void writeProductItem(ProductItem productItem$$6, Parcel parcel$$6, int flags$$2)
    {
        if (productItem$$6.product == null) {
            parcel$$6.writeInt(-1);
        } else {
            parcel$$6.writeInt(1);
            writeProductWrapper(productItem$$6.product, parcel$$6, flags$$2);
        }
        parcel$$6.writeLong(productItem$$6.productId);
        parcel$$6.writeLong(productItem$$6.orderId);
        if (productItem$$6.price == null) {
            parcel$$6.writeInt(-1);
        } else {
            parcel$$6.writeInt(1);
            writePriceWrapper(productItem$$6.price, parcel$$6, flags$$2);
        }
        parcel$$6.writeInt(productItem$$6.count);
        parcel$$6.writeLong(productItem$$6.id);
        // writeSerializable handles a null Date itself, so bookedFor needs no separate marker.
        parcel$$6.writeSerializable(productItem$$6.bookedFor);

        // Status is written by name, not by ordinal, so reordering the Order.Status constants does
        // not change what reads back, while renaming one makes Enum.valueOf fail on read.
        String statusName=null;
        if(productItem$$6.status!=null){
            statusName=productItem$$6.status.name();
        }
        parcel$$6.writeString(statusName);
    }

    /**
     * The wrapper is already known to be non-null here. Only its inner product may be null, and
     * that gets a marker of its own.
     */
    private void writeProductWrapper(Product.ProductWrapper productWrapper$$4, Parcel parcel$$8, int flags$$3)
    {
        if (productWrapper$$4.product == null) {
            parcel$$8.writeInt(-1);
        } else {
            parcel$$8.writeInt(1);
            writeProduct(productWrapper$$4.product, parcel$$8, flags$$3);
        }
    }

    /**
     * The field order here defines the layout that readProduct decodes. Any field added, removed
     * or moved must be changed the same way in both methods.
     */
    private void writeProduct(Product product$$29, Parcel parcel$$13, int flags$$5)
    {
        parcel$$13.writeString(product$$29.description);
        parcel$$13.writeString(product$$29.guarantee);
        parcel$$13.writeInt(product$$29.canAddReview);
        parcel$$13.writeString(product$$29.title);
        parcel$$13.writeString(product$$29.type);
        // A list is written as its size followed by a marker for each entry. An empty list writes
        // just 0, which reads back as an empty list, not null.
        if (product$$29.subproducts == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(product$$29.subproducts.size());
            // Each subproduct is written in full by a recursive call, so the product graph must
            // contain no cycles. A Product reachable from itself would recurse until the stack
            // runs out.
            for (Product element$Product$$5 : product$$29.subproducts) {
                if (element$Product$$5 == null) {
                    parcel$$13.writeInt(-1);
                } else {
                    parcel$$13.writeInt(1);
                    writeProduct(element$Product$$5, parcel$$13, flags$$5);
                }
            }
        }
        parcel$$13.writeSerializable(product$$29.createdAt);
        if (product$$29.reviews == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(product$$29.reviews.size());
            for (ProductReview.Wrapper element$ProductReview$Wrapper$$2 : product$$29.reviews) {
                if (element$ProductReview$Wrapper$$2 == null) {
                    parcel$$13.writeInt(-1);
                } else {
                    parcel$$13.writeInt(1);
                    writeProductReviewWrapper(element$ProductReview$Wrapper$$2, parcel$$13, flags$$5);
                }
            }
        }
        parcel$$13.writeString(product$$29.startingAt);
        if (product$$29.price == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(1);
            writePriceWrapper(product$$29.price, parcel$$13, flags$$5);
        }
        parcel$$13.writeInt(product$$29.editorChoice);
        if (product$$29.subproductWrappers == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(product$$29.subproductWrappers.size());
            // The product inside each SubProductWrapper is also written through writeProduct, by
            // way of writeSubProductWrapper, so the same rule against cycles applies here.
            for (SubProductWrapper element$SubProductWrapper$$4 : product$$29.subproductWrappers) {
                if (element$SubProductWrapper$$4 == null) {
                    parcel$$13.writeInt(-1);
                } else {
                    parcel$$13.writeInt(1);
                    writeSubProductWrapper(element$SubProductWrapper$$4, parcel$$13, flags$$5);
                }
            }
        }
        parcel$$13.writeString(product$$29.endingAt);
        if (product$$29.company == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(1);
            writeCompanyWrapper(product$$29.company, parcel$$13, flags$$5);
        }
        // id is written between company and categories, the position readProduct expects.
        parcel$$13.writeLong(product$$29.id);
        if (product$$29.categories == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(product$$29.categories.size());
            for (Category.CategoryWrapper element$Category$CategoryWrapper$$4 : product$$29.categories) {
                if (element$Category$CategoryWrapper$$4 == null) {
                    parcel$$13.writeInt(-1);
                } else {
                    parcel$$13.writeInt(1);
                    writeCategoryWrapper(element$Category$CategoryWrapper$$4, parcel$$13, flags$$5);
                }
            }
        }
        parcel$$13.writeSerializable(product$$29.updatedAt);
        parcel$$13.writeInt(product$$29.quantity);

        // canBook is written as 1 or 0 because the reader checks for exactly 1.
        if(product$$29.canBook){
            parcel$$13.writeInt(1);
        }else{
            parcel$$13.writeInt(0);
        }

        if (product$$29.productLocations == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(product$$29.productLocations.size());
            for (ProductLocation.Wrapper element$ProductLocation$Wrapper$$2 : product$$29.productLocations) {
                if (element$ProductLocation$Wrapper$$2 == null) {
                    parcel$$13.writeInt(-1);
                } else {
                    parcel$$13.writeInt(1);
                    writeProductLocationWrapper(element$ProductLocation$Wrapper$$2, parcel$$13, flags$$5);
                }
            }
        }
        // Covers are written before photos. readProduct assigns the first photo list to
        // productCovers, so this order decides which field gets which list.
        if (product$$29.productCovers == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(product$$29.productCovers.size());
            for (ProductPhoto.ProductPhotoWrapper element$ProductPhoto$ProductPhotoWrapper$$2 : product$$29.productCovers) {
                if (element$ProductPhoto$ProductPhotoWrapper$$2 == null) {
                    parcel$$13.writeInt(-1);
                } else {
                    parcel$$13.writeInt(1);
                    writeProductPhotoWrapper(element$ProductPhoto$ProductPhotoWrapper$$2, parcel$$13, flags$$5);
                }
            }
        }
        if (product$$29.productPhotos == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(product$$29.productPhotos.size());
            for (ProductPhoto.ProductPhotoWrapper element$ProductPhoto$ProductPhotoWrapper$$7 : product$$29.productPhotos) {
                if (element$ProductPhoto$ProductPhotoWrapper$$7 == null) {
                    parcel$$13.writeInt(-1);
                } else {
                    parcel$$13.writeInt(1);
                    writeProductPhotoWrapper(element$ProductPhoto$ProductPhotoWrapper$$7, parcel$$13, flags$$5);
                }
            }
        }
        parcel$$13.writeString(product$$29.serviceDuration);
        parcel$$13.writeString(product$$29.conditions);
        parcel$$13.writeString(product$$29.status);
    }

    /**
     * Writes the inner review's null marker, then the review itself only when it is present.
     */
    private void writeProductReviewWrapper(ProductReview.Wrapper productReviewWrapper$$2, Parcel parcel$$39, int flags$$11)
    {
        if (productReviewWrapper$$2.productReview == null) {
            parcel$$39.writeInt(-1);
        } else {
            parcel$$39.writeInt(1);
            writeProductReview(productReviewWrapper$$2.productReview, parcel$$39, flags$$11);
        }
    }

    /**
     * isOwner is written as 1 or 0 because readProductReview treats only 1 as true.
     */
    private void writeProductReview(ProductReview productReview$$12, Parcel parcel$$39, int flags$$12)
    {
        parcel$$39.writeLong(productReview$$12.productId);
        if(productReview$$12.isOwner){
            parcel$$39.writeInt(1);
        }else{
            parcel$$39.writeInt(0);
        }

        parcel$$39.writeString(productReview$$12.author);
        parcel$$39.writeLong(productReview$$12.id);
        parcel$$39.writeString(productReview$$12.text);
        parcel$$39.writeSerializable(productReview$$12.creationDate);
    }

    /**
     * Writes the inner price's null marker, then the price itself only when it is present.
     */
    private void writePriceWrapper(Price.PriceWrapper priceWrapper$$15, Parcel parcel$$26, int flags$$6)
    {
        if (priceWrapper$$15.price == null) {
            parcel$$26.writeInt(-1);
        } else {
            parcel$$26.writeInt(1);
            writePrice(priceWrapper$$15.price, parcel$$26, flags$$6);
        }
    }

    /**
     * Writes each value with the same width readPrice uses: a string, a Date, two floats, a
     * double, a string, a Date.
     */
    private void writePrice(Price price$$20, Parcel parcel$$28, int flags$$8)
    {
        parcel$$28.writeString(price$$20.quantity);
        parcel$$28.writeSerializable(price$$20.endDate);
        parcel$$28.writeFloat(price$$20.price);
        parcel$$28.writeFloat(price$$20.oldPrice);
        parcel$$28.writeDouble(price$$20.discount);
        parcel$$28.writeString(price$$20.currency);
        parcel$$28.writeSerializable(price$$20.startDate);
    }

    /**
     * Gets the product through the helper's accessor twice, once for the null check and once to
     * write it, mirroring the setter used in readSubProductWrapper.
     */
    private void writeSubProductWrapper(SubProductWrapper subProductWrapper$$6, Parcel parcel$$28, int flags$$8)
    {
        if (SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper$$6) == null) {
            parcel$$28.writeInt(-1);
        } else {
            parcel$$28.writeInt(1);
            writeProduct(SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper$$6), parcel$$28, flags$$8);
        }
    }

    /**
     * Writes the inner company's null marker, then the company itself only when it is present.
     */
    private void writeCompanyWrapper(Company.CompanyWrapper companyWrapper$$17, Parcel parcel$$57, int flags$$18)
    {
        if (companyWrapper$$17.company == null) {
            parcel$$57.writeInt(-1);
        } else {
            parcel$$57.writeInt(1);
            writeCompany(companyWrapper$$17.company, parcel$$57, flags$$18);
        }
    }

    /**
     * Writes the scalar fields, then the user wrapper with its marker, then the contacts list
     * using the size-then-marker scheme.
     */
    private void writeCompany(Company company$$20, Parcel parcel$$62, int flags$$20)
    {
        parcel$$62.writeLong(company$$20.updaterId);
        parcel$$62.writeLong(company$$20.creatorId);
        parcel$$62.writeString(company$$20.description);
        parcel$$62.writeString(company$$20.minDiscount);
        parcel$$62.writeLong(company$$20.id);
        parcel$$62.writeString(company$$20.cityId);
        parcel$$62.writeString(company$$20.title);
        parcel$$62.writeLong(company$$20.version);
        if (company$$20.user == null) {
            parcel$$62.writeInt(-1);
        } else {
            parcel$$62.writeInt(1);
            writeUserWrapper(company$$20.user, parcel$$62, flags$$20);
        }
        if (company$$20.contacts == null) {
            parcel$$62.writeInt(-1);
        } else {
            parcel$$62.writeInt(company$$20.contacts.size());
            for (Contact.Wrapper element$Contact$Wrapper$$3 : company$$20.contacts) {
                if (element$Contact$Wrapper$$3 == null) {
                    parcel$$62.writeInt(-1);
                } else {
                    parcel$$62.writeInt(1);
                    writeContactWrapper(element$Contact$Wrapper$$3, parcel$$62, flags$$20);
                }
            }
        }
    }

    /**
     * Writes the inner user's null marker, then the user itself only when it is present.
     */
    private void writeUserWrapper(User.UserWrapper userWrapper$$18, Parcel parcel$$83, int flags$$23)
    {
        if (userWrapper$$18.user == null) {
            parcel$$83.writeInt(-1);
        } else {
            parcel$$83.writeInt(1);
            writeUser(userWrapper$$18.user, parcel$$83, flags$$23);
        }
    }

    /**
     * username and password are written first so that readUser can pass them to the User
     * constructor before it reads the remaining fields.
     */
    private void writeUser(User user$$18, Parcel parcel$$88, int flags$$25)
    {
        parcel$$88.writeString(user$$18.username);
        parcel$$88.writeString(user$$18.password);
        parcel$$88.writeString(user$$18.lastName);
        if (user$$18.profile == null) {
            parcel$$88.writeInt(-1);
        } else {
            parcel$$88.writeInt(1);
            writeProfileWrapper(user$$18.profile, parcel$$88, flags$$25);
        }
        parcel$$88.writeString(user$$18.cityId);
        parcel$$88.writeString(user$$18.birthDate);
        parcel$$88.writeString(user$$18.firstName);
        parcel$$88.writeString(user$$18.phoneNumber);
        parcel$$88.writeString(user$$18.socialService);
        parcel$$88.writeString(user$$18.passwordConfirm);
        parcel$$88.writeString(user$$18.scope);
        parcel$$88.writeString(user$$18.socialId);
        parcel$$88.writeString(user$$18.middleName);
        parcel$$88.writeLong(user$$18.id);
    }

    /**
     * Writes the inner profile's null marker. readProfileWrapper passes null to the wrapper's
     * constructor when it sees -1.
     */
    private void writeProfileWrapper(Profile.ProfileWrapper profileWrapper$$18, Parcel parcel$$99, int flags$$28)
    {
        if (profileWrapper$$18.profile == null) {
            parcel$$99.writeInt(-1);
        } else {
            parcel$$99.writeInt(1);
            writeProfile(profileWrapper$$18.profile, parcel$$99, flags$$28);
        }
    }

    /**
     * Eleven strings in the order readProfile consumes them. writeString accepts null and
     * readString returns it.
     */
    private void writeProfile(Profile profile$$24, Parcel parcel$$104, int flags$$30)
    {
        parcel$$104.writeString(profile$$24.firstName);
        parcel$$104.writeString(profile$$24.lastName);
        parcel$$104.writeString(profile$$24.createdAt);
        parcel$$104.writeString(profile$$24.phoneNumber);
        parcel$$104.writeString(profile$$24.ownerLink);
        parcel$$104.writeString(profile$$24.agentLink);
        parcel$$104.writeString(profile$$24.middleName);
        parcel$$104.writeString(profile$$24.cityId);
        parcel$$104.writeString(profile$$24.birthDate);
        parcel$$104.writeString(profile$$24.username);
        parcel$$104.writeString(profile$$24.updatedAt);
    }

    /**
     * Writes the inner contact's null marker, then the contact itself only when it is present.
     */
    private void writeContactWrapper(Contact.Wrapper contactWrapper$$15, Parcel parcel$$91, int flags$$26)
    {
        if (contactWrapper$$15.contact == null) {
            parcel$$91.writeInt(-1);
        } else {
            parcel$$91.writeInt(1);
            writeContact(contactWrapper$$15.contact, parcel$$91, flags$$26);
        }
    }

    /**
     * One long and two strings, in the order readContact consumes them.
     */
    private void writeContact(Contact contact$$26, Parcel parcel$$96, int flags$$28)
    {
        parcel$$96.writeLong(contact$$26.id);
        parcel$$96.writeString(contact$$26.type);
        parcel$$96.writeString(contact$$26.value);
    }

    /**
     * Writes the inner category's null marker, then the category itself only when it is present.
     */
    private void writeCategoryWrapper(Category.CategoryWrapper categoryWrapper$$13, Parcel parcel$$63, int flags$$21)
    {
        if (categoryWrapper$$13.category == null) {
            parcel$$63.writeInt(-1);
        } else {
            parcel$$63.writeInt(1);
            writeCategory(categoryWrapper$$13.category, parcel$$63, flags$$21);
        }
    }

    /**
     * The boxed id gets its own marker because writeLong cannot take a null. Example: an id of 7
     * is written as 1 then 7, and a null id as -1 alone.
     */
    private void writeCategory(Category category$$24, Parcel parcel$$68, int flags$$23)
    {
        parcel$$68.writeString(category$$24.description);
        if (category$$24.id == null) {
            parcel$$68.writeInt(-1);
        } else {
            parcel$$68.writeInt(1);
            parcel$$68.writeLong(category$$24.id);
        }
        parcel$$68.writeString(category$$24.title);
        parcel$$68.writeInt(category$$24.productCount);
        parcel$$68.writeInt(category$$24.serverId);
    }

    /**
     * Writes the inner location's null marker, then the location itself only when it is present.
     */
    private void writeProductLocationWrapper(ProductLocation.Wrapper productLocationWrapper$$5, Parcel parcel$$72, int flags$$24)
    {
        if (productLocationWrapper$$5.location == null) {
            parcel$$72.writeInt(-1);
        } else {
            parcel$$72.writeInt(1);
            writeProductLocation(productLocationWrapper$$5.location, parcel$$72, flags$$24);
        }
    }

    /**
     * latitude is written before longitude because readProductLocation passes the first double it
     * reads as the constructor's first argument.
     */
    private void writeProductLocation(ProductLocation productLocation$$12, Parcel parcel$$77, int flags$$26)
    {
        parcel$$77.writeDouble(productLocation$$12.latitude);
        parcel$$77.writeDouble(productLocation$$12.longitude);
        parcel$$77.writeString(productLocation$$12.address);
        parcel$$77.writeString(productLocation$$12.city);
        parcel$$77.writeLong(productLocation$$12.id);
    }

    /**
     * Writes the inner photo's null marker, then the photo itself only when it is present.
     */
    private void writeProductPhotoWrapper(ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$6, Parcel parcel$$78, int flags$$27)
    {
        if (productPhotoWrapper$$6.productPhoto == null) {
            parcel$$78.writeInt(-1);
        } else {
            parcel$$78.writeInt(1);
            writeProductPhoto(productPhotoWrapper$$6.productPhoto, parcel$$78, flags$$27);
        }
    }

    /**
     * Mixes scalar fields with the markers for photoUrl and dimensions, in the order
     * readProductPhoto expects.
     */
    private void writeProductPhoto(ProductPhoto productPhoto$$12, Parcel parcel$$83, int flags$$29)
    {
        parcel$$83.writeString(productPhoto$$12.image);
        parcel$$83.writeSerializable(productPhoto$$12.createdAt);
        if (productPhoto$$12.photoUrl == null) {
            parcel$$83.writeInt(-1);
        } else {
            parcel$$83.writeInt(1);
            writePhotoUrl(productPhoto$$12.photoUrl, parcel$$83, flags$$29);
        }
        parcel$$83.writeLong(productPhoto$$12.productId);
        parcel$$83.writeLong(productPhoto$$12.size);
        parcel$$83.writeInt(productPhoto$$12.isMain);
        parcel$$83.writeLong(productPhoto$$12.id);
        parcel$$83.writeString(productPhoto$$12.type);
        parcel$$83.writeInt(productPhoto$$12.isCover);
        parcel$$83.writeInt(productPhoto$$12.queue);
        if (productPhoto$$12.dimensions == null) {
            parcel$$83.writeInt(-1);
        } else {
            parcel$$83.writeInt(1);
            writePhotoDimens(productPhoto$$12.dimensions, parcel$$83, flags$$29);
        }
    }

    /**
     * Five strings in the same fixed slot order readPhotoUrl uses.
     */
    private void writePhotoUrl(PhotoUrl photoUrl$$17, Parcel parcel$$97, int flags$$35)
    {
        parcel$$97.writeString(photoUrl$$17.small);
        parcel$$97.writeString(photoUrl$$17.average);
        parcel$$97.writeString(photoUrl$$17.large);
        parcel$$97.writeString(photoUrl$$17.thumb);
        parcel$$97.writeString(photoUrl$$17.huge);
    }

    /**
     * Each of the five size slots gets its own marker, so any combination of missing sizes
     * round-trips.
     */
    private void writePhotoDimens(PhotoDimens photoDimens$$17, Parcel parcel$$110, int flags$$33)
    {
        if (photoDimens$$17.small == null) {
            parcel$$110.writeInt(-1);
        } else {
            parcel$$110.writeInt(1);
            writeDimen(photoDimens$$17.small, parcel$$110, flags$$33);
        }
        if (photoDimens$$17.average == null) {
            parcel$$110.writeInt(-1);
        } else {
            parcel$$110.writeInt(1);
            writeDimen(photoDimens$$17.average, parcel$$110, flags$$33);
        }
        if (photoDimens$$17.large == null) {
            parcel$$110.writeInt(-1);
        } else {
            parcel$$110.writeInt(1);
            writeDimen(photoDimens$$17.large, parcel$$110, flags$$33);
        }
        if (photoDimens$$17.thumb == null) {
            parcel$$110.writeInt(-1);
        } else {
            parcel$$110.writeInt(1);
            writeDimen(photoDimens$$17.thumb, parcel$$110, flags$$33);
        }
        if (photoDimens$$17.huge == null) {
            parcel$$110.writeInt(-1);
        } else {
            parcel$$110.writeInt(1);
            writeDimen(photoDimens$$17.huge, parcel$$110, flags$$33);
        }
    }

    /**
     * Writes width then height with no marker, since the caller has already written one.
     */
    private void writeDimen(Dimen dimen, Parcel parcel$$115, int flags$$38)
    {
        parcel$$115.writeInt(dimen.width);
        parcel$$115.writeInt(dimen.height);
    }

    /**
     * Returns 0, meaning the written contents include no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the item held by this wrapper, either the one passed in or the one rebuilt from a
     * Parcel. It may be null.
     */
    @Override
    public ProductItem getParcel()
    {
        return productItem;
    }

    /**
     * Factory that Android uses through CREATOR to rebuild wrappers from a Parcel.
     */
    private static final class ProductItemCreator
            implements Creator<ProductItem$$Parcelable>
    {

        /**
         * Hands the Parcel to the reading constructor, which consumes the marker and then the full
         * item.
         */
        @Override
        public ProductItem$$Parcelable createFromParcel(Parcel parcel$$1)
        {
            return new ProductItem$$Parcelable(parcel$$1);
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill when it
         * reads an array of these wrappers.
         */
        @Override
        public ProductItem$$Parcelable[] newArray(int size)
        {
            return new ProductItem$$Parcelable[size];
        }
    }
}
