/*
 * Checkout view type that adds nothing to ProductOrderView.
 */
package ru.galdara.android.app.ui.cart.checkout.mvp;

import ru.galdara.android.app.ui.product.base.mvp.ProductOrderView;

public interface CheckoutView extends ProductOrderView {

}
