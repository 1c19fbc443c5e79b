/*
 * Flattens a BusEvent into an Android Parcel and rebuilds it from one, including its list of
 * products and every object each product refers to. writeToParcel walks the object graph through
 * the private write methods. The Parcel constructor, reached through CREATOR, walks it back
 * through the matching read methods. The two sides share no state, only a strict order of values:
 * each read method must consume values in exactly the sequence its write counterpart emits them,
 * so a field added, removed or moved on one side alone misaligns every later read. Nested objects
 * carry a leading int, -1 for null and 1 for present; lists carry -1 for null or their size, then
 * one marker per element.
 */
package ru.galdara.android.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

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
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.model.api.product.Product$$PackageHelper;
import ru.galdara.android.app.data.model.api.product.ProductLocation;
import ru.galdara.android.app.data.model.api.product.ProductPhoto;
import ru.galdara.android.app.data.model.api.product.ProductReview;
import ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper;
import ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper$$PackageHelper;

/**
 * Wraps one BusEvent so Android can parcel it; getParcel returns the wrapped object, either the
 * one passed in or the one rebuilt from a Parcel.
 */
public class BusEvent$$Parcelable implements Parcelable, ParcelWrapper<BusEvent> {

	/**
	 * The wrapped event may be null; then only the -1 marker is written, and reading gives back a
	 * null.
	 */
	private BusEvent busEvent;

	public BusEvent$$Parcelable(BusEvent busEvent) {
		this.busEvent = busEvent;
	}

	@Override
	public BusEvent getParcel() {
		return busEvent;
	}

	/**
	 * Reads the marker written by writeToParcel first: -1 yields a null event, and any other value
	 * means the event's fields follow in writer order.
	 */
	public BusEvent$$Parcelable(Parcel in) {
		this.busEvent = (in.readInt() == -1 ? null : readBusEvent(in));
	}

	/**
	 * Android looks up a public static field with exactly this name to rebuild instances when
	 * unmarshalling, so renaming it breaks reading.
	 */
	public static final Creator CREATOR = new Creator();

	private static final class Creator implements Parcelable.Creator<BusEvent$$Parcelable> {

		/**
		 * Delegates to the Parcel constructor, which reads the whole graph starting at the
		 * parcel's current position.
		 */
		public BusEvent$$Parcelable createFromParcel(Parcel in) {
			return new BusEvent$$Parcelable(in);
		}

		/**
		 * Returns an array of the requested length with every slot null, as the Parcelable.Creator
		 * contract asks.
		 */
		public BusEvent$$Parcelable[] newArray(int size) {
			return new BusEvent$$Parcelable[size];
		}

	}

	/**
	 * Writes 1 before the event so the reader can tell a present event from a null one; flags is
	 * passed down to the nested writers.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		if ((busEvent) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeBusEvent(busEvent, dest, flags);
		}
	}

	/**
	 * Mirrors writeBusEvent: the product list comes first, then ticketId. A negative count gives a
	 * null list and zero gives an empty one, so null and empty stay distinct across a round trip.
	 * For example, a list of two products whose second is null arrives as 2, then 1 and the first
	 * product's fields, then -1. It is rebuilt as a two-element list ending in null.
	 */
	private BusEvent readBusEvent(Parcel in) {
		BusEvent busEvent = new BusEvent();

		int value$LI = in.readInt();
		 List<ru.galdara.android.app.data.model.api.product.Product> value$Item = (
				value$LI < 0 ? null
		: new ArrayList<ru.galdara.android.app.data.model.api.product.Product>());
		if (value$LI >= 0) {
			for (int value$i = 0; value$i < value$LI; value$i++) {
				// Each element carries its own marker, so null entries are kept in place rather
				// than dropped.
				Product product = (in.readInt() == -1 ? null : readProduct(in));
				value$Item.add(product);
			}
		}
		busEvent.value = value$Item;
		// Read after the list because writeBusEvent writes it last; moving only one side would
		// make the reader take a list value as the id.
		busEvent.ticketId = in.readInt();
		return busEvent;
	}

	/**
	 * Rebuilds a product field by field in the order writeProduct emits them. Strings and Dates
	 * need no marker because Parcel's string and serializable calls carry null themselves. Nested
	 * objects and lists use the -1 convention.
	 */
	private Product readProduct(Parcel in) {
		Product product = new Product();

		product.description = in.readString();
		product.guarantee = in.readString();
		product.canAddReview = in.readInt();
		product.title = in.readString();
		product.type = in.readString();
		// Subproducts are Products too, so this loop recurses into readProduct; the depth of
		// nesting is set only by what the writer put in.
		int subproducts$LI = in.readInt();
		List<Product> subproducts$Item = (subproducts$LI < 0 ? null
				: new ArrayList<Product>());
		if (subproducts$LI >= 0) {
			for (int subproducts$i = 0; subproducts$i < subproducts$LI; subproducts$i++) {
				ru.galdara.android.app.data.model.api.product.Product product$Value = (in.readInt() == -1 ? null : readProduct(in));
				subproducts$Item.add(product$Value);
			}
		}
		// The decoded list goes through Product$$PackageHelper rather than a direct field
		// assignment, mirroring how writeProduct fetches it through the same helper.
		Product$$PackageHelper.accessProduct$FS$subproducts(product, subproducts$Item);
		// The cast expects a Date or null at this position; any other serialized type throws
		// ClassCastException.
		product.createdAt =(java.util.Date) in.readSerializable();
		int reviews$LI = in.readInt();
		List<ProductReview.Wrapper> reviews$Item = (reviews$LI < 0 ? null
				: new ArrayList<ProductReview.Wrapper>());
		if (reviews$LI >= 0) {
			for (int reviews$i = 0; reviews$i < reviews$LI; reviews$i++) {
				ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper = (in.readInt() == -1 ? null
						: readProductReviewWrapper(in));
				reviews$Item.add(wrapper);
			}
		}
		product.reviews = reviews$Item;
		product.startingAt = in.readString();
		// A -1 means the product had no price wrapper; otherwise the wrapper follows, carrying its
		// own inner marker.
		product.price = (in.readInt() == -1 ? null : readPriceWrapper(in));
		product.editorChoice = in.readInt();
		int subproductWrappers$LI = in.readInt();
		List<SubProductWrapper> subproductWrappers$Item = (subproductWrappers$LI < 0 ? null
				: new ArrayList<SubProductWrapper>());
		if (subproductWrappers$LI >= 0) {
			for (int subproductWrappers$i = 0; subproductWrappers$i < subproductWrappers$LI; subproductWrappers$i++) {
				ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subProductWrapper = (in.readInt() == -1 ? null
						: readSubProductWrapper(in));
				subproductWrappers$Item.add(subProductWrapper);
			}
		}
		product.subproductWrappers = subproductWrappers$Item;
		product.endingAt = in.readString();
		product.company = (in.readInt() == -1 ? null : readCompanyWrapper(in));
		// Pairs with writeLong in writeProduct; using a different width on either side would
		// misalign every later read.
		product.id =  in.readLong();
		int categories$LI = in.readInt();
		List<Category.CategoryWrapper> categories$Item = (categories$LI < 0 ? null
				: new ArrayList<Category.CategoryWrapper>());
		if (categories$LI >= 0) {
			for (int categories$i = 0; categories$i < categories$LI; categories$i++) {
				Category.CategoryWrapper categoryWrapper = (in.readInt() == -1 ? null
						: readCategoryWrapper(in));
				categories$Item.add(categoryWrapper);
			}
		}
		product.categories = categories$Item;
		product.updatedAt = (java.util.Date) in.readSerializable();
		product.quantity = in.readInt();
		// Booleans travel as ints: writeProduct stores 1 or 0, and anything other than 1 reads
		// back as false.
		product.canBook = in.readInt() == 1;
		int productLocations$LI = in.readInt();
		List<ProductLocation.Wrapper> productLocations$Item = (productLocations$LI < 0 ? null
				: new ArrayList<ProductLocation.Wrapper>());
		if (productLocations$LI >= 0) {
			for (int productLocations$i = 0; productLocations$i < productLocations$LI; productLocations$i++) {
				ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper = (in.readInt() == -1 ? null
						: readProductLocationWrapper(in));
				productLocations$Item.add(wrapper);
			}
		}
		product.productLocations = productLocations$Item;
		// Covers and photos are separate lists of the same wrapper type and share
		// readProductPhotoWrapper; writeProduct writes covers first, so this order must match.
		int productCovers$LI = in.readInt();
		List<ProductPhoto.ProductPhotoWrapper> productCovers$Item = (productCovers$LI < 0 ? null
				: new ArrayList<ProductPhoto.ProductPhotoWrapper>());
		if (productCovers$LI >= 0) {
			for (int productCovers$i = 0; productCovers$i < productCovers$LI; productCovers$i++) {
				ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper = (in.readInt() == -1 ? null
						: readProductPhotoWrapper(in));
				productCovers$Item.add(productPhotoWrapper);
			}
		}
		product.productCovers = productCovers$Item;
		int productPhotos$LI = in.readInt();
		List<ProductPhoto.ProductPhotoWrapper> productPhotos$Item = (productPhotos$LI < 0 ? null
				: new ArrayList<ProductPhoto.ProductPhotoWrapper>());
		if (productPhotos$LI >= 0) {
			for (int productPhotos$i = 0; productPhotos$i < productPhotos$LI; productPhotos$i++) {
				ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper = (in.readInt() == -1 ? null
						: readProductPhotoWrapper(in));
				productPhotos$Item.add(productPhotoWrapper);
			}
		}
		product.productPhotos = productPhotos$Item;
		product.serviceDuration = in.readString();
		product.conditions = in.readString();
		product.status = in.readString();
		return product;
	}

	/**
	 * The wrapper's marker tells whether the inner ProductReview is present.
	 */
	private ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper readProductReviewWrapper(
			Parcel in) {
		ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapper = new ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper();

		wrapper.productReview = (in.readInt() == -1 ? null : readProductReview(in));
		return wrapper;
	}

	/**
	 * Reads a review in writeProductReview's order; isOwner arrives as the int 1 for true, and
	 * creationDate may come back null.
	 */
	private ProductReview readProductReview(Parcel in) {
		ProductReview productReview = new ProductReview();

		productReview.productId = in.readLong();
		productReview.isOwner = in.readInt() == 1;
		productReview.author = in.readString();
		productReview.id = in.readLong();
		productReview.text = in.readString();
		productReview.creationDate = (java.util.Date) in.readSerializable();
		return productReview;
	}

	/**
	 * Two levels of null apply: the product's marker decides whether this wrapper exists, and this
	 * marker decides whether its inner Price does.
	 */
	private Price.PriceWrapper readPriceWrapper(Parcel in) {
		ru.galdara.android.app.data.model.api.Price.PriceWrapper priceWrapper = new ru.galdara.android.app.data.model.api.Price.PriceWrapper();

		priceWrapper.price = (in.readInt() == -1 ? null : readPrice(in));
		return priceWrapper;
	}

	/**
	 * price and oldPrice are floats and discount is a double; each read must use the width
	 * writePrice used for that field.
	 */
	private Price readPrice(Parcel in) {
		Price price = new Price();

		price.quantity = in.readString();
		price.endDate = (java.util.Date) in.readSerializable();
		price.price = in.readFloat();
		price.oldPrice = in.readFloat();
		price.discount = in.readDouble();
		price.currency = in.readString();
		price.startDate = (java.util.Date) in.readSerializable();
		return price;
	}

	/**
	 * Each sub-product wrapper holds a full Product, read with the same recursive readProduct.
	 */
	private SubProductWrapper readSubProductWrapper(Parcel in) {
		SubProductWrapper subProductWrapper = new SubProductWrapper();


		// The product is stored through SubProductWrapper$$PackageHelper, matching the helper call
		// in writeSubProductWrapper.
		SubProductWrapper$$PackageHelper.accessSubProductWrapper$FS$product(subProductWrapper, in.readInt() == -1 ? null : readProduct(in));
		return subProductWrapper;
	}

	private Company.CompanyWrapper readCompanyWrapper(Parcel in) {
		ru.galdara.android.app.data.model.api.Company.CompanyWrapper companyWrapper = new ru.galdara.android.app.data.model.api.Company.CompanyWrapper();

		companyWrapper.company = (in.readInt() == -1 ? null : readCompany(in));
		return companyWrapper;
	}

	/**
	 * Reads a company in writeCompany's order: scalar fields first, then the optional user
	 * wrapper, then the contact list as -1 or its size with a marker per entry.
	 */
	private Company readCompany(Parcel in) {
		Company company = new Company();

		company.updaterId = in.readLong();
		company.creatorId = in.readLong();
		company.description = in.readString();
		company.minDiscount = in.readString();
		company.id = in.readLong();
		company.cityId = in.readString();
		company.title = in.readString();
		company.version = in.readLong();
		company.user = (in.readInt() == -1 ? null : readUserWrapper(in));

		int contacts$LI = in.readInt();
		List<ru.galdara.android.app.data.model.api.Contact.Wrapper> contacts$Item = (contacts$LI < 0 ? null
				: new ArrayList<ru.galdara.android.app.data.model.api.Contact.Wrapper>());
		if (contacts$LI >= 0) {
			for (int contacts$i = 0; contacts$i < contacts$LI; contacts$i++) {

				ru.galdara.android.app.data.model.api.Contact.Wrapper wrapper = (in.readInt() == -1 ? null
						: readContactWrapper(in));
				contacts$Item.add(wrapper);
			}
		}
		company.contacts = contacts$Item;
		return company;
	}

	private User.UserWrapper readUserWrapper(Parcel in) {
		ru.galdara.android.app.data.model.api.User.UserWrapper userWrapper = new ru.galdara.android.app.data.model.api.User.UserWrapper();

		userWrapper.user = (in.readInt() == -1 ? null : readUser(in));
		return userWrapper;
	}

	private User readUser(Parcel in) {
		// Java evaluates arguments left to right, so the first two strings writeUser emits,
		// username then password, become the constructor's first and second arguments in that
		// order.
		User user = new User(in.readString(), in.readString());

		user.lastName = in.readString();
		user.profile = (in.readInt() == -1 ? null : readProfileWrapper(in));
		user.cityId = in.readString();
		user.birthDate = in.readString();
		user.firstName = in.readString();
		user.phoneNumber = in.readString();
		user.socialService = in.readString();
		user.passwordConfirm = in.readString();
		user.scope = in.readString();
		user.socialId = in.readString();
		user.middleName = in.readString();
		user.id = in.readLong();
		return user;
	}

	/**
	 * Unlike the other wrappers, ProfileWrapper is built through its constructor, so the inner
	 * profile, possibly null, is read first and passed in.
	 */
	private Profile.ProfileWrapper readProfileWrapper(Parcel in) {
		ru.galdara.android.app.data.model.api.Profile profile$Value = (in
				.readInt() == -1 ? null : readProfile(in));
		Profile.ProfileWrapper profileWrapper = new Profile.ProfileWrapper(profile$Value);

		return profileWrapper;
	}

	/**
	 * Every profile field is a string, so none needs a marker; the eleven reads must stay in
	 * writeProfile's order.
	 */
	private Profile readProfile(Parcel in) {
		Profile profile = new Profile();

		profile.firstName = in.readString();
		profile.lastName = in.readString();
		profile.createdAt = in.readString();
		profile.phoneNumber = in.readString();
		profile.ownerLink = in.readString();
		profile.agentLink = in.readString();
		profile.middleName = in.readString();
		profile.cityId = in.readString();
		profile.birthDate = in.readString();
		profile.username = in.readString();
		profile.updatedAt = in.readString();
		return profile;
	}

	private Contact.Wrapper readContactWrapper(Parcel in) {
		ru.galdara.android.app.data.model.api.Contact.Wrapper wrapper = new ru.galdara.android.app.data.model.api.Contact.Wrapper();

		wrapper.contact = (in.readInt() == -1 ? null : readContact(in));
		return wrapper;
	}

	private Contact readContact(Parcel in) {
		Contact contact = new Contact();

		contact.id = in.readLong();
		contact.type = in.readString();
		contact.value = in.readString();
		return contact;
	}

	private Category.CategoryWrapper readCategoryWrapper(Parcel in) {
		ru.galdara.android.app.data.model.api.Category.CategoryWrapper categoryWrapper = new ru.galdara.android.app.data.model.api.Category.CategoryWrapper();

		categoryWrapper.category = (in.readInt() == -1 ? null : readCategory(in));
		return categoryWrapper;
	}

	private Category readCategory(Parcel in) {
		Category category = new Category();

		category.description = in.readString();
		// Unlike the other ids here, this id is a nullable Long with its own marker: writeCategory
		// writes -1 alone for null, or 1 followed by the long. For an id of 42 the stream holds 1
		// then 42; this line reads the 1, finds it is not negative, then reads 42 and boxes it.
		category.id = (in.readInt() < 0 ? null : in.readLong());
		category.title = in.readString();
		category.productCount = in.readInt();
		category.serverId = in.readInt();
		return category;
	}

	private ProductLocation.Wrapper readProductLocationWrapper(Parcel in) {
		ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapper = new ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper();

		wrapper.location = (in.readInt() == -1 ? null : readProductLocation(in));
		return wrapper;
	}

	/**
	 * Latitude and longitude are read into locals first because the constructor takes them; they
	 * precede address, city and id, as in writeProductLocation.
	 */
	private ProductLocation readProductLocation(Parcel in) {
		double latitude = in.readDouble();
		double longitude = in.readDouble();
		ProductLocation productLocation = new ProductLocation(latitude,
				longitude);

		productLocation.address = in.readString();

		productLocation.city = in.readString();
		productLocation.id = in.readLong();
		return productLocation;
	}

	private ProductPhoto.ProductPhotoWrapper readProductPhotoWrapper(Parcel in) {
		ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapper = new ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper();

		productPhotoWrapper.productPhoto = (in.readInt() == -1 ? null : readProductPhoto(in));
		return productPhotoWrapper;
	}

	/**
	 * Reads a photo in writeProductPhoto's order. photoUrl and dimensions are nested objects with
	 * markers. isMain and isCover stay ints as written rather than becoming booleans.
	 */
	private ProductPhoto readProductPhoto(Parcel in) {
		ProductPhoto productPhoto = new ProductPhoto();

		productPhoto.image = in.readString();
		productPhoto.createdAt =(java.util.Date) in.readSerializable();
		productPhoto.photoUrl = (in.readInt() == -1 ? null : readPhotoUrl(in));
		productPhoto.productId = in.readLong();
		productPhoto.size = in.readLong();
		productPhoto.isMain = in.readInt();
		productPhoto.id = in.readLong();
		productPhoto.type = in.readString();
		productPhoto.isCover = in.readInt();
		productPhoto.queue = in.readInt();
		productPhoto.dimensions = (in.readInt() == -1 ? null : readPhotoDimens(in));
		return productPhoto;
	}

	/**
	 * Five strings with no markers; their order must match writePhotoUrl.
	 */
	private PhotoUrl readPhotoUrl(Parcel in) {
		PhotoUrl photoUrl = new PhotoUrl();

		photoUrl.small = in.readString();
		photoUrl.average = in.readString();
		photoUrl.large = in.readString();
		photoUrl.thumb = in.readString();
		photoUrl.huge = in.readString();
		return photoUrl;
	}

	/**
	 * Each of the five sizes has its own marker, so any of them may be null. For example, with
	 * only small present the stream holds 1, width, height, then -1 four times.
	 */
	private PhotoDimens readPhotoDimens(Parcel in) {
		PhotoDimens photoDimens = new PhotoDimens();

		photoDimens.small = (in.readInt() == -1 ? null : readDimen(in));
		photoDimens.average = (in.readInt() == -1 ? null : readDimen(in));
		photoDimens.large = (in.readInt() == -1 ? null : readDimen(in));
		photoDimens.thumb = (in.readInt() == -1 ? null : readDimen(in));
		photoDimens.huge = (in.readInt() == -1 ? null : readDimen(in));
		return photoDimens;
	}

	private Dimen readDimen(Parcel in) {
		Dimen dimen = new Dimen();

		dimen.width = in.readInt();
		dimen.height = in.readInt();
		return dimen;
	}

	/**
	 * Writes -1 for a null list, otherwise its size and then, per element, 1 plus the product or a
	 * lone -1. ticketId follows in either case.
	 */
	private void writeBusEvent(BusEvent busEvent, Parcel dest, int flags) {
		if ((busEvent.value) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(busEvent.value.size());
			for (Product productValue : busEvent.value) {
				if (productValue == null) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeProduct(productValue, dest, flags);
				}
			}
		}
		dest.writeInt(busEvent.ticketId);
	}

	/**
	 * Emits product fields in the exact order readProduct consumes them; a field added here must
	 * be read at the same point there, or every later value shifts.
	 */
	private void writeProduct(Product product, Parcel dest, int flags) {

		dest.writeString(product.description);
		dest.writeString(product.guarantee);
		dest.writeInt(product.canAddReview);
		dest.writeString(product.title);
		dest.writeString(product.type);
		// Subproducts are written by recursing into writeProduct, so the product graph must be
		// acyclic; a product reachable from its own subproducts would recurse until the stack
		// overflows.
		if ((Product$$PackageHelper.accessProduct$FG$subproducts(product)) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(Product$$PackageHelper.accessProduct$FG$subproducts(product).size());
			for (Product product$Value : (List<Product>) Product$$PackageHelper.accessProduct$FG$subproducts(product)) {
				if (product$Value == null) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeProduct(product$Value, dest, flags);
				}
			}
		}
		// writeSerializable accepts a null Date, so no marker precedes it.
		dest.writeSerializable(product.createdAt);
		if ((product.reviews) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(product.reviews.size());
			for (ru.galdara.android.app.data.model.api.product.ProductReview.Wrapper wrapperValue : product.reviews) {
				if (wrapperValue == null) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeProductReviewWrapper(wrapperValue, dest, flags);
				}
			}
		}
		dest.writeString(product.startingAt);
		// A null wrapper writes -1; a present one writes 1 and then its own inner marker for the
		// Price.
		if ((product.price) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writePriceWrapper(product.price, dest, flags);
		}
		dest.writeInt(product.editorChoice);
		if ((product.subproductWrappers) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(product.subproductWrappers.size());
			for (ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper subProductWrapperValue : product.subproductWrappers) {
				if (subProductWrapperValue == null) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeSubProductWrapper(subProductWrapperValue, dest, flags);
				}
			}
		}
		dest.writeString(product.endingAt);
		if ((product.company) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeCompanyWrapper(product.company, dest, flags);
		}
		dest.writeLong(product.id);
		if ((product.categories) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(product.categories.size());
			for (ru.galdara.android.app.data.model.api.Category.CategoryWrapper categoryWrapperValue : product.categories) {
				if (categoryWrapperValue == null) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeCategoryWrapper(categoryWrapperValue, dest, flags);
				}
			}
		}
		dest.writeSerializable(product.updatedAt);
		dest.writeInt(product.quantity);
		// Stored as 1 or 0; readProduct compares the value with 1.
		dest.writeInt(product.canBook ? 1: 0);
		if ((product.productLocations) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(product.productLocations.size());
			for (ru.galdara.android.app.data.model.api.product.ProductLocation.Wrapper wrapperValue : product.productLocations) {
				if (wrapperValue == null) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeProductLocationWrapper(wrapperValue, dest, flags);
				}
			}
		}
		// Covers come before photos because readProduct reads them in this order.
		if ((product.productCovers) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(product.productCovers.size());
			for (ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapperValue : product.productCovers) {
				if (productPhotoWrapperValue == null) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeProductPhotoWrapper(productPhotoWrapperValue, dest,
							flags);
				}
			}
		}
		if ((product.productPhotos) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(product.productPhotos.size());
			for (ru.galdara.android.app.data.model.api.product.ProductPhoto.ProductPhotoWrapper productPhotoWrapperValue : product.productPhotos) {
				if (productPhotoWrapperValue == null) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeProductPhotoWrapper(productPhotoWrapperValue, dest,
							flags);
				}
			}
		}
		dest.writeString(product.serviceDuration);
		dest.writeString(product.conditions);
		dest.writeString(product.status);
	}

	/**
	 * The wrapper itself is non-null here, since writeProduct calls this only after its own null
	 * check; only the inner review can be absent.
	 */
	private void writeProductReviewWrapper(ProductReview.Wrapper wrapper, Parcel dest, int flags) {
		if ((wrapper.productReview) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeProductReview(wrapper.productReview, dest, flags);
		}
	}

	private void writeProductReview(ProductReview productReview, Parcel dest, int flags) {

		dest.writeLong(productReview.productId);
		dest.writeInt(productReview.isOwner ? 1: 0);
		dest.writeString(productReview.author);
		dest.writeLong(productReview.id);
		dest.writeString(productReview.text);
		dest.writeSerializable(productReview.creationDate);
	}

	private void writePriceWrapper(Price.PriceWrapper priceWrapper, Parcel dest, int flags) {
		if ((priceWrapper.price) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writePrice(priceWrapper.price, dest, flags);
		}
	}

	private void writePrice(Price price, Parcel dest, int flags) {

		dest.writeString(price.quantity);
		dest.writeSerializable(price.endDate);
		dest.writeFloat(price.price);
		dest.writeFloat(price.oldPrice);
		dest.writeDouble(price.discount);
		dest.writeString(price.currency);
		dest.writeSerializable(price.startDate);
	}

	/**
	 * Fetches the product through SubProductWrapper$$PackageHelper twice, once for the null test
	 * and once to write it, then recurses into writeProduct.
	 */
	private void writeSubProductWrapper(SubProductWrapper subProductWrapper, Parcel dest, int flags) {
		if ((SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper)) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeProduct(SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper), dest, flags);
		}
	}

	private void writeCompanyWrapper(Company.CompanyWrapper companyWrapper, Parcel dest, int flags) {
		if ((companyWrapper.company) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeCompany(companyWrapper.company, dest, flags);
		}
	}

	/**
	 * This order is the one readCompany follows; the user wrapper and the contacts list come after
	 * the scalar fields.
	 */
	private void writeCompany(Company company, Parcel dest, int flags) {

		dest.writeLong(company.updaterId);
		dest.writeLong(company.creatorId);
		dest.writeString(company.description);
		dest.writeString(company.minDiscount);
		dest.writeLong(company.id);
		dest.writeString(company.cityId);
		dest.writeString(company.title);
		dest.writeLong(company.version);
		if ((company.user) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeUserWrapper(company.user, dest, flags);
		}
		if ((company.contacts) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(company.contacts.size());
			for (ru.galdara.android.app.data.model.api.Contact.Wrapper wrapperValue : company.contacts) {
				if (wrapperValue == null) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeContactWrapper(wrapperValue, dest, flags);
				}
			}
		}
	}

	private void writeUserWrapper(User.UserWrapper userWrapper, Parcel dest, int flags) {
		if ((userWrapper.user) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeUser(userWrapper.user, dest, flags);
		}
	}

	/**
	 * username and password lead because readUser passes its first two reads straight to the User
	 * constructor; the remaining fields follow readUser's assignment order.
	 */
	private void writeUser(User user, Parcel dest, int flags) {

		dest.writeString(user.username);
		dest.writeString(user.password);
		dest.writeString(user.lastName);
		if ((user.profile) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeProfileWrapper(user.profile, dest, flags);
		}
		dest.writeString(user.cityId);
		dest.writeString(user.birthDate);
		dest.writeString(user.firstName);
		dest.writeString(user.phoneNumber);
		dest.writeString(user.socialService);
		dest.writeString(user.passwordConfirm);
		dest.writeString(user.scope);
		dest.writeString(user.socialId);
		dest.writeString(user.middleName);
		dest.writeLong(user.id);
	}

	private void writeProfileWrapper(Profile.ProfileWrapper profileWrapper, Parcel dest, int flags) {
		if ((profileWrapper.profile) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeProfile(profileWrapper.profile, dest, flags);
		}
	}

	private void writeProfile(Profile profile, Parcel dest, int flags) {

		dest.writeString(profile.firstName);
		dest.writeString(profile.lastName);
		dest.writeString(profile.createdAt);
		dest.writeString(profile.phoneNumber);
		dest.writeString(profile.ownerLink);
		dest.writeString(profile.agentLink);
		dest.writeString(profile.middleName);
		dest.writeString(profile.cityId);
		dest.writeString(profile.birthDate);
		dest.writeString(profile.username);
		dest.writeString(profile.updatedAt);
	}

	private void writeContactWrapper(ru.galdara.android.app.data.model.api.Contact.Wrapper wrapper, Parcel dest, int flags) {
		if ((wrapper.contact) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeContact(wrapper.contact, dest, flags);
		}
	}

	private void writeContact(Contact contact, Parcel dest, int flags) {

		dest.writeLong(contact.id);
		dest.writeString(contact.type);
		dest.writeString(contact.value);
	}

	private void writeCategoryWrapper(Category.CategoryWrapper categoryWrapper, Parcel dest, int flags) {
		if ((categoryWrapper.category) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeCategory(categoryWrapper.category, dest, flags);
		}
	}

	private void writeCategory(Category category, Parcel dest, int flags) {

		dest.writeString(category.description);
		// Unlike the primitive ids elsewhere, category.id can be null, so it gets a marker;
		// readCategory tests the marker with < 0, so any non-negative marker means a long follows.
		if ((category.id) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			dest.writeLong(category.id);
		}
		dest.writeString(category.title);
		dest.writeInt(category.productCount);
		dest.writeInt(category.serverId);
	}

	private void writeProductLocationWrapper(
			ProductLocation.Wrapper wrapper, Parcel dest, int flags) {
		if ((wrapper.location) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeProductLocation(wrapper.location, dest, flags);
		}
	}

	/**
	 * Latitude and longitude go first because readProductLocation needs them for the constructor
	 * before it reads the other fields.
	 */
	private void writeProductLocation(ProductLocation productLocation,
													 Parcel dest, int flags) {

		dest.writeDouble(productLocation.latitude);
		dest.writeDouble(productLocation.longitude);
		dest.writeString(productLocation.address);
		dest.writeString(productLocation.city);
		dest.writeLong(productLocation.id);
	}

	private void writeProductPhotoWrapper(
			ProductPhoto.ProductPhotoWrapper productPhotoWrapper,
			Parcel dest, int flags) {
		if ((productPhotoWrapper.productPhoto) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeProductPhoto(productPhotoWrapper.productPhoto, dest, flags);
		}
	}

	/**
	 * isMain, isCover and queue are ints. photoUrl and dimensions are optional and take markers.
	 */
	private void writeProductPhoto(ProductPhoto productPhoto, Parcel dest,
			int flags) {

		dest.writeString(productPhoto.image);
		dest.writeSerializable(productPhoto.createdAt);
		if ((productPhoto.photoUrl) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writePhotoUrl(productPhoto.photoUrl, dest, flags);
		}
		dest.writeLong(productPhoto.productId);
		dest.writeLong(productPhoto.size);
		dest.writeInt(productPhoto.isMain);
		dest.writeLong(productPhoto.id);
		dest.writeString(productPhoto.type);
		dest.writeInt(productPhoto.isCover);
		dest.writeInt(productPhoto.queue);
		if ((productPhoto.dimensions) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writePhotoDimens(productPhoto.dimensions, dest, flags);
		}
	}

	private void writePhotoUrl(PhotoUrl photoUrl, Parcel dest, int flags) {

		dest.writeString(photoUrl.small);
		dest.writeString(photoUrl.average);
		dest.writeString(photoUrl.large);
		dest.writeString(photoUrl.thumb);
		dest.writeString(photoUrl.huge);
	}

	/**
	 * Five independent markers, one per size, in the order readPhotoDimens reads them.
	 */
	private void writePhotoDimens( PhotoDimens photoDimens,
			Parcel dest, int flags) {
		if ((photoDimens.small) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeDimen(photoDimens.small, dest, flags);
		}
		if ((photoDimens.average) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeDimen(photoDimens.average, dest, flags);
		}
		if ((photoDimens.large) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeDimen(photoDimens.large, dest, flags);
		}
		if ((photoDimens.thumb) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeDimen(photoDimens.thumb, dest, flags);
		}
		if ((photoDimens.huge) == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(1);
			writeDimen(photoDimens.huge, dest, flags);
		}
	}

	/**
	 * Two ints, width then height, with no marker, because callers write the marker.
	 */
	private void writeDimen(Dimen dimen, Parcel dest, int flags) {

		dest.writeInt(dimen.width);
		dest.writeInt(dimen.height);
	}

	/**
	 * 0 means no file descriptors in the flattened content, which holds only primitives, strings
	 * and serializable Dates.
	 */
	public int describeContents() {
		return 0;
	}
}
