/*
 * Converts a SubProductWrapper, together with the whole Product graph it holds, to and from an
 * Android Parcel so it can travel through Parcelable-based APIs. Writing starts in writeToParcel
 * and descends through one private writer per type, while reading starts in the Parcel
 * constructor, reached through CREATOR, and descends through a matching private reader per type.
 * Every nested object is preceded by an int marker, -1 for null and 1 for present, and every list
 * by its size or -1 for null, with each element again carrying its own marker. The Parcel carries
 * no field names, so each reader must consume values in exactly the order and width its writer
 * emitted them. The wrapped instance sits in a single field, set once by either constructor and
 * handed back by getParcel.
 */
package ru.galdara.android.app.data.model.api.product.subproduct;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Implements both Android's Parcelable, so the platform can marshal it, and Parceler's
 * ParcelWrapper, whose getParcel returns the unwrapped SubProductWrapper to callers that only see
 * the wrapper.
 */
public class SubProductWrapper$$Parcelable
    implements Parcelable, ParcelWrapper<ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper>
{
    /**
     * The wrapped object, possibly null; when it is null, writeToParcel emits only the -1 marker
     * and nothing else for this wrapper.
     */
    private ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subProductWrapper;

    /**
     * Rebuilds the wrapper from a Parcel positioned at data written by writeToParcel. The leading
     * int is the presence marker: -1 leaves the field null, and any other value makes the
     * SubProductWrapper reader parse the body that follows.
     */
    public SubProductWrapper$$Parcelable(Parcel parcel$$6) {
        SubProductWrapper subProductWrapper$$0;
        if (parcel$$6 .readInt() == -1) {
            subProductWrapper$$0 = null;
        } else {
            subProductWrapper$$0 = readru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(parcel$$6 );
        }
        subProductWrapper = subProductWrapper$$0;
    }

    /**
     * Wraps an existing instance for writing. Only the reference is stored and fields are read
     * later in writeToParcel, so changes made to the object between construction and writing
     * appear in the parcel.
     */
    public SubProductWrapper$$Parcelable(ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subProductWrapper$$2) {
        subProductWrapper = subProductWrapper$$2;
    }

    /**
     * Emits the presence marker and then the wrapper body, the same two steps the Parcel
     * constructor consumes in the same order. The flags value is passed down through every nested
     * writer unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel$$7, int flags) {
        if (subProductWrapper == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(subProductWrapper, parcel$$7 , flags);
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors; everything written below
     * is ints, longs, floats, doubles, strings or Serializable dates.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped instance, which is null when the parcel held the -1 marker or when null
     * was passed to the wrapping constructor.
     */
    @Override
    public ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper getParcel() {
        return subProductWrapper;
    }

    /**
     * Builds an empty SubProductWrapper and fills its one product field, which is set through
     * SubProductWrapper$$PackageHelper rather than by direct assignment. This reader is also
     * called by the Product reader for each element of subproductWrappers, so the two readers
     * recurse into each other once per level of nesting.
     */
    private ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper readru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(Parcel parcel$$8) {
        ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subProductWrapper$$1 = new ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper();
        ru.galdara.android.app.data.model.api.product.Product product$$0;
        // Presence marker for the wrapped Product, written by the SubProductWrapper writer as -1
        // for null or 1 before the Product body.
        if (parcel$$8 .readInt() == -1) {
            product$$0 = null;
        } else {
            product$$0 = readru_smartcity_android_app_data_model_api_product_Product(parcel$$8 );
        }
        SubProductWrapper$$PackageHelper.accessSubProductWrapper$FS$product(subProductWrapper$$1, product$$0);
        return subProductWrapper$$1;
    }

    /**
     * Reads a Product field by field in the fixed order the Product writer uses: description,
     * guarantee, canAddReview, title, type, subproducts, createdAt, reviews, startingAt, price,
     * editorChoice, subproductWrappers, endingAt, company, id, categories, updatedAt, quantity,
     * canBook, productLocations, productCovers, productPhotos, serviceDuration, conditions,
     * status. Adding, removing or reordering a field on one side only shifts every later read onto
     * the wrong value.
     */
    private ru.galdara.android.app.data.model.api.product.Product readru_smartcity_android_app_data_model_api_product_Product(Parcel parcel$$9) {
        ru.galdara.android.app.data.model.api.product.Product product$$1 = new ru.galdara.android.app.data.model.api.product.Product();
        product$$1 .description = parcel$$9 .readString();
        product$$1 .guarantee = parcel$$9 .readString();
        product$$1 .canAddReview = parcel$$9 .readInt();
        product$$1 .title = parcel$$9 .readString();
        product$$1 .type = parcel$$9 .readString();
        // Size of the subproducts list, or a negative value for a null list. Example: a list [p,
        // null] arrives as 2, 1, p's fields, -1 and is rebuilt as an ArrayList of two entries with
        // the second null; an empty list arrives as 0 and becomes an empty ArrayList, not null.
        int int$$5 = parcel$$9 .readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.Product> list$$0;
        if (int$$5 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.Product>();
            // Each present element is read by recursing into this same method, so the depth of
            // nested subproducts sets the recursion depth.
            for (int int$$4 = 0; int$$4 < int$$5; int$$4++) {
                ru.galdara.android.app.data.model.api.product.Product product$$2;
                if (parcel$$9 .readInt() == -1) {
                    product$$2 = null;
                } else {
                    product$$2 = readru_smartcity_android_app_data_model_api_product_Product(parcel$$9 );
                }
                list$$0 .add(product$$2);
            }
        }
        // Unlike the other Product fields, which are assigned directly, subproducts is set through
        // Product$$PackageHelper; the Product writer reads it through the matching getter on that
        // helper.
        ru.galdara.android.app.data.model.api.product.Product$$PackageHelper.accessProduct$FS$subproducts(product$$1 , list$$0);
        // The date comes back through Java serialization and is cast to Date, matching the
        // writeSerializable call on createdAt; a null written there reads back as null.
        product$$1 .createdAt = (java.util.Date) parcel$$9 .readSerializable();
        int int$$7 = parcel$$9 .readInt();
        // Reviews use the same size-then-elements scheme as subproducts, with each element decoded
        // by the ProductReview wrapper reader.
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper> list$$2;
        if (int$$7 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper>();
            for (int int$$6 = 0; int$$6 < int$$7; int$$6++) {
                ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper$$0;
                if (parcel$$9 .readInt() == -1) {
                    wrapper$$0 = null;
                } else {
                    wrapper$$0 = readru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(parcel$$9 );
                }
                list$$2 .add(wrapper$$0);
            }
        }
        product$$1 .reviews = list$$2;
        product$$1 .startingAt = parcel$$9 .readString();
        // Price is an optional nested wrapper, so a single marker decides whether the PriceWrapper
        // reader runs at all.
        ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper$$0;
        if (parcel$$9 .readInt() == -1) {
            priceWrapper$$0 = null;
        } else {
            priceWrapper$$0 = readru_smartcity_android_app_data_model_api_Price$PriceWrapper(parcel$$9 );
        }
        product$$1 .price = priceWrapper$$0;
        product$$1 .editorChoice = parcel$$9 .readInt();
        // Size of subproductWrappers. Each element is read by the SubProductWrapper reader, which
        // reads its own Product back through this method.
        int int$$9 = parcel$$9 .readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper> list$$3;
        if (int$$9 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper>();
            for (int int$$8 = 0; int$$8 < int$$9; int$$8++) {
                ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subProductWrapper$$3;
                if (parcel$$9 .readInt() == -1) {
                    subProductWrapper$$3 = null;
                } else {
                    subProductWrapper$$3 = readru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(parcel$$9 );
                }
                list$$3 .add(subProductWrapper$$3);
            }
        }
        product$$1 .subproductWrappers = list$$3;
        product$$1 .endingAt = parcel$$9 .readString();
        // Optional company wrapper; on -1 nothing further is consumed for it and the next value
        // read is the id.
        ru.galdara.android.app.data.model.api.Company.CompanyWrapper companyWrapper$$0;
        if (parcel$$9 .readInt() == -1) {
            companyWrapper$$0 = null;
        } else {
            companyWrapper$$0 = readru_smartcity_android_app_data_model_api_Company$CompanyWrapper(parcel$$9 );
        }
        product$$1 .company = companyWrapper$$0;
        // id is a primitive long and so travels with no marker.
        product$$1 .id = parcel$$9 .readLong();
        // Categories list, encoded as a size or -1 followed by one marked element per entry.
        int int$$11 = parcel$$9 .readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.Category.CategoryWrapper> list$$4;
        if (int$$11 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new java.util.ArrayList<ru.galdara.android.app.data.model.api.Category.CategoryWrapper>();
            for (int int$$10 = 0; int$$10 < int$$11; int$$10++) {
                ru.galdara.android.app.data.model.api.Category.CategoryWrapper wrapper$$4;
                if (parcel$$9 .readInt() == -1) {
                    wrapper$$4 = null;
                } else {
                    wrapper$$4 = readru_smartcity_android_app_data_model_api_Category$CategoryWrapper(parcel$$9 );
                }
                list$$4 .add(wrapper$$4);
            }
        }
        product$$1 .categories = list$$4;
        // updatedAt follows the same serialized Date path as createdAt.
        product$$1 .updatedAt = (java.util.Date) parcel$$9 .readSerializable();
        product$$1 .quantity = parcel$$9 .readInt();
        // canBook travels as an int: the writer emits 1 for true and 0 for false, and only 1 reads
        // back as true.
        product$$1 .canBook = (parcel$$9 .readInt() == 1);
        // Product locations list, each element decoded by the ProductLocation wrapper reader.
        int int$$13 = parcel$$9 .readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper> list$$5;
        if (int$$13 < 0) {
            list$$5 = null;
        } else {
            list$$5 = new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper>();
            for (int int$$12 = 0; int$$12 < int$$13; int$$12++) {
                ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper$$5;
                if (parcel$$9 .readInt() == -1) {
                    wrapper$$5 = null;
                } else {
                    wrapper$$5 = readru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(parcel$$9 );
                }
                list$$5 .add(wrapper$$5);
            }
        }
        product$$1 .productLocations = list$$5;
        // productCovers and productPhotos share element type and reader, so they are told apart
        // only by position: the covers list is always read first, then the photos list.
        int int$$15 = parcel$$9 .readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper> list$$6;
        if (int$$15 < 0) {
            list$$6 = null;
        } else {
            list$$6 = new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper>();
            for (int int$$14 = 0; int$$14 < int$$15; int$$14++) {
                ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$0;
                if (parcel$$9 .readInt() == -1) {
                    productPhotoWrapper$$0 = null;
                } else {
                    productPhotoWrapper$$0 = readru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(parcel$$9 );
                }
                list$$6 .add(productPhotoWrapper$$0);
            }
        }
        product$$1 .productCovers = list$$6;
        // Second ProductPhotoWrapper list, read into productPhotos.
        int int$$17 = parcel$$9 .readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper> list$$7;
        if (int$$17 < 0) {
            list$$7 = null;
        } else {
            list$$7 = new java.util.ArrayList<ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper>();
            for (int int$$16 = 0; int$$16 < int$$17; int$$16++) {
                ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$1;
                if (parcel$$9 .readInt() == -1) {
                    productPhotoWrapper$$1 = null;
                } else {
                    productPhotoWrapper$$1 = readru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(parcel$$9 );
                }
                list$$7 .add(productPhotoWrapper$$1);
            }
        }
        product$$1 .productPhotos = list$$7;
        // The three trailing strings close the Product record; readString returns null where null
        // was written.
        product$$1 .serviceDuration = parcel$$9 .readString();
        product$$1 .conditions = parcel$$9 .readString();
        product$$1 .status = parcel$$9 .readString();
        return product$$1;
    }

    /**
     * Reads a ProductReview wrapper: one marker, then the review body only when the marker is not
     * -1.
     */
    private ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper readru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(Parcel parcel$$17) {
        ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper$$7 = new ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper();
        ru.galdara.android.app.data.model.api.product.ProductReview productReview$$3;
        if (parcel$$17 .readInt() == -1) {
            productReview$$3 = null;
        } else {
            productReview$$3 = readru_smartcity_android_app_data_model_api_product_ProductReview(parcel$$17 );
        }
        wrapper$$7 .productReview = productReview$$3;
        return wrapper$$7;
    }

    /**
     * Reads a review in the writer's order: productId, isOwner, author, id, text, creationDate.
     * isOwner is decoded from the 1/0 int the review writer emits.
     */
    private ru.galdara.android.app.data.model.api.product.ProductReview readru_smartcity_android_app_data_model_api_product_ProductReview(Parcel parcel$$18) {
        ru.galdara.android.app.data.model.api.product.ProductReview productReview$$2 = new ru.galdara.android.app.data.model.api.product.ProductReview();
        productReview$$2 .productId = parcel$$18 .readLong();
        productReview$$2 .isOwner = (parcel$$18 .readInt() == 1);
        productReview$$2 .author = parcel$$18 .readString();
        productReview$$2 .id = parcel$$18 .readLong();
        productReview$$2 .text = parcel$$18 .readString();
        productReview$$2 .creationDate = (java.util.Date) parcel$$18 .readSerializable();
        return productReview$$2;
    }

    /**
     * Reads a Price wrapper: marker first, then the Price body when present.
     */
    private ru.galdara.android.app.data.model.api.Price.PriceWrapper readru_smartcity_android_app_data_model_api_Price$PriceWrapper(Parcel parcel$$19) {
        ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper$$2 = new ru.galdara.android.app.data.model.api.Price.PriceWrapper();
        ru.galdara.android.app.data.model.api.Price price$$7;
        if (parcel$$19 .readInt() == -1) {
            price$$7 = null;
        } else {
            price$$7 = readru_smartcity_android_app_data_model_api_Price(parcel$$19 );
        }
        priceWrapper$$2 .price = price$$7;
        return priceWrapper$$2;
    }

    /**
     * price and oldPrice are read as floats and discount as a double, matching the writer's
     * writeFloat, writeFloat, writeDouble; reading them at a different width would make currency
     * and startDate come from the wrong position.
     */
    private ru.galdara.android.app.data.model.api.Price readru_smartcity_android_app_data_model_api_Price(Parcel parcel$$20) {
        ru.galdara.android.app.data.model.api.Price price$$8 = new ru.galdara.android.app.data.model.api.Price();
        price$$8 .quantity = parcel$$20 .readString();
        price$$8 .endDate = (java.util.Date) parcel$$20 .readSerializable();
        price$$8 .price = parcel$$20 .readFloat();
        price$$8 .oldPrice = parcel$$20 .readFloat();
        price$$8 .discount = parcel$$20 .readDouble();
        price$$8 .currency = parcel$$20 .readString();
        price$$8 .startDate = (java.util.Date) parcel$$20 .readSerializable();
        return price$$8;
    }

    /**
     * Reads a Company wrapper: marker first, then the Company body when present.
     */
    private ru.galdara.android.app.data.model.api.Company.CompanyWrapper readru_smartcity_android_app_data_model_api_Company$CompanyWrapper(Parcel parcel$$21) {
        ru.galdara.android.app.data.model.api.Company.CompanyWrapper companyWrapper$$2 = new ru.galdara.android.app.data.model.api.Company.CompanyWrapper();
        ru.galdara.android.app.data.model.api.Company company$$2;
        if (parcel$$21 .readInt() == -1) {
            company$$2 = null;
        } else {
            company$$2 = readru_smartcity_android_app_data_model_api_Company(parcel$$21 );
        }
        companyWrapper$$2 .company = company$$2;
        return companyWrapper$$2;
    }

    /**
     * Reads a Company in the writer's order: six scalar fields and version, then an optional
     * nested user wrapper, then the contacts list with the usual size and per-element markers.
     */
    private ru.galdara.android.app.data.model.api.Company readru_smartcity_android_app_data_model_api_Company(Parcel parcel$$22) {
        ru.galdara.android.app.data.model.api.Company company$$3 = new ru.galdara.android.app.data.model.api.Company();
        company$$3 .updaterId = parcel$$22 .readLong();
        company$$3 .creatorId = parcel$$22 .readLong();
        company$$3 .description = parcel$$22 .readString();
        company$$3 .minDiscount = parcel$$22 .readString();
        company$$3 .id = parcel$$22 .readLong();
        company$$3 .cityId = parcel$$22 .readString();
        company$$3 .title = parcel$$22 .readString();
        company$$3 .version = parcel$$22 .readLong();
        ru.galdara.android.app.data.model.api.User.UserWrapper userWrapper$$2;
        if (parcel$$22 .readInt() == -1) {
            userWrapper$$2 = null;
        } else {
            userWrapper$$2 = readru_smartcity_android_app_data_model_api_User$UserWrapper(parcel$$22 );
        }
        company$$3 .user = userWrapper$$2;
        // Contacts list size, or negative for a null list; each entry is a marked Contact wrapper.
        int int$$19 = parcel$$22 .readInt();
        java.util.ArrayList<ru.galdara.android.app.data.model.api.Contact.Wrapper> list$$9;
        if (int$$19 < 0) {
            list$$9 = null;
        } else {
            list$$9 = new java.util.ArrayList<ru.galdara.android.app.data.model.api.Contact.Wrapper>();
            for (int int$$18 = 0; int$$18 < int$$19; int$$18++) {
                ru.galdara.android.app.data.model.api.Contact.Wrapper wrapper$$10;
                if (parcel$$22 .readInt() == -1) {
                    wrapper$$10 = null;
                } else {
                    wrapper$$10 = readru_smartcity_android_app_data_model_api_Contact$Wrapper(parcel$$22 );
                }
                list$$9 .add(wrapper$$10);
            }
        }
        company$$3 .contacts = list$$9;
        return company$$3;
    }

    /**
     * Reads a User wrapper: marker first, then the User body when present.
     */
    private ru.galdara.android.app.data.model.api.User.UserWrapper readru_smartcity_android_app_data_model_api_User$UserWrapper(Parcel parcel$$23) {
        ru.galdara.android.app.data.model.api.User.UserWrapper userWrapper$$2 = new ru.galdara.android.app.data.model.api.User.UserWrapper();
        ru.galdara.android.app.data.model.api.User user$$2;
        if (parcel$$23 .readInt() == -1) {
            user$$2 = null;
        } else {
            user$$2 = readru_smartcity_android_app_data_model_api_User(parcel$$23 );
        }
        userWrapper$$2 .user = user$$2;
        return userWrapper$$2;
    }

    /**
     * Reads a User, whose first two strings go to the constructor and whose remaining fields are
     * assigned in the User writer's order, ending with the long id.
     */
    private ru.galdara.android.app.data.model.api.User readru_smartcity_android_app_data_model_api_User(Parcel parcel$$24) {
        // The writer emits username then password first; Java evaluates constructor arguments left
        // to right, so the first string read becomes the first argument and the second string the
        // second.
        ru.galdara.android.app.data.model.api.User user$$3 = new ru.galdara.android.app.data.model.api.User(parcel$$24 .readString(), parcel$$24 .readString());
        user$$3 .lastName = parcel$$24 .readString();
        // Optional profile wrapper, marked -1 or 1 like the other nested objects.
        ru.galdara.android.app.data.model.api.Profile.ProfileWrapper profileWrapper$$2;
        if (parcel$$24 .readInt() == -1) {
            profileWrapper$$2 = null;
        } else {
            profileWrapper$$2 = readru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(parcel$$24 );
        }
        user$$3 .profile = profileWrapper$$2;
        user$$3 .cityId = parcel$$24 .readString();
        user$$3 .birthDate = parcel$$24 .readString();
        user$$3 .firstName = parcel$$24 .readString();
        user$$3 .phoneNumber = parcel$$24 .readString();
        user$$3 .socialService = parcel$$24 .readString();
        user$$3 .passwordConfirm = parcel$$24 .readString();
        user$$3 .scope = parcel$$24 .readString();
        user$$3 .socialId = parcel$$24 .readString();
        user$$3 .middleName = parcel$$24 .readString();
        user$$3 .id = parcel$$24 .readLong();
        return user$$3;
    }

    /**
     * Unlike the other wrapper readers, this one reads the marker and the inner Profile first and
     * only then builds the ProfileWrapper through its constructor, passing the Profile, or null on
     * -1.
     */
    private ru.galdara.android.app.data.model.api.Profile.ProfileWrapper readru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(Parcel parcel$$25) {
        ru.galdara.android.app.data.model.api.Profile profile$$2;
        if (parcel$$25 .readInt() == -1) {
            profile$$2 = null;
        } else {
            profile$$2 = readru_smartcity_android_app_data_model_api_Profile(parcel$$25 );
        }
        ru.galdara.android.app.data.model.api.Profile.ProfileWrapper wrapper$$13 = new ru.galdara.android.app.data.model.api.Profile.ProfileWrapper(profile$$2);
        return wrapper$$13;
    }

    /**
     * Reads eleven strings in the Profile writer's order; here createdAt and updatedAt are plain
     * strings, not serialized Dates as on Product.
     */
    private ru.galdara.android.app.data.model.api.Profile readru_smartcity_android_app_data_model_api_Profile(Parcel parcel$$26) {
        ru.galdara.android.app.data.model.api.Profile profile$$3 = new ru.galdara.android.app.data.model.api.Profile();
        profile$$3 .firstName = parcel$$26 .readString();
        profile$$3 .lastName = parcel$$26 .readString();
        profile$$3 .createdAt = parcel$$26 .readString();
        profile$$3 .phoneNumber = parcel$$26 .readString();
        profile$$3 .ownerLink = parcel$$26 .readString();
        profile$$3 .agentLink = parcel$$26 .readString();
        profile$$3 .middleName = parcel$$26 .readString();
        profile$$3 .cityId = parcel$$26 .readString();
        profile$$3 .birthDate = parcel$$26 .readString();
        profile$$3 .username = parcel$$26 .readString();
        profile$$3 .updatedAt = parcel$$26 .readString();
        return profile$$3;
    }

    /**
     * Reads a Contact wrapper: marker first, then the Contact body when present.
     */
    private ru.galdara.android.app.data.model.api.Contact.Wrapper readru_smartcity_android_app_data_model_api_Contact$Wrapper(Parcel parcel$$27) {
        ru.galdara.android.app.data.model.api.Contact.Wrapper wrapper$$12 = new ru.galdara.android.app.data.model.api.Contact.Wrapper();
        ru.galdara.android.app.data.model.api.Contact contact$$2;
        if (parcel$$27 .readInt() == -1) {
            contact$$2 = null;
        } else {
            contact$$2 = readru_smartcity_android_app_data_model_api_Contact(parcel$$27 );
        }
        wrapper$$12 .contact = contact$$2;
        return wrapper$$12;
    }

    /**
     * A Contact is a long id followed by the type and value strings.
     */
    private ru.galdara.android.app.data.model.api.Contact readru_smartcity_android_app_data_model_api_Contact(Parcel parcel$$28) {
        ru.galdara.android.app.data.model.api.Contact contact$$3 = new ru.galdara.android.app.data.model.api.Contact();
        contact$$3 .id = parcel$$28 .readLong();
        contact$$3 .type = parcel$$28 .readString();
        contact$$3 .value = parcel$$28 .readString();
        return contact$$3;
    }

    /**
     * Reads a Category wrapper: marker first, then the Category body when present.
     */
    private ru.galdara.android.app.data.model.api.Category.CategoryWrapper readru_smartcity_android_app_data_model_api_Category$CategoryWrapper(Parcel parcel$$35) {
        ru.galdara.android.app.data.model.api.Category.CategoryWrapper wrapper$$20 = new ru.galdara.android.app.data.model.api.Category.CategoryWrapper();
        ru.galdara.android.app.data.model.api.Category category$$2;
        if (parcel$$35 .readInt() == -1) {
            category$$2 = null;
        } else {
            category$$2 = readru_smartcity_android_app_data_model_api_Category(parcel$$35 );
        }
        wrapper$$20 .category = category$$2;
        return wrapper$$20;
    }

    /**
     * Reads a Category: description, then the nullable id with its own marker, then title,
     * productCount and serverId.
     */
    private ru.galdara.android.app.data.model.api.Category readru_smartcity_android_app_data_model_api_Category(Parcel parcel$$36) {
        ru.galdara.android.app.data.model.api.Category category$$3 = new ru.galdara.android.app.data.model.api.Category();
        category$$3 .description = parcel$$36 .readString();
        // id is a nullable Long, so it carries its own marker: the writer emits -1 for null, or 1
        // followed by the long; any negative marker reads as null here. Example: id 42 arrives as
        // 1, 42, while a null id arrives as -1 with no long after it.
        Long long$$0;
        if (parcel$$36 .readInt() < 0) {
            long$$0 = null;
        } else {
            long$$0 = parcel$$36 .readLong();
        }
        category$$3 .id = long$$0;
        category$$3 .title = parcel$$36 .readString();
        category$$3 .productCount = parcel$$36 .readInt();
        category$$3 .serverId = parcel$$36 .readInt();
        return category$$3;
    }

    /**
     * Reads a ProductLocation wrapper: marker first, then the location body when present.
     */
    private ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper readru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(Parcel parcel$$37) {
        ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper$$22 = new ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper();
        ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$2;
        if (parcel$$37 .readInt() == -1) {
            productLocation$$2 = null;
        } else {
            productLocation$$2 = readru_smartcity_android_app_data_model_api_product_ProductLocation(parcel$$37 );
        }
        wrapper$$22 .location = productLocation$$2;
        return wrapper$$22;
    }

    private ru.galdara.android.app.data.model.api.product.ProductLocation readru_smartcity_android_app_data_model_api_product_ProductLocation(Parcel parcel$$38) {
        // The two doubles are consumed left to right as constructor arguments; the writer emits
        // latitude then longitude, so the first argument receives the latitude value. Address,
        // city and id follow.
        ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$3 = new ru.galdara.android.app.data.model.api.product.ProductLocation(parcel$$38 .readDouble(), parcel$$38 .readDouble());
        productLocation$$3 .address = parcel$$38 .readString();
        productLocation$$3 .city = parcel$$38 .readString();
        productLocation$$3 .id = parcel$$38 .readLong();
        return productLocation$$3;
    }

    /**
     * Reads a ProductPhoto wrapper: marker first, then the photo body when present.
     */
    private ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper readru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(Parcel parcel$$39) {
        ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$2 = new ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper();
        ru.galdara.android.app.data.model.api.product.ProductPhoto productPhoto$$2;
        if (parcel$$39 .readInt() == -1) {
            productPhoto$$2 = null;
        } else {
            productPhoto$$2 = readru_smartcity_android_app_data_model_api_product_ProductPhoto(parcel$$39 );
        }
        productPhotoWrapper$$2 .productPhoto = productPhoto$$2;
        return productPhotoWrapper$$2;
    }

    /**
     * Reads a ProductPhoto in the writer's order. isMain and isCover are copied as the ints they
     * were written as, not turned into booleans; photoUrl and dimensions are optional nested
     * objects with their own markers.
     */
    private ru.galdara.android.app.data.model.api.product.ProductPhoto readru_smartcity_android_app_data_model_api_product_ProductPhoto(Parcel parcel$$40) {
        ru.galdara.android.app.data.model.api.product.ProductPhoto productPhoto$$3 = new ru.galdara.android.app.data.model.api.product.ProductPhoto();
        productPhoto$$3 .image = parcel$$40 .readString();
        productPhoto$$3 .createdAt = (java.util.Date) parcel$$40 .readSerializable();
        ru.galdara.android.app.data.model.api.PhotoUrl photoUrl$$2;
        if (parcel$$40 .readInt() == -1) {
            photoUrl$$2 = null;
        } else {
            photoUrl$$2 = readru_smartcity_android_app_data_model_api_PhotoUrl(parcel$$40 );
        }
        productPhoto$$3 .photoUrl = photoUrl$$2;
        productPhoto$$3 .productId = parcel$$40 .readLong();
        productPhoto$$3 .size = parcel$$40 .readLong();
        productPhoto$$3 .isMain = parcel$$40 .readInt();
        productPhoto$$3 .id = parcel$$40 .readLong();
        productPhoto$$3 .type = parcel$$40 .readString();
        productPhoto$$3 .isCover = parcel$$40 .readInt();
        // queue is the last scalar; the optional dimensions block follows it.
        productPhoto$$3 .queue = parcel$$40 .readInt();
        ru.galdara.android.app.data.model.api.PhotoDimens photoDimens$$2;
        if (parcel$$40 .readInt() == -1) {
            photoDimens$$2 = null;
        } else {
            photoDimens$$2 = readru_smartcity_android_app_data_model_api_PhotoDimens(parcel$$40 );
        }
        productPhoto$$3 .dimensions = photoDimens$$2;
        return productPhoto$$3;
    }

    /**
     * Five nullable strings in the fixed order small, average, large, thumb, huge.
     */
    private ru.galdara.android.app.data.model.api.PhotoUrl readru_smartcity_android_app_data_model_api_PhotoUrl(Parcel parcel$$41) {
        ru.galdara.android.app.data.model.api.PhotoUrl photoUrl$$3 = new ru.galdara.android.app.data.model.api.PhotoUrl();
        photoUrl$$3 .small = parcel$$41 .readString();
        photoUrl$$3 .average = parcel$$41 .readString();
        photoUrl$$3 .large = parcel$$41 .readString();
        photoUrl$$3 .thumb = parcel$$41 .readString();
        photoUrl$$3 .huge = parcel$$41 .readString();
        return photoUrl$$3;
    }

    /**
     * Reads five optional Dimen values, each behind its own marker, in the order small, average,
     * large, thumb, huge, which is the same order the PhotoUrl strings use.
     */
    private ru.galdara.android.app.data.model.api.PhotoDimens readru_smartcity_android_app_data_model_api_PhotoDimens(Parcel parcel$$42) {
        ru.galdara.android.app.data.model.api.PhotoDimens photoDimens$$3 = new ru.galdara.android.app.data.model.api.PhotoDimens();
        ru.galdara.android.app.data.model.api.Dimen dimen$$0;
        if (parcel$$42 .readInt() == -1) {
            dimen$$0 = null;
        } else {
            dimen$$0 = readru_smartcity_android_app_data_model_api_Dimen(parcel$$42 );
        }
        photoDimens$$3 .small = dimen$$0;
        ru.galdara.android.app.data.model.api.Dimen dimen$$1;
        if (parcel$$42 .readInt() == -1) {
            dimen$$1 = null;
        } else {
            dimen$$1 = readru_smartcity_android_app_data_model_api_Dimen(parcel$$42 );
        }
        photoDimens$$3 .average = dimen$$1;
        ru.galdara.android.app.data.model.api.Dimen dimen$$2;
        if (parcel$$42 .readInt() == -1) {
            dimen$$2 = null;
        } else {
            dimen$$2 = readru_smartcity_android_app_data_model_api_Dimen(parcel$$42 );
        }
        photoDimens$$3 .large = dimen$$2;
        ru.galdara.android.app.data.model.api.Dimen dimen$$3;
        if (parcel$$42 .readInt() == -1) {
            dimen$$3 = null;
        } else {
            dimen$$3 = readru_smartcity_android_app_data_model_api_Dimen(parcel$$42 );
        }
        photoDimens$$3 .thumb = dimen$$3;
        ru.galdara.android.app.data.model.api.Dimen dimen$$4;
        if (parcel$$42 .readInt() == -1) {
            dimen$$4 = null;
        } else {
            dimen$$4 = readru_smartcity_android_app_data_model_api_Dimen(parcel$$42 );
        }
        photoDimens$$3 .huge = dimen$$4;
        return photoDimens$$3;
    }

    /**
     * A Dimen is two ints, width then height.
     */
    private ru.galdara.android.app.data.model.api.Dimen readru_smartcity_android_app_data_model_api_Dimen(Parcel parcel$$43) {
        ru.galdara.android.app.data.model.api.Dimen dimen$$5 = new ru.galdara.android.app.data.model.api.Dimen();
        dimen$$5 .width = parcel$$43 .readInt();
        dimen$$5 .height = parcel$$43 .readInt();
        return dimen$$5;
    }

    /**
     * Writes a SubProductWrapper: a marker for its product and then the Product body. Called both
     * from writeToParcel and for each element of a Product's subproductWrappers, which makes it
     * recurse with the Product writer.
     */
    private void writeru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subProductWrapper$$4, Parcel parcel$$45, int flags$$4) {
        if (subProductWrapper$$4 .product == null) {
            parcel$$45 .writeInt(-1);
        } else {
            parcel$$45 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_product_Product(subProductWrapper$$4 .product, parcel$$45 , flags$$4);
        }
    }

    /**
     * Writes Product fields in exactly the order the Product reader consumes them. Strings go
     * through writeString, which accepts null and so needs no marker, while nested objects get a
     * -1/1 marker and lists their size or -1.
     */
    private void writeru_smartcity_android_app_data_model_api_product_Product(ru.galdara.android.app.data.model.api.product.Product product$$4, Parcel parcel$$46, int flags$$5) {
        parcel$$46 .writeString(product$$4 .description);
        parcel$$46 .writeString(product$$4 .guarantee);
        parcel$$46 .writeInt(product$$4 .canAddReview);
        parcel$$46 .writeString(product$$4 .title);
        parcel$$46 .writeString(product$$4 .type);
        // subproducts is reached through Product$$PackageHelper. Its size is written before the
        // elements so the reader knows how many marked entries to expect, and the list must not
        // change between writing the size and iterating it.
        if (ru.galdara.android.app.data.model.api.product.Product$$PackageHelper.accessProduct$FG$subproducts(product$$4) == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(ru.galdara.android.app.data.model.api.product.Product$$PackageHelper.accessProduct$FG$subproducts(product$$4).size());
            // The accessor's result is cast to List so it can drive the enhanced for loop; each
            // element gets its own marker.
            for (ru.galdara.android.app.data.model.api.product.Product product$$5 : ((java.util.List<ru.galdara.android.app.data.model.api.product.Product>) ru.galdara.android.app.data.model.api.product.Product$$PackageHelper.accessProduct$FG$subproducts(product$$4))) {
                if (product$$5 == null) {
                    parcel$$46 .writeInt(-1);
                } else {
                    parcel$$46 .writeInt(1);
                    // Nested Products are written by recursing into this method, mirroring the
                    // recursive read.
                    writeru_smartcity_android_app_data_model_api_product_Product(product$$5, parcel$$46 , flags$$5);
                }
            }
        }
        // createdAt goes through Java serialization; the reader casts the result back to Date.
        parcel$$46 .writeSerializable(product$$4 .createdAt);
        if (product$$4 .reviews == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(product$$4 .reviews.size());
            for (ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper$$8 : product$$4 .reviews) {
                if (wrapper$$8 == null) {
                    parcel$$46 .writeInt(-1);
                } else {
                    parcel$$46 .writeInt(1);
                    writeru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(wrapper$$8, parcel$$46 , flags$$5);
                }
            }
        }
        parcel$$46 .writeString(product$$4 .startingAt);
        if (product$$4 .price == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Price$PriceWrapper(product$$4 .price, parcel$$46 , flags$$5);
        }
        // editorChoice is a plain int with no marker.
        parcel$$46 .writeInt(product$$4 .editorChoice);
        if (product$$4 .subproductWrappers == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(product$$4 .subproductWrappers.size());
            // Each SubProductWrapper element is written by the wrapper writer, which writes its
            // Product back through this method.
            for (ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subProductWrapper$$6 : product$$4 .subproductWrappers) {
                if (subProductWrapper$$6 == null) {
                    parcel$$46 .writeInt(-1);
                } else {
                    parcel$$46 .writeInt(1);
                    writeru_smartcity_android_app_data_model_api_product_subproduct_SubProductWrapper(subProductWrapper$$6, parcel$$46 , flags$$5);
                }
            }
        }
        parcel$$46 .writeString(product$$4 .endingAt);
        if (product$$4 .company == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Company$CompanyWrapper(product$$4 .company, parcel$$46 , flags$$5);
        }
        // id is a primitive long and is written with no marker, matching the reader.
        parcel$$46 .writeLong(product$$4 .id);
        if (product$$4 .categories == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(product$$4 .categories.size());
            for (ru.galdara.android.app.data.model.api.Category.CategoryWrapper wrapper$$14 : product$$4 .categories) {
                if (wrapper$$14 == null) {
                    parcel$$46 .writeInt(-1);
                } else {
                    parcel$$46 .writeInt(1);
                    writeru_smartcity_android_app_data_model_api_Category$CategoryWrapper(wrapper$$14, parcel$$46 , flags$$5);
                }
            }
        }
        parcel$$46 .writeSerializable(product$$4 .updatedAt);
        parcel$$46 .writeInt(product$$4 .quantity);
        // canBook is encoded as 1 for true and 0 for false; the reader treats only 1 as true.
        parcel$$46 .writeInt((product$$4 .canBook ? 1 : 0));
        if (product$$4 .productLocations == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(product$$4 .productLocations.size());
            for (ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper$$16 : product$$4 .productLocations) {
                if (wrapper$$16 == null) {
                    parcel$$46 .writeInt(-1);
                } else {
                    parcel$$46 .writeInt(1);
                    writeru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(wrapper$$16, parcel$$46 , flags$$5);
                }
            }
        }
        // Covers must be written before photos because the reader tells the two identically typed
        // lists apart only by position.
        if (product$$4 .productCovers == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(product$$4 .productCovers.size());
            for (ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$4 : product$$4 .productCovers) {
                if (productPhotoWrapper$$4 == null) {
                    parcel$$46 .writeInt(-1);
                } else {
                    parcel$$46 .writeInt(1);
                    writeru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(productPhotoWrapper$$4, parcel$$46 , flags$$5);
                }
            }
        }
        if (product$$4 .productPhotos == null) {
            parcel$$46 .writeInt(-1);
        } else {
            parcel$$46 .writeInt(product$$4 .productPhotos.size());
            for (ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$6 : product$$4 .productPhotos) {
                if (productPhotoWrapper$$6 == null) {
                    parcel$$46 .writeInt(-1);
                } else {
                    parcel$$46 .writeInt(1);
                    writeru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(productPhotoWrapper$$6, parcel$$46 , flags$$5);
                }
            }
        }
        // Three trailing strings close the record in the same order the reader expects them.
        parcel$$46 .writeString(product$$4 .serviceDuration);
        parcel$$46 .writeString(product$$4 .conditions);
        parcel$$46 .writeString(product$$4 .status);
    }

    /**
     * Writes a ProductReview wrapper: marker, then the review body when present.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductReview$Wrapper(ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper$$9, Parcel parcel$$47, int flags$$6) {
        if (wrapper$$9 .productReview == null) {
            parcel$$47 .writeInt(-1);
        } else {
            parcel$$47 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_product_ProductReview(wrapper$$9 .productReview, parcel$$47 , flags$$6);
        }
    }

    /**
     * Writes a review in reader order; isOwner becomes 1 or 0.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductReview(ru.galdara.android.app.data.model.api.product.ProductReview productReview$$4, Parcel parcel$$48, int flags$$7) {
        parcel$$48 .writeLong(productReview$$4 .productId);
        parcel$$48 .writeInt((productReview$$4 .isOwner ? 1 : 0));
        parcel$$48 .writeString(productReview$$4 .author);
        parcel$$48 .writeLong(productReview$$4 .id);
        parcel$$48 .writeString(productReview$$4 .text);
        parcel$$48 .writeSerializable(productReview$$4 .creationDate);
    }

    /**
     * Writes a Price wrapper: marker, then the Price body when present.
     */
    private void writeru_smartcity_android_app_data_model_api_Price$PriceWrapper(ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper$$4, Parcel parcel$$49, int flags$$8) {
        if (priceWrapper$$4 .price == null) {
            parcel$$49 .writeInt(-1);
        } else {
            parcel$$49 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Price(priceWrapper$$4 .price, parcel$$49 , flags$$8);
        }
    }

    /**
     * Writes a Price: quantity string, endDate, the two floats, the double discount, currency,
     * startDate; the reader uses the same widths in the same order.
     */
    private void writeru_smartcity_android_app_data_model_api_Price(ru.galdara.android.app.data.model.api.Price price$$11, Parcel parcel$$50, int flags$$9) {
        parcel$$50 .writeString(price$$11 .quantity);
        parcel$$50 .writeSerializable(price$$11 .endDate);
        parcel$$50 .writeFloat(price$$11 .price);
        parcel$$50 .writeFloat(price$$11 .oldPrice);
        parcel$$50 .writeDouble(price$$11 .discount);
        parcel$$50 .writeString(price$$11 .currency);
        parcel$$50 .writeSerializable(price$$11 .startDate);
    }

    /**
     * Writes a Company wrapper: marker, then the Company body when present.
     */
    private void writeru_smartcity_android_app_data_model_api_Company$CompanyWrapper(ru.galdara.android.app.data.model.api.Company.CompanyWrapper companyWrapper$$4, Parcel parcel$$51, int flags$$10) {
        if (companyWrapper$$4 .company == null) {
            parcel$$51 .writeInt(-1);
        } else {
            parcel$$51 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Company(companyWrapper$$4 .company, parcel$$51 , flags$$10);
        }
    }

    /**
     * Writes a Company: six scalar fields and version, then the optional user, then the contacts
     * list.
     */
    private void writeru_smartcity_android_app_data_model_api_Company(ru.galdara.android.app.data.model.api.Company company$$4, Parcel parcel$$52, int flags$$11) {
        parcel$$52 .writeLong(company$$4 .updaterId);
        parcel$$52 .writeLong(company$$4 .creatorId);
        parcel$$52 .writeString(company$$4 .description);
        parcel$$52 .writeString(company$$4 .minDiscount);
        parcel$$52 .writeLong(company$$4 .id);
        parcel$$52 .writeString(company$$4 .cityId);
        parcel$$52 .writeString(company$$4 .title);
        parcel$$52 .writeLong(company$$4 .version);
        // A null user writes only -1, and the reader then moves straight on to the contacts list
        // size.
        if (company$$4 .user == null) {
            parcel$$52 .writeInt(-1);
        } else {
            parcel$$52 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_User$UserWrapper(company$$4 .user, parcel$$52 , flags$$11);
        }
        // Contacts list: -1 for null, otherwise its size followed by one marked entry per element.
        if (company$$4 .contacts == null) {
            parcel$$52 .writeInt(-1);
        } else {
            parcel$$52 .writeInt(company$$4 .contacts.size());
            for (ru.galdara.android.app.data.model.api.Contact.Wrapper wrapper$$11 : company$$4 .contacts) {
                if (wrapper$$11 == null) {
                    parcel$$52 .writeInt(-1);
                } else {
                    parcel$$52 .writeInt(1);
                    writeru_smartcity_android_app_data_model_api_Contact$Wrapper(wrapper$$11, parcel$$52 , flags$$11);
                }
            }
        }
    }

    /**
     * Writes a User wrapper: marker, then the User body when present.
     */
    private void writeru_smartcity_android_app_data_model_api_User$UserWrapper(ru.galdara.android.app.data.model.api.User.UserWrapper userWrapper$$4, Parcel parcel$$53, int flags$$12) {
        if (userWrapper$$4 .user == null) {
            parcel$$53 .writeInt(-1);
        } else {
            parcel$$53 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_User(userWrapper$$4 .user, parcel$$53 , flags$$12);
        }
    }

    /**
     * username and password are written first because the reader feeds the first two strings
     * straight into the User constructor; the remaining fields follow in the reader's assignment
     * order.
     */
    private void writeru_smartcity_android_app_data_model_api_User(ru.galdara.android.app.data.model.api.User user$$4, Parcel parcel$$54, int flags$$13) {
        parcel$$54 .writeString(user$$4 .username);
        parcel$$54 .writeString(user$$4 .password);
        parcel$$54 .writeString(user$$4 .lastName);
        // Optional profile, marked like the other nested objects.
        if (user$$4 .profile == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(user$$4 .profile, parcel$$54 , flags$$13);
        }
        parcel$$54 .writeString(user$$4 .cityId);
        parcel$$54 .writeString(user$$4 .birthDate);
        parcel$$54 .writeString(user$$4 .firstName);
        parcel$$54 .writeString(user$$4 .phoneNumber);
        parcel$$54 .writeString(user$$4 .socialService);
        parcel$$54 .writeString(user$$4 .passwordConfirm);
        parcel$$54 .writeString(user$$4 .scope);
        parcel$$54 .writeString(user$$4 .socialId);
        parcel$$54 .writeString(user$$4 .middleName);
        // id is written last as a long, the final value the User reader consumes.
        parcel$$54 .writeLong(user$$4 .id);
    }

    /**
     * Writes a Profile wrapper: marker, then the Profile body when present.
     */
    private void writeru_smartcity_android_app_data_model_api_Profile$ProfileWrapper(ru.galdara.android.app.data.model.api.Profile.ProfileWrapper profileWrapper$$4, Parcel parcel$$55, int flags$$14) {
        if (profileWrapper$$4 .profile == null) {
            parcel$$55 .writeInt(-1);
        } else {
            parcel$$55 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Profile(profileWrapper$$4 .profile, parcel$$55 , flags$$14);
        }
    }

    /**
     * Writes eleven Profile strings in the order the Profile reader assigns them.
     */
    private void writeru_smartcity_android_app_data_model_api_Profile(ru.galdara.android.app.data.model.api.Profile profile$$6, Parcel parcel$$56, int flags$$15) {
        parcel$$56 .writeString(profile$$6 .firstName);
        parcel$$56 .writeString(profile$$6 .lastName);
        parcel$$56 .writeString(profile$$6 .createdAt);
        parcel$$56 .writeString(profile$$6 .phoneNumber);
        parcel$$56 .writeString(profile$$6 .ownerLink);
        parcel$$56 .writeString(profile$$6 .agentLink);
        parcel$$56 .writeString(profile$$6 .middleName);
        parcel$$56 .writeString(profile$$6 .cityId);
        parcel$$56 .writeString(profile$$6 .birthDate);
        parcel$$56 .writeString(profile$$6 .username);
        parcel$$56 .writeString(profile$$6 .updatedAt);
    }

    /**
     * Writes a Contact wrapper: marker, then the Contact body when present.
     */
    private void writeru_smartcity_android_app_data_model_api_Contact$Wrapper(ru.galdara.android.app.data.model.api.Contact.Wrapper wrapper$$13, Parcel parcel$$57, int flags$$16) {
        if (wrapper$$13 .contact == null) {
            parcel$$57 .writeInt(-1);
        } else {
            parcel$$57 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Contact(wrapper$$13 .contact, parcel$$57 , flags$$16);
        }
    }

    /**
     * A Contact is its long id, then the type and value strings.
     */
    private void writeru_smartcity_android_app_data_model_api_Contact(ru.galdara.android.app.data.model.api.Contact contact$$5, Parcel parcel$$58, int flags$$17) {
        parcel$$58 .writeLong(contact$$5 .id);
        parcel$$58 .writeString(contact$$5 .type);
        parcel$$58 .writeString(contact$$5 .value);
    }

    /**
     * Writes a Category wrapper: marker, then the Category body when present.
     */
    private void writeru_smartcity_android_app_data_model_api_Category$CategoryWrapper(ru.galdara.android.app.data.model.api.Category.CategoryWrapper categoryWrapper$$4, Parcel parcel$$63, int flags$$22) {
        if (categoryWrapper$$4 .category == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Category(categoryWrapper$$4 .category, parcel$$63 , flags$$22);
        }
    }

    /**
     * Writes a Category: description, the marked nullable id, then title, productCount and
     * serverId.
     */
    private void writeru_smartcity_android_app_data_model_api_Category(ru.galdara.android.app.data.model.api.Category category$$5, Parcel parcel$$64, int flags$$23) {
        parcel$$64 .writeString(category$$5 .description);
        // A null id is written as -1 with no long after it; a present id is written as 1 followed
        // by the long value.
        if (category$$5 .id == null) {
            parcel$$64 .writeInt(-1);
        } else {
            parcel$$64 .writeInt(1);
            parcel$$64 .writeLong(category$$5 .id);
        }
        parcel$$64 .writeString(category$$5 .title);
        parcel$$64 .writeInt(category$$5 .productCount);
        parcel$$64 .writeInt(category$$5 .serverId);
    }

    /**
     * Writes a ProductLocation wrapper: marker, then the location body when present.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductLocation$Wrapper(ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper$$18, Parcel parcel$$65, int flags$$24) {
        if (wrapper$$18 .location == null) {
            parcel$$65 .writeInt(-1);
        } else {
            parcel$$65 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_product_ProductLocation(wrapper$$18 .location, parcel$$65 , flags$$24);
        }
    }

    /**
     * latitude and longitude come first because the reader passes the first two doubles, in this
     * order, to the ProductLocation constructor.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductLocation(ru.galdara.android.app.data.model.api.product.ProductLocation productLocation$$4, Parcel parcel$$66, int flags$$25) {
        parcel$$66 .writeDouble(productLocation$$4 .latitude);
        parcel$$66 .writeDouble(productLocation$$4 .longitude);
        parcel$$66 .writeString(productLocation$$4 .address);
        parcel$$66 .writeString(productLocation$$4 .city);
        parcel$$66 .writeLong(productLocation$$4 .id);
    }

    /**
     * Writes a ProductPhoto wrapper: marker, then the photo body when present.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductPhoto$ProductPhotoWrapper(ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper$$4, Parcel parcel$$67, int flags$$26) {
        if (productPhotoWrapper$$4 .productPhoto == null) {
            parcel$$67 .writeInt(-1);
        } else {
            parcel$$67 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_product_ProductPhoto(productPhotoWrapper$$4 .productPhoto, parcel$$67 , flags$$26);
        }
    }

    /**
     * Writes a ProductPhoto in reader order, with markers before the optional photoUrl and
     * dimensions blocks.
     */
    private void writeru_smartcity_android_app_data_model_api_product_ProductPhoto(ru.galdara.android.app.data.model.api.product.ProductPhoto productPhoto$$4, Parcel parcel$$68, int flags$$27) {
        parcel$$68 .writeString(productPhoto$$4 .image);
        parcel$$68 .writeSerializable(productPhoto$$4 .createdAt);
        if (productPhoto$$4 .photoUrl == null) {
            parcel$$68 .writeInt(-1);
        } else {
            parcel$$68 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_PhotoUrl(productPhoto$$4 .photoUrl, parcel$$68 , flags$$27);
        }
        parcel$$68 .writeLong(productPhoto$$4 .productId);
        parcel$$68 .writeLong(productPhoto$$4 .size);
        parcel$$68 .writeInt(productPhoto$$4 .isMain);
        parcel$$68 .writeLong(productPhoto$$4 .id);
        parcel$$68 .writeString(productPhoto$$4 .type);
        parcel$$68 .writeInt(productPhoto$$4 .isCover);
        parcel$$68 .writeInt(productPhoto$$4 .queue);
        if (productPhoto$$4 .dimensions == null) {
            parcel$$68 .writeInt(-1);
        } else {
            parcel$$68 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_PhotoDimens(productPhoto$$4 .dimensions, parcel$$68 , flags$$27);
        }
    }

    /**
     * Writes the five PhotoUrl strings in the order small, average, large, thumb, huge.
     */
    private void writeru_smartcity_android_app_data_model_api_PhotoUrl(ru.galdara.android.app.data.model.api.PhotoUrl photoUrl$$4, Parcel parcel$$69, int flags$$28) {
        parcel$$69 .writeString(photoUrl$$4 .small);
        parcel$$69 .writeString(photoUrl$$4 .average);
        parcel$$69 .writeString(photoUrl$$4 .large);
        parcel$$69 .writeString(photoUrl$$4 .thumb);
        parcel$$69 .writeString(photoUrl$$4 .huge);
    }

    /**
     * Writes each of the five Dimen slots behind its own marker, so any subset of them can be
     * null.
     */
    private void writeru_smartcity_android_app_data_model_api_PhotoDimens(ru.galdara.android.app.data.model.api.PhotoDimens photoDimens$$4, Parcel parcel$$70, int flags$$29) {
        if (photoDimens$$4 .small == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens$$4 .small, parcel$$70 , flags$$29);
        }
        if (photoDimens$$4 .average == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens$$4 .average, parcel$$70 , flags$$29);
        }
        if (photoDimens$$4 .large == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens$$4 .large, parcel$$70 , flags$$29);
        }
        if (photoDimens$$4 .thumb == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens$$4 .thumb, parcel$$70 , flags$$29);
        }
        if (photoDimens$$4 .huge == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            writeru_smartcity_android_app_data_model_api_Dimen(photoDimens$$4 .huge, parcel$$70 , flags$$29);
        }
    }

    /**
     * A Dimen is written as width then height.
     */
    private void writeru_smartcity_android_app_data_model_api_Dimen(ru.galdara.android.app.data.model.api.Dimen dimen$$6, Parcel parcel$$71, int flags$$30) {
        parcel$$71 .writeInt(dimen$$6 .width);
        parcel$$71 .writeInt(dimen$$6 .height);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested length with every slot null.
     */
    public final static Parcelable.Creator<SubProductWrapper$$Parcelable> CREATOR = new Parcelable.Creator<SubProductWrapper$$Parcelable>() {
        @Override
        public SubProductWrapper$$Parcelable createFromParcel(Parcel parcel$$44) {
            return new SubProductWrapper$$Parcelable(parcel$$44);
        }

        @Override
        public SubProductWrapper$$Parcelable[] newArray(int size) {
            return new SubProductWrapper$$Parcelable[size];
        }
    };
}
