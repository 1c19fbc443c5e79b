/*
 * Holds the product, the order quantity and a parent product id for the checkout screen, and
 * places the order through the inherited ProductOrderPresenter logic. requestOrder(int) passes the
 * stored product and quantity to the base requestOrder, so setProduct and setQuantity must be
 * called first. The stock count lives on the product itself, so the stock getter and setter act on
 * that object and not on the presenter's own quantity.
 */
package ru.galdara.android.app.ui.cart.checkout.mvp;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.product.base.mvp.ProductOrderPresenter;

public class CheckoutPresenter extends ProductOrderPresenter<CheckoutView> {

    // ======= Fields ======= //
    Product product;
    /**
     * Quantity the user is ordering, not the stock count; the stock is read from product in
     * getNumProductsInStock.
     */
    int quantity;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    long parentProductId;


    // ======= Constructors ======= //
    public CheckoutPresenter(@NonNull CheckoutView checkoutView, @NonNull ProductService productService, @NonNull CartService cartService, @NonNull OrderService orderService, @NonNull Account account) {
        super(checkoutView, productService, cartService, orderService, account);
    }


    // ======= Public ======= //
    public void requestOrder(int orderType) {
        // With no product set, null goes to the base method.
        requestOrder(product, quantity, orderType);
    }


    // ======= Getters ======= //
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public long getParentProductId() {
        return parentProductId;
    }

    public void setParentProductId(long parentProductId) {
        this.parentProductId = parentProductId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @IntRange(from = 0)
    public int getNumProductsInStock() {
        // Gives 0 when no product is set and clamps negatives, so a product quantity of -3 gives 0
        // and 5 gives 5.
        return Math.max(0, product == null ? 0 : product.getQuantity());
    }

    public void setNumProductsInStock(int value) {
        if (product != null) {
            // Writes straight into the shared product object; with no product the call does
            // nothing.
            product.quantity = value;
        }
    }


}
