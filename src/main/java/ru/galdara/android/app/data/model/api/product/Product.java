/*
 * Models a product as the API sends it: Gson fills fields from their JSON keys and Parceler makes
 * the class parcelable. Related data arrives as lists of wrapper objects, which the getters unwrap
 * into plain lists, usually giving empty lists or empty strings when data is missing. Subproducts
 * are derived once from subproductWrappers, keeping only those in stock, and valid() relies on
 * them. ProductListWrapper.getProducts and the static getFilteredProducts methods drop every
 * product that fails valid().
 */
package ru.galdara.android.app.data.model.api.product;

import android.location.Location;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.Company;
import ru.galdara.android.app.data.model.api.Price;
import ru.galdara.android.app.data.model.api.product.subproduct.SubProductWrapper;

@Parcel
public class Product {

    public static final String TYPE_CHEQUE = "cheque";

    public long id;
    public String title;
    public String type;
    public String description;
    public String status;
    /**
     * Can be negative in the data; getQuantity() clamps it to 0, and the stock checks use that.
     */
    public int quantity;
    public String conditions;

    @SerializedName("service_duration")
    public String serviceDuration;
    public String guarantee;
    @SerializedName("can_book")
    public boolean canBook;
    @SerializedName("starting_at")
    public String startingAt;
    @SerializedName("ending_at")
    public String endingAt;

    /**
     * Integer flags: editorChoice and canAddReview count as true only when above 0.
     */
    @SerializedName("editors_choice")
    public int editorChoice;
    @SerializedName("can_add_review")
    public int canAddReview;

    public List<ProductReview.Wrapper> reviews;

    @SerializedName("categories")
    public List<Category.CategoryWrapper> categories;
    @SerializedName("company")
    public Company.CompanyWrapper company;
    public Price.PriceWrapper price;
    @SerializedName("photos")
    public List<ProductPhoto.ProductPhotoWrapper> productPhotos;
    @SerializedName("covers")
    public List<ProductPhoto.ProductPhotoWrapper> productCovers;

    /**
     * Starts empty, but the code still checks it for null before reading it.
     */
    @SerializedName("subProducts")
    public List<SubProductWrapper> subproductWrappers = new ArrayList<>();

    // Lazily built from subproductWrappers, keeping only in-stock subproducts
    List<Product> subproducts;
    @SerializedName("locations")
    public List<ProductLocation.Wrapper> productLocations;
    @SerializedName("created_at")
    public Date createdAt;
    @SerializedName("updated_at")
    public Date updatedAt;

    public boolean hasSubproducts() {
        return !getSubproducts().isEmpty();
    }

    /**
     * Builds the list on the first call, keeping each wrapper's product only if it is non-null and
     * in stock. Later calls return that same list, so later changes to subproductWrappers or to
     * stock are not seen unless the field is reset, for example to null through
     * Product$$PackageHelper.
     */
    @NonNull
    public List<Product> getSubproducts() {
        if (subproducts == null) {
            subproducts = new ArrayList<>();
            if (subproductWrappers != null && !subproductWrappers.isEmpty()) {
                Product product;
                for (SubProductWrapper wrapper : subproductWrappers) {
                    product = wrapper.getProduct();
                    // If every subproduct is sold out, the list ends up empty, which makes
                    // hasSubproducts() false.
                    if (product != null && product.inStock()) {
                        subproducts.add(product);
                    }
                }
            }
        }
        return subproducts;
    }

    /**
     * Returns the Price of the cheapest in-stock subproduct, or null when there are none. The
     * comparison is strict, so ties keep the first: prices 5, 3, 3 give the second subproduct's
     * Price.
     */
    @Nullable
    public Price getSubproductsMinPrice() {
        float price;
        float minPrice = Float.MAX_VALUE;
        Price minimumPrice = null;
        List<Product> subproducts = getSubproducts();
        for (Product subproduct : subproducts) {
            price = subproduct.price.price.price;
            if (price < minPrice) {
                minPrice = price;
                minimumPrice = subproduct.price.price;
            }
        }
        return minimumPrice;
    }

    /**
     * Returns the largest discount among in-stock subproducts. With no subproducts, or when no
     * discount is above 0, the result is 0.
     */
    public double getSubproductsMaxDiscount() {
        double discount;
        // Starting at 0 means a negative discount is never returned.
        double maxDiscount = 0;
        List<Product> subproducts = getSubproducts();
        for (Product subproduct : subproducts) {
            discount = subproduct.price.price.discount;
            if (discount > maxDiscount) {
                maxDiscount = discount;
            }
        }
        return maxDiscount;
    }

    /**
     * Unwraps photos in order. When there are none, the result is an immutable empty list, so
     * callers must not add to it.
     */
    public List<ProductPhoto> getProductPhotos() {
        if (!hasProductPhotos()) {
            return Collections.emptyList();
        } else {
            List<ProductPhoto> photos = new ArrayList<>();
            for (ProductPhoto.ProductPhotoWrapper wrapper : productPhotos) {
                photos.add(wrapper.productPhoto);
            }
            return photos;
        }
    }

    /**
     * Looks only at the first cover. Returns its average-size URL, or null when covers are
     * missing, when that cover or its URL object is null, or when the URL is empty. Later covers
     * are never tried.
     */
    @Nullable
    public String getProductImage() {
        String imageUrl = null;
        if (productCovers != null && !productCovers.isEmpty()) {
            ProductPhoto.ProductPhotoWrapper wrapper = productCovers.get(0);
            if (wrapper != null && wrapper.productPhoto != null && wrapper.productPhoto.photoUrl != null && !TextUtils.isEmpty(wrapper.productPhoto.photoUrl.average)) {
                imageUrl = productCovers.get(0).productPhoto.photoUrl.average;
            }
        }
        return imageUrl;
    }


    /**
     * Collects the average-size URL of every cover, skipping null photos, null URL objects and
     * empty URLs. The result can be shorter than productCovers and is never null.
     */
    @NonNull
    public List<String> getProductImages() {
        List<String> ret = new ArrayList<>();
        if (productCovers != null && !productCovers.isEmpty()) {
            for (ProductPhoto.ProductPhotoWrapper photoWrapper : productCovers) {
                if (photoWrapper != null && photoWrapper.productPhoto != null && photoWrapper.productPhoto.photoUrl != null) {
                    String photoUrl = photoWrapper.productPhoto.photoUrl.average;
                    if (!TextUtils.isEmpty(photoUrl)) {
                        ret.add(photoUrl);
                    }
                }
            }
        }
        return ret;
    }

    private boolean hasProductPhotos() {
        return productPhotos != null && !productPhotos.isEmpty();
    }

    public List<ProductPhoto> getProductCovers() {
        if (!hasProductCovers()) {
            return Collections.emptyList();
        } else {
            List<ProductPhoto> photos = new ArrayList<>();
            for (ProductPhoto.ProductPhotoWrapper wrapper : productCovers) {
                photos.add(wrapper.productPhoto);
            }
            return photos;
        }
    }

    /**
     * Checks only that covers exist; unlike getProductImage(), it does not check the photo or URL
     * objects inside the first cover.
     */
    public String getFirstCover() {
        return !hasProductCovers() ? null : productCovers.get(0).productPhoto.photoUrl.average;
    }

    private boolean hasProductCovers() {
        return productCovers != null && !productCovers.isEmpty();
    }

    /**
     * Builds a new list on each call; with no categories it returns an immutable empty list.
     */
    public List<Category> getCategories() {
        if (!hasCategories()) {
            return Collections.emptyList();
        } else {
            List<Category> categories = new ArrayList<>();
            for (Category.CategoryWrapper wrapper : this.categories) {
                categories.add(wrapper.category);
            }
            return categories;
        }
    }

    /**
     * Appends a separator before every title, then cuts off the first separator: titles A and B
     * give ", A, B", then "A, B".
     */
    public String getCategoriesAsString() {
        if (!hasCategories()) {
            return "";
        } else {
            String sep = ", ";
            StringBuilder sb = new StringBuilder();
            for (Category category : getCategories()) {
                sb.append(sep).append(category.title);
            }
            return sb.substring(sep.length());
        }
    }

    private boolean hasCategories() {
        return categories != null && !categories.isEmpty();
    }

    public boolean hasReviews() {
        return this.reviews != null && !this.reviews.isEmpty();
    }

    /**
     * Returns true if any review is marked as the owner's, and false when reviews is null or
     * empty.
     */
    public boolean hasOwnerReview() {
        boolean hasReview = false;
        if (this.reviews != null) {
            for (int i = 0; i < this.reviews.size(); i++) {
                if (this.reviews.get(i).productReview.isOwner) {
                    hasReview = true;
                }
            }
        }
        return hasReview;
    }

    /**
     * Only the first location is used; a missing or empty list gives null.
     */
    public ProductLocation getProductLocation() {
        return productLocations == null || productLocations.isEmpty() ? null : productLocations.get(0).location;
    }

    public boolean hasCompany() {
        return company != null && company.company != null;
    }

    public boolean hasConditions() {
        return !TextUtils.isEmpty(conditions);
    }

    public boolean hasCompanyDescription() {
        return (company != null) && (company.company != null) && !TextUtils.isEmpty(company.company.description);
    }

    public String getCompanyDescription() {
        return hasCompanyDescription() ? company.company.description : "";
    }

    /**
     * TextUtils.equals returns false for a null type, so a product without a type is not a cheque.
     */
    public boolean isCheque() {
        return TextUtils.equals(type, TYPE_CHEQUE);
    }

    public boolean isCanAddReview() {
        return canAddReview > 0;
    }

    public boolean isEditorsChoice() {
        return editorChoice > 0;
    }

    /**
     * Clamps negative values to 0: -3 gives 0, and 4 gives 4.
     */
    public int getQuantity() {
        return Math.max(0, quantity);
    }

    public boolean inStock() {
        return getQuantity() > 0;
    }

    /**
     * When there are any subproduct wrappers, validity depends only on having an in-stock
     * subproduct, not on the product's own quantity: quantity 5 with two sold-out subproducts is
     * invalid. Without wrappers, the product's own quantity must be above 0. Calling this triggers
     * the one-time subproduct build.
     */
    public boolean valid() {
        if (subproductWrappers != null && !subproductWrappers.isEmpty()) {
            return hasSubproducts();
        } else {
            return inStock();
        }
    }

    @Parcel
    public static class ProductWrapper {
        @SerializedName("Product")
        public Product product;
    }

    @Parcel
    public static class ProductListWrapper {
        @SerializedName("Product")
        public List<ProductWrapper> products;

        public boolean hasProducts() {
            return products != null && !products.isEmpty();
        }

        /**
         * Returns a new list of the wrapped products, skipping null and invalid ones. A missing or
         * empty list gives a new empty list.
         */
        public List<Product> getProducts() {
            if (products != null && !products.isEmpty()) {
                List<Product> productList = new ArrayList<>();
                for (ProductWrapper wrapper : products) {
                    if (wrapper.product != null && wrapper.product.valid()) {
                        productList.add(wrapper.product);
                    }
                }
                return productList;
            } else {
                return new ArrayList<>();
            }
        }
    }

    /**
     * Leaves every field at its default except subproductWrappers, which starts empty.
     */
    public Product() {
    }

    /**
     * Creates a product whose only data is one location, copied from the given Location's latitude
     * and longitude.
     */
    public Product(Location currentLocation) {
        this.productLocations = new ArrayList<>();
        this.productLocations.add(new ProductLocation.Wrapper(currentLocation));
    }

    /**
     * A null or empty wrapper gives an empty list. getProducts() has already dropped invalid
     * products, so the second pass keeps all that remain.
     */
    public static List<Product> getFilteredProducts(ProductListWrapper wrapper) {
        if (wrapper != null && wrapper.hasProducts()) {
            return getFilteredProducts(wrapper.getProducts());
        }
        return new ArrayList<>();
    }

    public static List<Product> getFilteredProducts(List<Product> products) {
        List<Product> filteredProducts = new ArrayList<>(products.size());
        for (Product product : products) {
            if (product.valid()) {
                filteredProducts.add(product);
            }
        }
        return filteredProducts;
    }

    public static class FilteredProductsInfo {

        /**
         * This empty list is replaced by whatever the constructor receives.
         */
        List<Product> products = new ArrayList<>();

        int numFilteredProducts;

        public FilteredProductsInfo(List<Product> products, @IntRange(from = 0) int numFilteredProducts) {
            this.products = products;
            this.numFilteredProducts = numFilteredProducts;
        }

    }
}
