/*
 * Converts a Product and everything it holds to and from an Android Parcel: reviews, price,
 * company with its user, profile and contacts, categories, locations, cover and gallery photos,
 * and nested sub-products. writeToParcel walks the object graph through the private write methods,
 * and the Parcel constructor walks it back through the matching read methods, so each reader must
 * consume exactly what its writer emitted, in the same order and with the same value widths. Every
 * nullable object is preceded by an int marker (-1 for null, 1 for present), and every list by its
 * size (or -1 for null) with a marker before each element. Sub-products call back into the same
 * product reader and writer, so the recursion is as deep as the nesting. The wrapped Product is
 * the only state; a constructor sets it once and getParcel exposes it.
 */
package ru.galdara.android.app.data.model.api.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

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
 * Implements both Android's Parcelable and the Parceler library's ParcelWrapper, so callers can
 * wrap a Product to put it into a Parcel and later unwrap it with getParcel.
 */
public class Product$$Parcelable implements Parcelable, ParcelWrapper<Product> {

	/**
	 * Android finds this static CREATOR field to rebuild instances from a Parcel; it only forwards
	 * to the Parcel constructor.
	 */
	public static final Product$$Parcelable.Creator$$16 CREATOR = new Product$$Parcelable.Creator$$16();
	/**
	 * May be null, in which case writeToParcel writes only the -1 marker and nothing else.
	 */
	private Product product;

	/**
	 * The Parcel must be positioned exactly where writeToParcel began writing. The leading marker
	 * decides the case: -1 leaves the product null, and any other value decodes a full product.
	 */
	public Product$$Parcelable(Parcel parcel) {
		Product value = null;
		if (parcel.readInt() != -1) {
			value = this.readProduct(parcel);
		}

		this.product = value;
	}

	/**
	 * Keeps the reference without copying it, so writeToParcel writes the product's state as it is
	 * at write time.
	 */
	public Product$$Parcelable(Product product) {
		this.product = product;
	}

	/**
	 * Writes a presence marker, then the product's fields. The same flags value is passed down to
	 * every nested writer.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (this.product == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeProduct(this.product, parcel, flags);
		}
	}

	/**
	 * Builds a Product field by field, in the exact order writeProduct writes them. Adding,
	 * removing or reordering a field on one side only shifts every later read and corrupts the
	 * rest of the object. Lists always come back as ArrayLists, whatever list type was written.
	 */
	private Product readProduct(Parcel parcel) {
		Product product = new Product();
		product.description = parcel.readString();
		product.guarantee = parcel.readString();
		product.canAddReview = parcel.readInt();
		product.title = parcel.readString();
		product.type = parcel.readString();
		// List encoding: a negative count means the list was null, and 0 gives an empty ArrayList,
		// so null and empty stay distinct. Example: [a, null] was written as 2, 1, a's fields, -1;
		// the loop reads marker 1 and decodes a, then reads -1 and adds null.
		int count = parcel.readInt();
		ArrayList<Product> subproducts;
		if (count < 0) {
			subproducts = null;
		} else {
			subproducts = new ArrayList<>();

			for(int i = 0; i < count; ++i) {
				Product subproduct;
				if (parcel.readInt() == -1) {
					subproduct = null;
				} else {
					// Sub-products reuse readProduct, so each nested level adds one more level of
					// recursion.
					subproduct = this.readProduct(parcel);
				}

				subproducts.add(subproduct);
			}
		}

		product.subproducts = subproducts;
		// Dates travel as Java-serialized objects, so the cast matches what writeSerializable
		// stored; a date written as null comes back as null.
		product.createdAt = (Date)parcel.readSerializable();
		count = parcel.readInt();
		ArrayList<ProductReview.Wrapper> reviews;
		if (count < 0) {
			reviews = null;
		} else {
			reviews = new ArrayList<>();

			for(int i = 0; i < count; ++i) {
				ProductReview.Wrapper review;
				if (parcel.readInt() == -1) {
					review = null;
				} else {
					review = this.readProductReviewWrapper(parcel);
				}

				reviews.add(review);
			}
		}

		product.reviews = reviews;
		product.startingAt = parcel.readString();
		Price.PriceWrapper price;
		// A single nullable object uses one marker: -1 means null, and any other value means the
		// object's fields follow.
		if (parcel.readInt() == -1) {
			price = null;
		} else {
			price = this.readPriceWrapper(parcel);
		}

		product.price = price;
		product.editorChoice = parcel.readInt();
		count = parcel.readInt();
		ArrayList<SubProductWrapper> subproductWrappers;
		if (count < 0) {
			subproductWrappers = null;
		} else {
			subproductWrappers = new ArrayList<>();

			for(int i = 0; i < count; ++i) {
				SubProductWrapper subproductWrapper;
				if (parcel.readInt() == -1) {
					subproductWrapper = null;
				} else {
					// Each sub-product wrapper holds a full Product. This is a second path back
					// into readProduct, separate from the subproducts list above.
					subproductWrapper = this.readSubProductWrapper(parcel);
				}

				subproductWrappers.add(subproductWrapper);
			}
		}

		product.subproductWrappers = subproductWrappers;
		product.endingAt = parcel.readString();
		Company.CompanyWrapper company;
		if (parcel.readInt() == -1) {
			company = null;
		} else {
			company = this.readCompanyWrapper(parcel);
		}

		product.company = company;
		product.id = parcel.readLong();
		count = parcel.readInt();
		ArrayList<Category.CategoryWrapper> categories;
		if (count < 0) {
			categories = null;
		} else {
			categories = new ArrayList<>();

			for(int i = 0; i < count; ++i) {
				Category.CategoryWrapper category;
				if (parcel.readInt() == -1) {
					category = null;
				} else {
					category = this.readCategoryWrapper(parcel);
				}

				categories.add(category);
			}
		}

		product.categories = categories;
		product.updatedAt = (Date)parcel.readSerializable();
		product.quantity = parcel.readInt();
		boolean canBook;
		// Booleans are stored as ints. The writer emits 1 or 0, and only 1 is read back as true.
		if (parcel.readInt() == 1) {
			canBook = true;
		} else {
			canBook = false;
		}
		product.canBook = canBook;
		count = parcel.readInt();
		ArrayList<ProductLocation.Wrapper> locations;
		if (count < 0) {
			locations = null;
		} else {
			locations = new ArrayList<>();

			for(int i = 0; i < count; ++i) {
				ProductLocation.Wrapper location;
				if (parcel.readInt() == -1) {
					location = null;
				} else {
					location = this.readProductLocationWrapper(parcel);
				}

				locations.add(location);
			}
		}

		product.productLocations = locations;
		count = parcel.readInt();
		// Covers and photos share one element reader. They are read in the writer's order, covers
		// first, so swapping these two blocks would swap the lists.
		ArrayList<ProductPhoto.ProductPhotoWrapper> covers;
		if (count < 0) {
			covers = null;
		} else {
			covers = new ArrayList<>();

			for(int i = 0; i < count; ++i) {
				ProductPhoto.ProductPhotoWrapper cover;
				if (parcel.readInt() == -1) {
					cover = null;
				} else {
					cover = this.readProductPhotoWrapper(parcel);
				}

				covers.add(cover);
			}
		}

		product.productCovers = covers;
		count = parcel.readInt();
		ArrayList<ProductPhoto.ProductPhotoWrapper> photos;
		if (count < 0) {
			photos = null;
		} else {
			photos = new ArrayList<>();

			for(int i = 0; i < count; ++i) {
				ProductPhoto.ProductPhotoWrapper photo;
				if (parcel.readInt() == -1) {
					photo = null;
				} else {
					photo = this.readProductPhotoWrapper(parcel);
				}

				photos.add(photo);
			}
		}

		product.productPhotos = photos;
		// These three strings end a product record. Whatever the Parcel holds next belongs to the
		// enclosing list or to the caller.
		product.serviceDuration = parcel.readString();
		product.conditions = parcel.readString();
		product.status = parcel.readString();
		return product;
	}

	/**
	 * The wrapper carries its own marker for the inner review, so a present wrapper holding a null
	 * review was written as 1 then -1 and is restored the same way.
	 */
	private ProductReview.Wrapper readProductReviewWrapper(Parcel parcel) {
		ProductReview.Wrapper wrapper = new ProductReview.Wrapper();
		ProductReview review;
		if (parcel.readInt() == -1) {
			review = null;
		} else {
			review = this.readProductReview(parcel);
		}

		wrapper.productReview = review;
		return wrapper;
	}

	/**
	 * Reads in writeProductReview's order: productId, owner flag, author, id, text, creation date.
	 */
	private ProductReview readProductReview(Parcel parcel) {
		ProductReview review = new ProductReview();
		review.productId = parcel.readLong();
		boolean isOwner;
		if (parcel.readInt() == 1) {
			isOwner = true;
		} else {
			isOwner = false;
		}

		review.isOwner = isOwner;
		review.author = parcel.readString();
		review.id = parcel.readLong();
		review.text = parcel.readString();
		review.creationDate = (Date)parcel.readSerializable();
		return review;
	}

	/**
	 * As with reviews, there are two nesting levels: the caller has consumed the wrapper's marker,
	 * and this reads the marker for the Price inside it.
	 */
	private Price.PriceWrapper readPriceWrapper(Parcel parcel) {
		Price.PriceWrapper wrapper = new Price.PriceWrapper();
		Price price;
		if (parcel.readInt() == -1) {
			price = null;
		} else {
			price = this.readPrice(parcel);
		}

		wrapper.price = price;
		return wrapper;
	}

	/**
	 * Each numeric field must be read with the width it was written with: price and oldPrice as
	 * floats, discount as a double. A mismatch would misalign every value after it.
	 */
	private Price readPrice(Parcel parcel) {
		Price price = new Price();
		price.quantity = parcel.readString();
		price.endDate = (Date)parcel.readSerializable();
		price.price = parcel.readFloat();
		price.oldPrice = parcel.readFloat();
		price.discount = parcel.readDouble();
		price.currency = parcel.readString();
		price.startDate = (Date)parcel.readSerializable();
		return price;
	}

	/**
	 * The decoded product goes to the wrapper through SubProductWrapper$$PackageHelper rather than
	 * direct field access; writeSubProductWrapper fetches it back through the same helper.
	 */
	private SubProductWrapper readSubProductWrapper(Parcel parcel) {
		SubProductWrapper wrapper = new SubProductWrapper();
		Product product;
		if (parcel.readInt() == -1) {
			product = null;
		} else {
			product = this.readProduct(parcel);
		}

		SubProductWrapper$$PackageHelper.accessSubProductWrapper$FS$product(wrapper, product);
		return wrapper;
	}

	private Company.CompanyWrapper readCompanyWrapper(Parcel parcel) {
		Company.CompanyWrapper wrapper = new Company.CompanyWrapper();
		Company company;
		if (parcel.readInt() == -1) {
			company = null;
		} else {
			company = this.readCompany(parcel);
		}

		wrapper.company = company;
		return wrapper;
	}

	/**
	 * Mirrors writeCompany: longs and strings interleaved exactly as written, then an optional
	 * user wrapper, then a nullable contact list using the same count-and-marker encoding as the
	 * product's lists.
	 */
	private Company readCompany(Parcel parcel) {
		Company company = new Company();
		company.updaterId = parcel.readLong();
		company.creatorId = parcel.readLong();
		company.description = parcel.readString();
		company.minDiscount = parcel.readString();
		company.id = parcel.readLong();
		company.cityId = parcel.readString();
		company.title = parcel.readString();
		company.version = parcel.readLong();
		User.UserWrapper user;
		if (parcel.readInt() == -1) {
			user = null;
		} else {
			user = this.readUserWrapper(parcel);
		}

		company.user = user;
		int count = parcel.readInt();
		ArrayList<Contact.Wrapper> contacts;
		if (count < 0) {
			contacts = null;
		} else {
			contacts = new ArrayList<>();

			for(int i = 0; i < count; ++i) {
				Contact.Wrapper contact;
				if (parcel.readInt() == -1) {
					contact = null;
				} else {
					contact = this.readContactWrapper(parcel);
				}

				contacts.add(contact);
			}
		}

		company.contacts = contacts;
		return company;
	}

	private User.UserWrapper readUserWrapper(Parcel parcel) {
		User.UserWrapper wrapper = new User.UserWrapper();
		User user;
		if (parcel.readInt() == -1) {
			user = null;
		} else {
			user = this.readUser(parcel);
		}

		wrapper.user = user;
		return wrapper;
	}

	/**
	 * Java evaluates constructor arguments left to right, so the first readString is always the
	 * constructor's first argument; swapping the arguments would swap the two values read.
	 */
	private User readUser(Parcel parcel) {
		// username and password, in that order
		User user = new User(parcel.readString(), parcel.readString());
		user.lastName = parcel.readString();
		// The profile sits between lastName and cityId because writeUser emits it at that point.
		Profile.ProfileWrapper profile;
		if (parcel.readInt() == -1) {
			profile = null;
		} else {
			profile = this.readProfileWrapper(parcel);
		}

		user.profile = profile;
		user.cityId = parcel.readString();
		user.birthDate = parcel.readString();
		user.firstName = parcel.readString();
		user.phoneNumber = parcel.readString();
		user.socialService = parcel.readString();
		user.passwordConfirm = parcel.readString();
		user.scope = parcel.readString();
		user.socialId = parcel.readString();
		user.middleName = parcel.readString();
		user.id = parcel.readLong();
		return user;
	}

	/**
	 * Unlike the other wrappers, this one is built through its constructor after the inner profile
	 * is decoded, rather than by assigning a field.
	 */
	private Profile.ProfileWrapper readProfileWrapper(Parcel parcel) {
		Profile profile;
		if (parcel.readInt() == -1) {
			profile = null;
		} else {
			profile = this.readProfile(parcel);
		}

		return new Profile.ProfileWrapper(profile);
	}

	/**
	 * All eleven profile fields are strings, read in the order writeProfile emits them.
	 */
	private Profile readProfile(Parcel parcel) {
		Profile profile = new Profile();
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
	 * Same two-level pattern as the other wrappers: the caller consumed the wrapper's marker, and
	 * this reads the one for the Contact inside.
	 */
	private Contact.Wrapper readContactWrapper(Parcel parcel) {
		Contact.Wrapper wrapper = new Contact.Wrapper();
		Contact contact;
		if (parcel.readInt() == -1) {
			contact = null;
		} else {
			contact = this.readContact(parcel);
		}

		wrapper.contact = contact;
		return wrapper;
	}

	/**
	 * Reads id as a long before the two strings, matching writeContact.
	 */
	private Contact readContact(Parcel parcel) {
		Contact contact = new Contact();
		contact.id = parcel.readLong();
		contact.type = parcel.readString();
		contact.value = parcel.readString();
		return contact;
	}

	private Category.CategoryWrapper readCategoryWrapper(Parcel parcel) {
		Category.CategoryWrapper wrapper = new Category.CategoryWrapper();
		Category category;
		if (parcel.readInt() == -1) {
			category = null;
		} else {
			category = this.readCategory(parcel);
		}

		wrapper.category = category;
		return wrapper;
	}

	/**
	 * The boxed Long id has its own marker. The writer emits -1 or 1, and this reader treats any
	 * negative value as null, so a null id takes 4 bytes and a present one 12 (marker plus long).
	 */
	private Category readCategory(Parcel parcel) {
		Category category = new Category();
		category.description = parcel.readString();
		int idMarker = parcel.readInt();
		Long id;
		if (idMarker < 0) {
			id = null;
		} else {
			id = parcel.readLong();
		}

		category.id = id;
		category.title = parcel.readString();
		category.productCount = parcel.readInt();
		category.serverId = parcel.readInt();
		return category;
	}

	private ProductLocation.Wrapper readProductLocationWrapper(Parcel parcel) {
		ProductLocation.Wrapper wrapper = new ProductLocation.Wrapper();
		ProductLocation location;
		if (parcel.readInt() == -1) {
			location = null;
		} else {
			location = this.readProductLocation(parcel);
		}

		wrapper.location = location;
		return wrapper;
	}

	/**
	 * Latitude and longitude are read into locals first because the constructor needs them, and
	 * they must be the first two values because writeProductLocation writes them before address,
	 * city and id.
	 */
	private ProductLocation readProductLocation(Parcel parcel) {
		double latitude = parcel.readDouble();
		double longitude = parcel.readDouble();
		ProductLocation location = new ProductLocation(latitude, longitude);
		location.address = parcel.readString();
		location.city = parcel.readString();
		location.id = parcel.readLong();
		return location;
	}

	/**
	 * Decodes both covers and gallery photos, since both lists store the same wrapper type.
	 */
	private ProductPhoto.ProductPhotoWrapper readProductPhotoWrapper(Parcel parcel) {
		ProductPhoto.ProductPhotoWrapper wrapper = new ProductPhoto.ProductPhotoWrapper();
		ProductPhoto photo;
		if (parcel.readInt() == -1) {
			photo = null;
		} else {
			photo = this.readProductPhoto(parcel);
		}

		wrapper.productPhoto = photo;
		return wrapper;
	}

	/**
	 * isMain, isCover and queue are plain ints here, not the 1/0 boolean encoding, so any int
	 * value round-trips unchanged.
	 */
	private ProductPhoto readProductPhoto(Parcel parcel) {
		ProductPhoto photo = new ProductPhoto();
		photo.image = parcel.readString();
		photo.createdAt = (Date)parcel.readSerializable();
		PhotoUrl photoUrl;
		if (parcel.readInt() == -1) {
			photoUrl = null;
		} else {
			photoUrl = this.readPhotoUrl(parcel);
		}

		photo.photoUrl = photoUrl;
		photo.productId = parcel.readLong();
		photo.size = parcel.readLong();
		photo.isMain = parcel.readInt();
		photo.id = parcel.readLong();
		photo.type = parcel.readString();
		photo.isCover = parcel.readInt();
		photo.queue = parcel.readInt();
		PhotoDimens dimensions;
		if (parcel.readInt() == -1) {
			dimensions = null;
		} else {
			dimensions = this.readPhotoDimens(parcel);
		}

		photo.dimensions = dimensions;
		return photo;
	}

	private PhotoUrl readPhotoUrl(Parcel parcel) {
		PhotoUrl photoUrl = new PhotoUrl();
		photoUrl.small = parcel.readString();
		photoUrl.average = parcel.readString();
		photoUrl.large = parcel.readString();
		photoUrl.thumb = parcel.readString();
		photoUrl.huge = parcel.readString();
		return photoUrl;
	}

	/**
	 * Five optional Dimen slots in the fixed order small, average, large, thumb, huge, each with
	 * its own marker. The dimen local is reused for the first four, which works because each value
	 * is stored before the next read.
	 */
	private PhotoDimens readPhotoDimens(Parcel parcel) {
		PhotoDimens dimensions = new PhotoDimens();
		Dimen dimen;
		if (parcel.readInt() == -1) {
			dimen = null;
		} else {
			dimen = this.readDimen(parcel);
		}

		dimensions.small = dimen;
		if (parcel.readInt() == -1) {
			dimen = null;
		} else {
			dimen = this.readDimen(parcel);
		}

		dimensions.average = dimen;
		if (parcel.readInt() == -1) {
			dimen = null;
		} else {
			dimen = this.readDimen(parcel);
		}

		dimensions.large = dimen;
		if (parcel.readInt() == -1) {
			dimen = null;
		} else {
			dimen = this.readDimen(parcel);
		}

		dimensions.thumb = dimen;
		Dimen hugeDimen;
		if (parcel.readInt() == -1) {
			hugeDimen = null;
		} else {
			hugeDimen = this.readDimen(parcel);
		}

		dimensions.huge = hugeDimen;
		return dimensions;
	}

	/**
	 * Width is read before height, matching writeDimen.
	 */
	private Dimen readDimen(Parcel parcel) {
		Dimen dimen = new Dimen();
		dimen.width = parcel.readInt();
		dimen.height = parcel.readInt();
		return dimen;
	}

	/**
	 * Writes every product field in the order readProduct expects. Each list is written as -1 when
	 * null; otherwise as its size followed, for each element, by 1 and its fields, or by -1.
	 */
	private void writeProduct(Product product, Parcel parcel, int flags) {
		parcel.writeString(product.description);
		parcel.writeString(product.guarantee);
		parcel.writeInt(product.canAddReview);
		parcel.writeString(product.title);
		parcel.writeString(product.type);
		Iterator iterator;
		if (product.subproducts == null) {
			parcel.writeInt(-1);
		} else {
			// The size is written before iterating, so the list must not change during the write;
			// otherwise the reader would expect a different number of entries than follow.
			parcel.writeInt(product.subproducts.size());
			iterator = product.subproducts.iterator();

			while(iterator.hasNext()) {
				Product subproduct;
				if ((subproduct = (Product)iterator.next()) == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					// Nested products recurse here, so the sub-product graph must be a tree: a
					// product that can reach itself would recurse without end.
					this.writeProduct(subproduct, parcel, flags);
				}
			}
		}

		// writeSerializable also accepts a null date, which readSerializable returns as null.
		parcel.writeSerializable(product.createdAt);
		if (product.reviews == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(product.reviews.size());
			iterator = product.reviews.iterator();

			while(iterator.hasNext()) {
				ProductReview.Wrapper review;
				if ((review = (ProductReview.Wrapper)iterator.next()) == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					this.writeProductReviewWrapper(review, parcel, flags);
				}
			}
		}

		parcel.writeString(product.startingAt);
		if (product.price == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			// The wrapper's own presence was checked above; writePriceWrapper then adds a second
			// marker for the Price inside it.
			this.writePriceWrapper(product.price, parcel, flags);
		}

		parcel.writeInt(product.editorChoice);
		if (product.subproductWrappers == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(product.subproductWrappers.size());
			iterator = product.subproductWrappers.iterator();

			while(iterator.hasNext()) {
				SubProductWrapper subproductWrapper;
				if ((subproductWrapper = (SubProductWrapper)iterator.next()) == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					// This is the second recursion path into writeProduct, through the wrapper's
					// product.
					this.writeSubProductWrapper(subproductWrapper, parcel, flags);
				}
			}
		}

		parcel.writeString(product.endingAt);
		if (product.company == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeCompanyWrapper(product.company, parcel, flags);
		}

		parcel.writeLong(product.id);
		if (product.categories == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(product.categories.size());
			iterator = product.categories.iterator();

			while(iterator.hasNext()) {
				Category.CategoryWrapper category;
				if ((category = (Category.CategoryWrapper)iterator.next()) == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					this.writeCategoryWrapper(category, parcel, flags);
				}
			}
		}

		parcel.writeSerializable(product.updatedAt);
		parcel.writeInt(product.quantity);
		// Encodes the boolean as 1 or 0 to match the == 1 test in readProduct.
		parcel.writeInt(product.canBook ? 1 : 0);
		if (product.productLocations == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(product.productLocations.size());
			iterator = product.productLocations.iterator();

			while(iterator.hasNext()) {
				ProductLocation.Wrapper location;
				if ((location = (ProductLocation.Wrapper)iterator.next()) == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					this.writeProductLocationWrapper(location, parcel, flags);
				}
			}
		}

		// Covers must be written before photos because readProduct reads them in that order.
		if (product.productCovers == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(product.productCovers.size());
			iterator = product.productCovers.iterator();

			while(iterator.hasNext()) {
				ProductPhoto.ProductPhotoWrapper cover;
				if ((cover = (ProductPhoto.ProductPhotoWrapper)iterator.next()) == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					this.writeProductPhotoWrapper(cover, parcel, flags);
				}
			}
		}

		if (product.productPhotos == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(product.productPhotos.size());
			iterator = product.productPhotos.iterator();

			while(iterator.hasNext()) {
				ProductPhoto.ProductPhotoWrapper photo;
				if ((photo = (ProductPhoto.ProductPhotoWrapper)iterator.next()) == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					this.writeProductPhotoWrapper(photo, parcel, flags);
				}
			}
		}

		// These three strings must stay last, since readProduct reads them last.
		parcel.writeString(product.serviceDuration);
		parcel.writeString(product.conditions);
		parcel.writeString(product.status);
	}

	/**
	 * The caller has already written the wrapper's own marker and ensured the wrapper is non-null;
	 * this adds a second marker for the review inside it.
	 */
	private void writeProductReviewWrapper(ProductReview.Wrapper wrapper, Parcel parcel, int flags) {
		if (wrapper.productReview == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeProductReview(wrapper.productReview, parcel, flags);
		}
	}

	/**
	 * Field order here defines what readProductReview must read; change both together.
	 */
	private void writeProductReview(ProductReview review, Parcel parcel, int flags) {
		parcel.writeLong(review.productId);
		parcel.writeInt(review.isOwner ? 1 : 0);
		parcel.writeString(review.author);
		parcel.writeLong(review.id);
		parcel.writeString(review.text);
		parcel.writeSerializable(review.creationDate);
	}

	/**
	 * Same nested-marker pattern as the review wrapper.
	 */
	private void writePriceWrapper(Price.PriceWrapper wrapper, Parcel parcel, int flags) {
		if (wrapper.price == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writePrice(wrapper.price, parcel, flags);
		}
	}

	/**
	 * Uses float, float, double widths for the three numbers, which readPrice must match.
	 */
	private void writePrice(Price price, Parcel parcel, int flags) {
		parcel.writeString(price.quantity);
		parcel.writeSerializable(price.endDate);
		parcel.writeFloat(price.price);
		parcel.writeFloat(price.oldPrice);
		parcel.writeDouble(price.discount);
		parcel.writeString(price.currency);
		parcel.writeSerializable(price.startDate);
	}

	/**
	 * Gets the product through the package helper twice, once for the null check and once to write
	 * it.
	 */
	private void writeSubProductWrapper(SubProductWrapper wrapper, Parcel parcel, int flags) {
		if (SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(wrapper) == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeProduct(SubProductWrapper$$PackageHelper.accessSubProductWrapper$FG$product(wrapper), parcel, flags);
		}
	}

	private void writeCompanyWrapper(Company.CompanyWrapper wrapper, Parcel parcel, int flags) {
		if (wrapper.company == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeCompany(wrapper.company, parcel, flags);
		}
	}

	/**
	 * Writes the fixed fields, then the optional user, then the contact list using the same
	 * count-and-marker encoding as the product's lists.
	 */
	private void writeCompany(Company company, Parcel parcel, int flags) {
		parcel.writeLong(company.updaterId);
		parcel.writeLong(company.creatorId);
		parcel.writeString(company.description);
		parcel.writeString(company.minDiscount);
		parcel.writeLong(company.id);
		parcel.writeString(company.cityId);
		parcel.writeString(company.title);
		parcel.writeLong(company.version);
		if (company.user == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeUserWrapper(company.user, parcel, flags);
		}

		if (company.contacts == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(company.contacts.size());
			Iterator iterator = company.contacts.iterator();

			while(iterator.hasNext()) {
				Contact.Wrapper contact;
				if ((contact = (Contact.Wrapper)iterator.next()) == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					this.writeContactWrapper(contact, parcel, flags);
				}
			}
		}

	}

	/**
	 * The caller guarantees the wrapper is non-null; only the inner user may be null here.
	 */
	private void writeUserWrapper(User.UserWrapper wrapper, Parcel parcel, int flags) {
		if (wrapper.user == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeUser(wrapper.user, parcel, flags);
		}
	}

	/**
	 * Username and password go first, matching the argument order of the User constructor call in
	 * readUser.
	 */
	private void writeUser(User user, Parcel parcel, int flags) {
		parcel.writeString(user.username);
		parcel.writeString(user.password);
		parcel.writeString(user.lastName);
		if (user.profile == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeProfileWrapper(user.profile, parcel, flags);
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
	 * The marker written here is read by readProfileWrapper before it calls the ProfileWrapper
	 * constructor.
	 */
	private void writeProfileWrapper(Profile.ProfileWrapper wrapper, Parcel parcel, int flags) {
		if (wrapper.profile == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeProfile(wrapper.profile, parcel, flags);
		}
	}

	/**
	 * Eleven strings in the order readProfile expects.
	 */
	private void writeProfile(Profile profile, Parcel parcel, int flags) {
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
	 * Same two-level marker pattern as the other wrappers.
	 */
	private void writeContactWrapper(Contact.Wrapper wrapper, Parcel parcel, int flags) {
		if (wrapper.contact == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeContact(wrapper.contact, parcel, flags);
		}
	}

	/**
	 * Writes the long id before the two strings, matching readContact.
	 */
	private void writeContact(Contact contact, Parcel parcel, int flags) {
		parcel.writeLong(contact.id);
		parcel.writeString(contact.type);
		parcel.writeString(contact.value);
	}

	/**
	 * The wrapper is non-null here; only the inner category may be null.
	 */
	private void writeCategoryWrapper(Category.CategoryWrapper wrapper, Parcel parcel, int flags) {
		if (wrapper.category == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeCategory(wrapper.category, parcel, flags);
		}
	}

	/**
	 * The Long id gets its own marker, and it is unboxed by writeLong only in the non-null branch.
	 */
	private void writeCategory(Category category, Parcel parcel, int flags) {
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

	/**
	 * The wrapper is non-null here; only the inner location may be null.
	 */
	private void writeProductLocationWrapper(ProductLocation.Wrapper wrapper, Parcel parcel, int flags) {
		if (wrapper.location == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeProductLocation(wrapper.location, parcel, flags);
		}
	}

	/**
	 * Latitude and longitude go first because readProductLocation needs them for the constructor
	 * before reading the rest.
	 */
	private void writeProductLocation(ProductLocation location, Parcel parcel, int flags) {
		parcel.writeDouble(location.latitude);
		parcel.writeDouble(location.longitude);
		parcel.writeString(location.address);
		parcel.writeString(location.city);
		parcel.writeLong(location.id);
	}

	/**
	 * Shared by covers and photos, so any change here affects both lists.
	 */
	private void writeProductPhotoWrapper(ProductPhoto.ProductPhotoWrapper wrapper, Parcel parcel, int flags) {
		if (wrapper.productPhoto == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeProductPhoto(wrapper.productPhoto, parcel, flags);
		}
	}

	/**
	 * Optional photoUrl and dimensions each get a marker; the ints and longs between them are
	 * written unconditionally.
	 */
	private void writeProductPhoto(ProductPhoto photo, Parcel parcel, int flags) {
		parcel.writeString(photo.image);
		parcel.writeSerializable(photo.createdAt);
		if (photo.photoUrl == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writePhotoUrl(photo.photoUrl, parcel, flags);
		}

		parcel.writeLong(photo.productId);
		parcel.writeLong(photo.size);
		parcel.writeInt(photo.isMain);
		parcel.writeLong(photo.id);
		parcel.writeString(photo.type);
		parcel.writeInt(photo.isCover);
		parcel.writeInt(photo.queue);
		if (photo.dimensions == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writePhotoDimens(photo.dimensions, parcel, flags);
		}
	}

	/**
	 * Five nullable strings with no markers, since writeString itself encodes null.
	 */
	private void writePhotoUrl(PhotoUrl photoUrl, Parcel parcel, int flags) {
		parcel.writeString(photoUrl.small);
		parcel.writeString(photoUrl.average);
		parcel.writeString(photoUrl.large);
		parcel.writeString(photoUrl.thumb);
		parcel.writeString(photoUrl.huge);
	}

	/**
	 * Each of the five slots is independent, so any mix of null and present sizes round-trips.
	 */
	private void writePhotoDimens(PhotoDimens dimensions, Parcel parcel, int flags) {
		if (dimensions.small == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeDimen(dimensions.small, parcel, flags);
		}

		if (dimensions.average == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeDimen(dimensions.average, parcel, flags);
		}

		if (dimensions.large == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeDimen(dimensions.large, parcel, flags);
		}

		if (dimensions.thumb == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeDimen(dimensions.thumb, parcel, flags);
		}

		if (dimensions.huge == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			this.writeDimen(dimensions.huge, parcel, flags);
		}
	}

	/**
	 * Width then height, two ints per Dimen.
	 */
	private void writeDimen(Dimen dimen, Parcel parcel, int flags) {
		parcel.writeInt(dimen.width);
		parcel.writeInt(dimen.height);
	}

	/**
	 * Returns 0 because only strings, numbers and serialized dates are written here, never file
	 * descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns null when null was wrapped or when the source Parcel carried the -1 marker.
	 */
	@Override
	public Product getParcel() {
		return this.product;
	}

	/**
	 * newArray only allocates the array; its slots start as null.
	 */
	private static final class Creator$$16 implements Parcelable.Creator<Product$$Parcelable> {

		@Override
		public Product$$Parcelable createFromParcel(Parcel parcel) {
			return new Product$$Parcelable(parcel);
		}

		@Override
		public Product$$Parcelable[] newArray(int size) {
			return new Product$$Parcelable[size];
		}
	}
}
