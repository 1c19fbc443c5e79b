/*
 * Keeps the parent product and the account, and on a subproduct click routes the view either to
 * login or to checkout.
 */
package ru.galdara.android.app.ui.product.details.subproducts.mvp;

import android.support.annotation.NonNull;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.base.MVPPresenter;
import ru.galdara.android.app.util.Callback;

public class SubproductsPresenter extends MVPPresenter<SubproductsView> {
    Product product;
    Account account;

    public SubproductsPresenter(@NonNull SubproductsView view, Account account) {
        super(view);
        this.account = account;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public boolean hasProduct() {
        return this.product != null;
    }

    public void onProductClicked(Product subproduct) {
        // Ignores the click until setProduct has supplied a parent. A logged-out account gets a
        // login redirect with only the parent id. A logged-in one gets checkout with both the
        // parent id and the chosen subproduct.
        if (subproduct != null && product != null) {
            Callback<SubproductsView> callback = !account.isLogged()
                    ? view -> view.redirectToLogin(product.id)
                    : view -> view.redirectToCheckout(product.id, subproduct);
            call(callback);
        }
    }
}
