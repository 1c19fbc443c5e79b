/*
 * Converts a product wrapper and everything reachable from it (subproducts, reviews, price,
 * company with its user, profile and contacts, categories, locations, cover and gallery photos
 * with their URLs and dimensions) to and from an Android Parcel. Writing starts at writeToParcel,
 * goes to writeProductWrapper, then writeProduct, which calls one writer per nested type. Reading
 * starts at the parcel constructor, goes to readProductWrapper, then readProduct, and each reader
 * mirrors one writer. The only shared state is the Parcel's read or write position, so every
 * reader must consume exactly the values its writer produced, in the same order and with the same
 * types. CREATOR lets the framework rebuild the object.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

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
 * Parcel wrapper for {@link ru.galdara.android.app.data.model.api.product.Product.ProductWrapper ProductWrapper}.
 * A leading -1 marks a null value; otherwise 1 or the list size is written first.
 */

public class Product$ProductWrapper$$Parcelable implements Parcelable, ParcelWrapper<Product.ProductWrapper> {

	/**
 * The actual wrapped wrapper.
 */
private ru.galdara.android.app.data.model.api.product.Product.ProductWrapper productWrapper;

	/**
 * Parcelable Creator to satisfy the Android framework.
 */
public final static ProductWrapperCreator CREATOR = new ProductWrapperCreator();

	/**
 * Required constructor to satisfy the Android framework.
 */
public Product$ProductWrapper$$Parcelable(android.os.Parcel parcel) {
		// The first int is the marker written by writeToParcel. Only -1 means null, and any other
		// value counts as present. Reading must begin at the position where writeToParcel began
		// writing, or every later value is misaligned.
		Product.ProductWrapper productWrapper;
		if (parcel.readInt() == -1)  {
			productWrapper = null;
		} else {
			// A second marker follows inside readProductWrapper for the wrapped product. For
			// example, a wrapper holding a null product is stored as the two ints 1, -1.
			productWrapper = readProductWrapper(parcel);
		}
		this.productWrapper = productWrapper;
	}

	/**
 * Wraps the given product wrapper.
 */
public Product$ProductWrapper$$Parcelable(Product.ProductWrapper productWrapper) {
		// Only the reference is stored, so the wrapper's fields as they stand when writeToParcel
		// runs are what gets written. A null argument is allowed and is written as a lone -1.
		this.productWrapper = productWrapper;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// A null wrapper produces a single -1 and no further data, which is exactly what the
		// parcel constructor expects to consume.
		if (productWrapper == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			// The flags value is passed unchanged down to every nested writer.
			writeProductWrapper(productWrapper, parcel, flags);
		}
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the parcel carries no special objects such as file
		// descriptors.
		return 0;
	}

	@Override
	public Product.ProductWrapper getParcel() {
		// Returns null when a null wrapper was given, or when the parcel started with a -1 marker.
		return productWrapper;
	}

	private Product.ProductWrapper readProductWrapper(android.os.Parcel parcel2) {
		// Returns a non-null wrapper every time. Only its product field can be null, and that
		// happens when the inner marker is -1.
		Product.ProductWrapper productWrapper = new Product.ProductWrapper();
		Product product = null;
		if (parcel2.readInt() == -1) {
			product = null;
		} else {
			product = readProduct(parcel2);
		}
		productWrapper.product = product;
		return productWrapper;
	}

	/**
	 * The read sequence must match writeProduct field for field and type for type. A field added
	 * on one side only shifts every later read and corrupts the rest of the product and everything
	 * after it in the parcel.
	 */
	private Product readProduct(android.os.Parcel parcel2) {
		Product product = new Product();
		product.description = parcel2.readString();
		product.guarantee = parcel2.readString();
		product.canAddReview = parcel2.readInt();
		product.title = parcel2.readString();
		product.type = parcel2.readString();
		// The list format is a size int, then one element per slot. A size of -1 leaves the list
		// null, while 0 yields an empty, non-null ArrayList. For example, [p, null] is stored as
		// 2, 1, then p's fields, then -1.
		int subproductsSize = parcel2.readInt();
		if (subproductsSize >= 0) {
			product.subproducts = new ArrayList<Product>();
			for (int i = 0; i < subproductsSize; i++) {
				Product value;
				if (parcel2.readInt() == -1) {
					value = null;
				} else {
					// Nested products go through this same method recursively, so the depth of the
					// rebuilt tree follows what was written.
					value = readProduct(parcel2);
				}
				product.subproducts.add(value);
			}
		} else {
			product.subproducts = null;
		}
		// The Date comes back through Java serialization and is cast. It must have been written
		// with writeSerializable at this exact position.
		product.createdAt = (java.util.Date) parcel2.readSerializable();
		int reviewsSize = parcel2.readInt();
		if (reviewsSize >= 0) {
			product.reviews = new ArrayList<ProductReview.Wrapper>();
			for (int i = 0; i < reviewsSize; i++) {
				ProductReview.Wrapper value;
				if (parcel2.readInt() == -1) {
					value = null;
				} else {
					value = readProductReviewWrapper(parcel2);
				}
				product.reviews.add(value);
			}
		} else {
			product.reviews = null;
		}
		product.startingAt = parcel2.readString();
		// Price is optional here, and readPriceWrapper then reads its own inner marker. A present
		// wrapper with a null price therefore costs two ints, 1 and -1.
		Price.PriceWrapper price = null;
		if (parcel2.readInt() == -1) {
			price = null;
		} else {
			price = readPriceWrapper(parcel2);
		}
		product.price = price;
		product.editorChoice = parcel2.readInt();
		// These wrappers hold full products again, reached through readSubProductWrapper, which
		// calls readProduct.
		int subproductWrappersSize = parcel2.readInt();
		if (subproductWrappersSize >= 0) {
			product.subproductWrappers = new ArrayList<SubProductWrapper>();
			for (int i = 0; i < subproductWrappersSize; i++) {
				SubProductWrapper value;
				if (parcel2.readInt() == -1) {
					value = null;
				} else {
					value = readSubProductWrapper(parcel2);
				}
				product.subproductWrappers.add(value);
			}
		} else {
			product.subproductWrappers = null;
		}
		product.endingAt = parcel2.readString();
		Company.CompanyWrapper company = null;
		if (parcel2.readInt() == -1) {
			company = null;
		} else {
			company = readCompanyWrapper(parcel2);
		}
		product.company = company;
		// The id is a primitive long and has no presence marker.
		product.id = parcel2.readLong();
		int categoriesSize = parcel2.readInt();
		if (categoriesSize >= 0) {
			product.categories = new ArrayList<Category.CategoryWrapper>();
			for (int i = 0; i < categoriesSize; i++) {
				Category.CategoryWrapper value;
				if (parcel2.readInt() == -1) {
					value = null;
				} else {
					value = readCategoryWrapper(parcel2);
				}
				product.categories.add(value);
			}
		} else {
			product.categories = null;
		}
		product.updatedAt = (java.util.Date) parcel2.readSerializable();
		product.quantity = parcel2.readInt();
		// Only exactly 1 becomes true, and 0 or any other int becomes false. writeProduct emits
		// only 1 or 0.
		product.canBook = parcel2.readInt() == 1 ? true : false;
		int productLocationsSize = parcel2.readInt();
		if (productLocationsSize >= 0) {
			product.productLocations = new ArrayList<ProductLocation.Wrapper>();
			for (int i = 0; i < productLocationsSize; i++) {
				ProductLocation.Wrapper value;
				if (parcel2.readInt() == -1) {
					value = null;
				} else {
					value = readProductLocationWrapper(parcel2);
				}
				product.productLocations.add(value);
			}
		} else {
			product.productLocations = null;
		}
		// Covers and gallery photos share one element type and one reader. Covers come first on
		// both sides, and swapping the two blocks on one side only would exchange the lists.
		int productCoversSize = parcel2.readInt();
		if (productCoversSize >= 0) {
			product.productCovers = new ArrayList<ProductPhoto.ProductPhotoWrapper>();
			for (int i = 0; i < productCoversSize; i++) {
				ProductPhoto.ProductPhotoWrapper value;
				if (parcel2.readInt() == -1) {
					value = null;
				} else {
					value = readProductPhotoWrapper(parcel2);
				}
				product.productCovers.add(value);
			}
		} else {
			product.productCovers = null;
		}
		int productPhotosSize = parcel2.readInt();
		if (productPhotosSize >= 0) {
			product.productPhotos = new ArrayList<ProductPhoto.ProductPhotoWrapper>();
			for (int i = 0; i < productPhotosSize; i++) {
				ProductPhoto.ProductPhotoWrapper value;
				if (parcel2.readInt() == -1) {
					value = null;
				} else {
					value = readProductPhotoWrapper(parcel2);
				}
				product.productPhotos.add(value);
			}
		} else {
			product.productPhotos = null;
		}
		// These three strings close the product record. For a nested product, reading then resumes
		// with whatever the parent wrote next.
		product.serviceDuration = parcel2.readString();
		product.conditions = parcel2.readString();
		product.status = parcel2.readString();
		return product;
	}

	private ProductReview.Wrapper readProductReviewWrapper(android.os.Parcel parcel2) {
		// Returns a non-null wrapper every time, and its review is null only when the inner marker
		// is -1.
		ProductReview.Wrapper productReviewWrapper = new ProductReview.Wrapper();
		ProductReview productReview = null;
		if (parcel2.readInt() == -1) {
			productReview = null;
		} else {
			productReview = readProductReview(parcel2);
		}
		productReviewWrapper.productReview = productReview;
		return productReviewWrapper;
	}

	/**
	 * The read order is productId, isOwner, author, id, text, creationDate, matching
	 * writeProductReview.
	 */
	private ProductReview readProductReview(android.os.Parcel parcel2) {
		ProductReview productReview = new ProductReview();
		productReview.productId = parcel2.readLong();
		// Same boolean encoding as canBook: only 1 gives true.
		productReview.isOwner = parcel2.readInt() == 1 ? true : false;
		productReview.author = parcel2.readString();
		productReview.id = parcel2.readLong();
		productReview.text = parcel2.readString();
		productReview.creationDate = (java.util.Date) parcel2.readSerializable();
		return productReview;
	}

	private Price.PriceWrapper readPriceWrapper(android.os.Parcel parcel2) {
		Price.PriceWrapper priceWrapper = new Price.PriceWrapper();
		Price price = null;
		if (parcel2.readInt() == -1) {
			price = null;
		} else {
			price = readPrice(parcel2);
		}
		priceWrapper.price = price;
		return priceWrapper;
	}

	/**
	 * price and oldPrice are floats and discount is a double. Reading a float where a double was
	 * written would shift all later data.
	 */
	private Price readPrice(android.os.Parcel parcel2) {
		Price price = new Price();
		price.quantity = parcel2.readString();
		price.endDate = (java.util.Date) parcel2.readSerializable();
		price.price = parcel2.readFloat();
		price.oldPrice = parcel2.readFloat();
		price.discount = parcel2.readDouble();
		price.currency = parcel2.readString();
		price.startDate = (java.util.Date) parcel2.readSerializable();
		return price;
	}

	/**
	 * Returns a non-null wrapper. Its product is set through the package helper's setter, and
	 * writeSubProductWrapper reads it back through the helper's getter.
	 */
	private SubProductWrapper readSubProductWrapper(android.os.Parcel parcel2) {
		SubProductWrapper subProductWrapper = new SubProductWrapper();
		Product product = null;
		if (parcel2.readInt() == -1) {
			product = null;
		} else {
			product = readProduct(parcel2);
		}
		SubProductWrapper$$PackageHelper.accessSubProductWrapper$FS$product(subProductWrapper, product);
		return subProductWrapper;
	}

	private Company.CompanyWrapper readCompanyWrapper(android.os.Parcel parcel2) {
		Company.CompanyWrapper companyWrapper = new Company.CompanyWrapper();
		Company company = null;
		if (parcel2.readInt() == -1) {
			company = null;
		} else {
			company = readCompany(parcel2);
		}
		companyWrapper.company = company;
		return companyWrapper;
	}

	/**
	 * The company record holds eight scalar fields, then an optional user wrapper, then the
	 * contacts list, in writeCompany's order.
	 */
	private Company readCompany(android.os.Parcel parcel2) {
		Company company = new Company();
		company.updaterId = parcel2.readLong();
		company.creatorId = parcel2.readLong();
		company.description = parcel2.readString();
		company.minDiscount = parcel2.readString();
		company.id = parcel2.readLong();
		company.cityId = parcel2.readString();
		company.title = parcel2.readString();
		company.version = parcel2.readLong();
		User.UserWrapper user = null;
		if (parcel2.readInt() == -1) {
			user = null;
		} else {
			user = readUserWrapper(parcel2);
		}
		company.user = user;
		// The contacts list uses the same size-then-marked-elements format as the product lists. A
		// size of -1 leaves contacts null.
		int contactsSize = parcel2.readInt();
		if (contactsSize >= 0) {
			company.contacts = new ArrayList<Contact.Wrapper>();
			for (int i = 0; i < contactsSize; i++) {
				Contact.Wrapper value;
				if (parcel2.readInt() == -1) {
					value = null;
				} else {
					value = readContactWrapper(parcel2);
				}
				company.contacts.add(value);
			}
		} else {
			company.contacts = null;
		}
		return company;
	}

	private User.UserWrapper readUserWrapper(android.os.Parcel parcel2) {
		User.UserWrapper userWrapper = new User.UserWrapper();
		User user = null;
		if (parcel2.readInt() == -1) {
			user = null;
		} else {
			user = readUser(parcel2);
		}
		userWrapper.user = user;
		return userWrapper;
	}

	/**
	 * username and password are read first because User is built from them through its
	 * constructor. The remaining fields are assigned afterwards, still in writeUser's order.
	 */
	private User readUser(android.os.Parcel parcel2) {
		User user;
		String username = null;
		String password = null;
		username = parcel2.readString();
		password = parcel2.readString();
		user = new User(username, password);
		user.lastName = parcel2.readString();
		Profile.ProfileWrapper profile = null;
		if (parcel2.readInt() == -1) {
			profile = null;
		} else {
			profile = readProfileWrapper(parcel2);
		}
		user.profile = profile;
		user.cityId = parcel2.readString();
		user.birthDate = parcel2.readString();
		user.firstName = parcel2.readString();
		user.phoneNumber = parcel2.readString();
		user.socialService = parcel2.readString();
		user.passwordConfirm = parcel2.readString();
		user.scope = parcel2.readString();
		user.socialId = parcel2.readString();
		user.middleName = parcel2.readString();
		user.id = parcel2.readLong();
		return user;
	}

	private Profile.ProfileWrapper readProfileWrapper(android.os.Parcel parcel2) {
		Profile.ProfileWrapper profileWrapper;
		Profile profile = null;
		if (parcel2.readInt() == -1) {
			profile = null;
		} else {
			profile = readProfile(parcel2);
		}
		// The wrapper is built through a constructor taking the profile, which may be null when
		// the inner marker is -1.
		profileWrapper = new Profile.ProfileWrapper(profile);
		return profileWrapper;
	}

	/**
	 * The profile stores eleven strings, including createdAt, updatedAt and birthDate, all kept as
	 * strings.
	 */
	private Profile readProfile(android.os.Parcel parcel2) {
		Profile profile = new Profile();
		profile.firstName = parcel2.readString();
		profile.lastName = parcel2.readString();
		profile.createdAt = parcel2.readString();
		profile.phoneNumber = parcel2.readString();
		profile.ownerLink = parcel2.readString();
		profile.agentLink = parcel2.readString();
		profile.middleName = parcel2.readString();
		profile.cityId = parcel2.readString();
		profile.birthDate = parcel2.readString();
		profile.username = parcel2.readString();
		profile.updatedAt = parcel2.readString();
		return profile;
	}

	private Contact.Wrapper readContactWrapper(android.os.Parcel parcel2) {
		Contact.Wrapper contactWrapper = new Contact.Wrapper();
		Contact contact = null;
		if (parcel2.readInt() == -1) {
			contact = null;
		} else {
			contact = readContact(parcel2);
		}
		contactWrapper.contact = contact;
		return contactWrapper;
	}

	private Contact readContact(android.os.Parcel parcel2) {
		Contact contact = new Contact();
		contact.id = parcel2.readLong();
		contact.type = parcel2.readString();
		contact.value = parcel2.readString();
		return contact;
	}

	private Category.CategoryWrapper readCategoryWrapper(android.os.Parcel parcel2) {
		Category.CategoryWrapper categoryWrapper = new Category.CategoryWrapper();
		Category category = null;
		if (parcel2.readInt() == -1) {
			category = null;
		} else {
			category = readCategory(parcel2);
		}
		categoryWrapper.category = category;
		return categoryWrapper;
	}

	/**
	 * The category record is description, then an optional boxed id, then title, productCount and
	 * serverId.
	 */
	private Category readCategory(android.os.Parcel parcel2) {
		Category category = new Category();
		category.description = parcel2.readString();
		Long id = null;
		// The reader treats any marker of 0 or more as present, and the writer emits only 1 or -1.
		// For example, id 42 is stored as 1, 42, while a null id is stored as -1 with no long.
		if (parcel2.readInt() >= 0) {
			id = parcel2.readLong();
		}
		category.id = id;
		category.title = parcel2.readString();
		category.productCount = parcel2.readInt();
		category.serverId = parcel2.readInt();
		return category;
	}

	private ProductLocation.Wrapper readProductLocationWrapper(android.os.Parcel parcel2) {
		ProductLocation.Wrapper productLocationWrapper = new ProductLocation.Wrapper();
		ProductLocation location = null;
		if (parcel2.readInt() == -1) {
			location = null;
		} else {
			location = readProductLocation(parcel2);
		}
		productLocationWrapper.location = location;
		return productLocationWrapper;
	}

	private ProductLocation readProductLocation(android.os.Parcel parcel2) {
		ProductLocation productLocation;
		double latitude = 0;
		double longitude = 0;
		latitude = parcel2.readDouble();
		longitude = parcel2.readDouble();
		// latitude and longitude are read first because they are the constructor arguments. The
		// zero initial values are overwritten before use.
		productLocation = new ProductLocation(latitude, longitude);
		// address, city and id are assigned after construction, matching writeProductLocation's
		// order.
		productLocation.address = parcel2.readString();
		productLocation.city = parcel2.readString();
		productLocation.id = parcel2.readLong();
		return productLocation;
	}

	private ProductPhoto.ProductPhotoWrapper readProductPhotoWrapper(android.os.Parcel parcel2) {
		ProductPhoto.ProductPhotoWrapper productPhotoWrapper = new ProductPhoto.ProductPhotoWrapper();
		ProductPhoto productPhoto = null;
		if (parcel2.readInt() == -1) {
			productPhoto = null;
		} else {
			productPhoto = readProductPhoto(parcel2);
		}
		productPhotoWrapper.productPhoto = productPhoto;
		return productPhotoWrapper;
	}

	/**
	 * The photo record is image, createdAt, optional photoUrl, four numeric fields, type, isCover,
	 * queue, then optional dimensions.
	 */
	private ProductPhoto readProductPhoto(android.os.Parcel parcel2) {
		ProductPhoto productPhoto = new ProductPhoto();
		productPhoto.image = parcel2.readString();
		productPhoto.createdAt = (java.util.Date) parcel2.readSerializable();
		PhotoUrl photoUrl = null;
		// PhotoUrl has no wrapper class, so one marker is followed directly by its five strings.
		if (parcel2.readInt() == -1) {
			photoUrl = null;
		} else {
			photoUrl = readPhotoUrl(parcel2);
		}
		productPhoto.photoUrl = photoUrl;
		productPhoto.productId = parcel2.readLong();
		productPhoto.size = parcel2.readLong();
		// isMain and isCover stay plain ints and are copied without any boolean conversion.
		productPhoto.isMain = parcel2.readInt();
		productPhoto.id = parcel2.readLong();
		productPhoto.type = parcel2.readString();
		productPhoto.isCover = parcel2.readInt();
		productPhoto.queue = parcel2.readInt();
		PhotoDimens photoDimens = null;
		if (parcel2.readInt() == -1) {
			photoDimens = null;
		} else {
			photoDimens = readPhotoDimens(parcel2);
		}
		productPhoto.dimensions = photoDimens;
		return productPhoto;
	}

	private PhotoUrl readPhotoUrl(android.os.Parcel parcel2) {
		PhotoUrl photoUrl = new PhotoUrl();
		photoUrl.small = parcel2.readString();
		photoUrl.average = parcel2.readString();
		photoUrl.large = parcel2.readString();
		photoUrl.thumb = parcel2.readString();
		photoUrl.huge = parcel2.readString();
		return photoUrl;
	}

	/**
	 * Each of the five size slots carries its own marker. For example, dimensions with only small
	 * set to 100 by 50 are stored as 1, 100, 50, -1, -1, -1, -1.
	 */
	private PhotoDimens readPhotoDimens(android.os.Parcel parcel2) {
		PhotoDimens photoDimens = new PhotoDimens();
		Dimen small = null;
		if (parcel2.readInt() == -1) {
			small = null;
		} else {
			small = readDimen(parcel2);
		}
		photoDimens.small = small;
		Dimen average = null;
		if (parcel2.readInt() == -1) {
			average = null;
		} else {
			average = readDimen(parcel2);
		}
		photoDimens.average = average;
		Dimen large = null;
		if (parcel2.readInt() == -1) {
			large = null;
		} else {
			large = readDimen(parcel2);
		}
		photoDimens.large = large;
		Dimen thumb = null;
		if (parcel2.readInt() == -1) {
			thumb = null;
		} else {
			thumb = readDimen(parcel2);
		}
		photoDimens.thumb = thumb;
		Dimen huge = null;
		if (parcel2.readInt() == -1) {
			huge = null;
		} else {
			huge = readDimen(parcel2);
		}
		photoDimens.huge = huge;
		return photoDimens;
	}

	/**
	 * Width is read before height, both as ints.
	 */
	private Dimen readDimen(android.os.Parcel parcel2) {
		Dimen dimen = new Dimen();
		dimen.width = parcel2.readInt();
		dimen.height = parcel2.readInt();
		return dimen;
	}

	/**
	 * The caller has already written the wrapper's marker, and this method adds the marker for the
	 * product inside.
	 */
	private void writeProductWrapper(Product.ProductWrapper productWrapper1, android.os.Parcel parcel2, int flags0) {
		if (productWrapper1.product == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeProduct(productWrapper1.product, parcel2, flags0);
		}
	}

	/**
	 * Each write here has a matching read at the same position in readProduct. Any change to the
	 * order or the types must be made on both sides together.
	 */
	private void writeProduct(Product product1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeString(product1.description);
		parcel2.writeString(product1.guarantee);
		parcel2.writeInt(product1.canAddReview);
		parcel2.writeString(product1.title);
		parcel2.writeString(product1.type);
		if (product1.subproducts == null) {
			parcel2.writeInt(-1);
		} else {
			// The size goes first so the reader knows how many marked elements follow. A null list
			// writes -1 instead and no elements.
			parcel2.writeInt(product1.subproducts.size());
			for (Product value : product1.subproducts) {
				if (value == null) {
					parcel2.writeInt(-1);
				} else {
					parcel2.writeInt(1);
					// Recursion writes a product once per reference, so an object reached twice
					// comes back as two separate copies. Writing only finishes if no product can
					// reach itself through its subproducts.
					writeProduct(value, parcel2, flags0);
				}
			}
		}
		// Dates are written with Java serialization and read back with readSerializable plus a
		// cast.
		parcel2.writeSerializable(product1.createdAt);
		if (product1.reviews == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(product1.reviews.size());
			for (ProductReview.Wrapper value : product1.reviews) {
				if (value == null) {
					parcel2.writeInt(-1);
				} else {
					parcel2.writeInt(1);
					writeProductReviewWrapper(value, parcel2, flags0);
				}
			}
		}
		parcel2.writeString(product1.startingAt);
		if (product1.price == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writePriceWrapper(product1.price, parcel2, flags0);
		}
		parcel2.writeInt(product1.editorChoice);
		if (product1.subproductWrappers == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(product1.subproductWrappers.size());
			for (SubProductWrapper value : product1.subproductWrappers) {
				if (value == null) {
					parcel2.writeInt(-1);
				} else {
					parcel2.writeInt(1);
					writeSubProductWrapper(value, parcel2, flags0);
				}
			}
		}
		parcel2.writeString(product1.endingAt);
		if (product1.company == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeCompanyWrapper(product1.company, parcel2, flags0);
		}
		// The id is written as a bare long, with no marker.
		parcel2.writeLong(product1.id);
		if (product1.categories == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(product1.categories.size());
			for (Category.CategoryWrapper value : product1.categories) {
				if (value == null) {
					parcel2.writeInt(-1);
				} else {
					parcel2.writeInt(1);
					writeCategoryWrapper(value, parcel2, flags0);
				}
			}
		}
		parcel2.writeSerializable(product1.updatedAt);
		parcel2.writeInt(product1.quantity);
		// The boolean is encoded as 1 for true and 0 for false.
		parcel2.writeInt(product1.canBook ? 1 : 0);
		if (product1.productLocations == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(product1.productLocations.size());
			for (ProductLocation.Wrapper value : product1.productLocations) {
				if (value == null) {
					parcel2.writeInt(-1);
				} else {
					parcel2.writeInt(1);
					writeProductLocationWrapper(value, parcel2, flags0);
				}
			}
		}
		// Covers are written before gallery photos, which is the order readProduct expects.
		if (product1.productCovers == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(product1.productCovers.size());
			for (ProductPhoto.ProductPhotoWrapper value : product1.productCovers) {
				if (value == null) {
					parcel2.writeInt(-1);
				} else {
					parcel2.writeInt(1);
					writeProductPhotoWrapper(value, parcel2, flags0);
				}
			}
		}
		if (product1.productPhotos == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(product1.productPhotos.size());
			for (ProductPhoto.ProductPhotoWrapper value : product1.productPhotos) {
				if (value == null) {
					parcel2.writeInt(-1);
				} else {
					parcel2.writeInt(1);
					writeProductPhotoWrapper(value, parcel2, flags0);
				}
			}
		}
		// These three strings close the product record, matching the last three reads in
		// readProduct.
		parcel2.writeString(product1.serviceDuration);
		parcel2.writeString(product1.conditions);
		parcel2.writeString(product1.status);
	}

	/**
	 * This writes the review's own marker. The list loop in writeProduct has already written the
	 * wrapper's marker.
	 */
	private void writeProductReviewWrapper(ProductReview.Wrapper productReviewWrapper1, android.os.Parcel parcel2, int flags0) {
		if (productReviewWrapper1.productReview == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeProductReview(productReviewWrapper1.productReview, parcel2, flags0);
		}
	}

	private void writeProductReview(ProductReview productReview1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeLong(productReview1.productId);
		// isOwner is written as 1 or 0, and the reader treats only 1 as true.
		parcel2.writeInt(productReview1.isOwner ? 1 : 0);
		parcel2.writeString(productReview1.author);
		parcel2.writeLong(productReview1.id);
		parcel2.writeString(productReview1.text);
		parcel2.writeSerializable(productReview1.creationDate);
	}

	private void writePriceWrapper(Price.PriceWrapper priceWrapper1, android.os.Parcel parcel2, int flags0) {
		if (priceWrapper1.price == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writePrice(priceWrapper1.price, parcel2, flags0);
		}
	}

	/**
	 * The field order and widths (float, float, double) must stay identical to readPrice.
	 */
	private void writePrice(Price price1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeString(price1.quantity);
		parcel2.writeSerializable(price1.endDate);
		parcel2.writeFloat(price1.price);
		parcel2.writeFloat(price1.oldPrice);
		parcel2.writeDouble(price1.discount);
		parcel2.writeString(price1.currency);
		parcel2.writeSerializable(price1.startDate);
	}

	private void writeSubProductWrapper(SubProductWrapper subProductWrapper1, android.os.Parcel parcel2, int flags0) {
		// The product is fetched through the helper's getter twice, once for the null test and
		// once for the write, and both calls read the same field.
		if (SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper1) == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeProduct(SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(subProductWrapper1), parcel2, flags0);
		}
	}

	private void writeCompanyWrapper(Company.CompanyWrapper companyWrapper1, android.os.Parcel parcel2, int flags0) {
		if (companyWrapper1.company == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeCompany(companyWrapper1.company, parcel2, flags0);
		}
	}

	/**
	 * Eight scalar fields come first, then the optional user, then the contacts list, mirroring
	 * readCompany.
	 */
	private void writeCompany(Company company1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeLong(company1.updaterId);
		parcel2.writeLong(company1.creatorId);
		parcel2.writeString(company1.description);
		parcel2.writeString(company1.minDiscount);
		parcel2.writeLong(company1.id);
		parcel2.writeString(company1.cityId);
		parcel2.writeString(company1.title);
		parcel2.writeLong(company1.version);
		// The user is optional and gets a marker. writeUserWrapper then writes a second marker for
		// the user inside.
		if (company1.user == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeUserWrapper(company1.user, parcel2, flags0);
		}
		if (company1.contacts == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(company1.contacts.size());
			for (Contact.Wrapper value : company1.contacts) {
				if (value == null) {
					parcel2.writeInt(-1);
				} else {
					parcel2.writeInt(1);
					writeContactWrapper(value, parcel2, flags0);
				}
			}
		}
	}

	private void writeUserWrapper(User.UserWrapper userWrapper1, android.os.Parcel parcel2, int flags0) {
		if (userWrapper1.user == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeUser(userWrapper1.user, parcel2, flags0);
		}
	}

	/**
	 * username and password must stay first because readUser consumes them before building User.
	 * Everything after follows readUser's assignment order.
	 */
	private void writeUser(User user1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeString(user1.username);
		parcel2.writeString(user1.password);
		parcel2.writeString(user1.lastName);
		if (user1.profile == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeProfileWrapper(user1.profile, parcel2, flags0);
		}
		parcel2.writeString(user1.cityId);
		parcel2.writeString(user1.birthDate);
		parcel2.writeString(user1.firstName);
		parcel2.writeString(user1.phoneNumber);
		parcel2.writeString(user1.socialService);
		parcel2.writeString(user1.passwordConfirm);
		parcel2.writeString(user1.scope);
		parcel2.writeString(user1.socialId);
		parcel2.writeString(user1.middleName);
		parcel2.writeLong(user1.id);
	}

	/**
	 * Writes -1 for a null profile, otherwise 1 followed by the profile's eleven strings.
	 */
	private void writeProfileWrapper(Profile.ProfileWrapper profileWrapper1, android.os.Parcel parcel2, int flags0) {
		if (profileWrapper1.profile == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeProfile(profileWrapper1.profile, parcel2, flags0);
		}
	}

	private void writeProfile(Profile profile1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeString(profile1.firstName);
		parcel2.writeString(profile1.lastName);
		parcel2.writeString(profile1.createdAt);
		parcel2.writeString(profile1.phoneNumber);
		parcel2.writeString(profile1.ownerLink);
		parcel2.writeString(profile1.agentLink);
		parcel2.writeString(profile1.middleName);
		parcel2.writeString(profile1.cityId);
		parcel2.writeString(profile1.birthDate);
		parcel2.writeString(profile1.username);
		parcel2.writeString(profile1.updatedAt);
	}

	private void writeContactWrapper(Contact.Wrapper contactWrapper1, android.os.Parcel parcel2, int flags0) {
		if (contactWrapper1.contact == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeContact(contactWrapper1.contact, parcel2, flags0);
		}
	}

	/**
	 * A contact is stored as id, type, value, with no markers inside.
	 */
	private void writeContact(Contact contact1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeLong(contact1.id);
		parcel2.writeString(contact1.type);
		parcel2.writeString(contact1.value);
	}

	private void writeCategoryWrapper(Category.CategoryWrapper categoryWrapper1, android.os.Parcel parcel2, int flags0) {
		if (categoryWrapper1.category == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeCategory(categoryWrapper1.category, parcel2, flags0);
		}
	}

	/**
	 * The category's boxed id needs its own marker, because a null id cannot be written as a long.
	 */
	private void writeCategory(Category category1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeString(category1.description);
		if (category1.id == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			// Unboxes the Long, which is reached only when the id is non-null.
			parcel2.writeLong((category1.id));
		}
		parcel2.writeString(category1.title);
		parcel2.writeInt(category1.productCount);
		parcel2.writeInt(category1.serverId);
	}

	private void writeProductLocationWrapper(ProductLocation.Wrapper productLocationWrapper1, android.os.Parcel parcel2, int flags0) {
		if (productLocationWrapper1.location == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeProductLocation(productLocationWrapper1.location, parcel2, flags0);
		}
	}

	/**
	 * latitude and longitude go first because readProductLocation passes them to the constructor.
	 */
	private void writeProductLocation(ProductLocation productLocation1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeDouble(productLocation1.latitude);
		parcel2.writeDouble(productLocation1.longitude);
		parcel2.writeString(productLocation1.address);
		parcel2.writeString(productLocation1.city);
		parcel2.writeLong(productLocation1.id);
	}

	private void writeProductPhotoWrapper(ProductPhoto.ProductPhotoWrapper productPhotoWrapper1, android.os.Parcel parcel2, int flags0) {
		if (productPhotoWrapper1.productPhoto == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeProductPhoto(productPhotoWrapper1.productPhoto, parcel2, flags0);
		}
	}

	/**
	 * This must mirror readProductPhoto exactly, including the two nested optional parts, photoUrl
	 * and dimensions.
	 */
	private void writeProductPhoto(ProductPhoto productPhoto1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeString(productPhoto1.image);
		parcel2.writeSerializable(productPhoto1.createdAt);
		if (productPhoto1.photoUrl == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writePhotoUrl(productPhoto1.photoUrl, parcel2, flags0);
		}
		parcel2.writeLong(productPhoto1.productId);
		parcel2.writeLong(productPhoto1.size);
		parcel2.writeInt(productPhoto1.isMain);
		parcel2.writeLong(productPhoto1.id);
		parcel2.writeString(productPhoto1.type);
		parcel2.writeInt(productPhoto1.isCover);
		parcel2.writeInt(productPhoto1.queue);
		if (productPhoto1.dimensions == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writePhotoDimens(productPhoto1.dimensions, parcel2, flags0);
		}
	}

	private void writePhotoUrl(PhotoUrl photoUrl1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeString(photoUrl1.small);
		parcel2.writeString(photoUrl1.average);
		parcel2.writeString(photoUrl1.large);
		parcel2.writeString(photoUrl1.thumb);
		parcel2.writeString(photoUrl1.huge);
	}

	/**
	 * Each of the five sizes is written as a marker plus width and height, in the order small,
	 * average, large, thumb, huge.
	 */
	private void writePhotoDimens(PhotoDimens photoDimens1, android.os.Parcel parcel2, int flags0) {
		if (photoDimens1.small == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeDimen(photoDimens1.small, parcel2, flags0);
		}
		if (photoDimens1.average == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeDimen(photoDimens1.average, parcel2, flags0);
		}
		if (photoDimens1.large == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeDimen(photoDimens1.large, parcel2, flags0);
		}
		if (photoDimens1.thumb == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeDimen(photoDimens1.thumb, parcel2, flags0);
		}
		if (photoDimens1.huge == null) {
			parcel2.writeInt(-1);
		} else {
			parcel2.writeInt(1);
			writeDimen(photoDimens1.huge, parcel2, flags0);
		}
	}

	/**
	 * Width is written before height, matching readDimen.
	 */
	private void writeDimen(Dimen dimen1, android.os.Parcel parcel2, int flags0) {
		parcel2.writeInt(dimen1.width);
		parcel2.writeInt(dimen1.height);
	}

	/**
	 * The framework calls createFromParcel to rebuild one instance and newArray to allocate typed
	 * arrays.
	 */
	private static final class ProductWrapperCreator implements Parcelable.Creator<Product$ProductWrapper$$Parcelable> {

		@Override
		public Product$ProductWrapper$$Parcelable createFromParcel(Parcel parcel) {
			// Delegates to the parcel constructor, which reads the leading marker and the full
			// product tree.
			return new Product$ProductWrapper$$Parcelable(parcel);
		}

		@Override
		public Product$ProductWrapper$$Parcelable[] newArray(int size) {
			// The returned array holds only nulls, and the framework fills it in.
			return new Product$ProductWrapper$$Parcelable[size];
		}

	}

}
