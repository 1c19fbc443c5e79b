/*
 * Navigation targets the presenter picks between when a subproduct is chosen.
 */
package ru.galdara.android.app.ui.product.details.subproducts.mvp;

import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.base.MvpView;

public interface SubproductsView extends MvpView {

    void redirectToCheckout(long parent, Product product);

    void redirectToLogin(long productId);

}
