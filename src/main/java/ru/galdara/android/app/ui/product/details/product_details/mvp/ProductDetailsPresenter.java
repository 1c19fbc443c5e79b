/*
 * Drives a product details screen: requestProduct loads one product through ProductService and
 * reports the product or a failure to the ProductDetailsView through call. The result is kept in
 * the product field, which setProduct can also fill. hasProduct, getProductLocations and
 * shouldSelectSubproduct all read that one field, so they reflect whichever of the two wrote last.
 */
package ru.galdara.android.app.ui.product.details.product_details.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.model.api.product.ProductLocation;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.base.MVPPresenter;
import ru.galdara.android.app.util.Utils;

public class ProductDetailsPresenter
        extends MVPPresenter<ProductDetailsView> {

    private final ProductService productService;
    private final Account        account;

    /**
     * Held only for callers through its getter and setter; requestProduct takes its id as a
     * parameter and never writes this field.
     */
    long    productId;
    /**
     * Null until a successful response or setProduct stores one.
     */
    Product product;

    public ProductDetailsPresenter(ProductDetailsView view, ProductService productService,
                                   Account account) {
        super(view);
        this.productService = productService;
        this.account = account;
    }

    /**
     * Each path ends in exactly one view callback, either onProductLoaded or onProductLoadFailed.
     */
    public void requestProduct(long productId) {
        // When offline the failure is reported at once and the service is never called, so the
        // product field keeps its earlier value.
        if (!Utils.isOnline()) {
            call(v -> v.onProductLoadFailed());
            return;
        }

        productService.getProduct(
                "ru",
                String.valueOf(productId), new ApiCallback<Product.ProductWrapper>() {
                    @Override
                    public void onSuccess(Product.ProductWrapper data) {
                        // Assigned before the null check, so a response without a product also
                        // clears a product loaded earlier, and hasProduct then returns false.
                        product = data.product;
                        if (product != null) {
                            call(v -> v.onProductLoaded(product));
                        } else {
                            call(v -> v.onProductLoadFailed());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        call(v -> v.onProductLoadFailed());
                    }

                    @Override
                    public void onFailure(ErrorJSend errorJSend) {
                        call(v -> v.onProductLoadFailed());
                    }
                });
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public Product getProduct() {
        return product;
    }

    public boolean hasProduct() {
        return product != null;
    }

    public void onProductClicked(Product product) {

    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @NonNull
    public List<ProductLocation> getProductLocations() {
        // Always a new list, never null, holding only locations with a non-empty address, in the
        // product's order. Example: wrappers [null, one with a null location, one with an empty
        // address, one with an address] yield just the last location.
        List<ProductLocation> locations = new ArrayList<>();

        if (product == null) return locations;
        if (product.productLocations == null || product.productLocations.isEmpty()) return locations;

        for (ProductLocation.Wrapper locationWrapper : product.productLocations) {
            if (locationWrapper == null) continue;
            ProductLocation location = locationWrapper.location;
            if (location == null) continue;
            if (TextUtils.isEmpty(location.address)) continue;

            locations.add(location);
        }

        return locations;
    }

    public boolean shouldSelectSubproduct() {
        return product != null && product.hasSubproducts();
    }

    /**
     * Depends only on the account, not on any loaded product.
     */
    public boolean shouldRedirectToLogin() {
        return !account.isLogged();
    }
}
