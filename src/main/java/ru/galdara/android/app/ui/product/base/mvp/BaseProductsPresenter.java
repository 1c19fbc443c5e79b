/*
 * Connects the abstract request hooks to BaseProductsView by forwarding each one through call, and
 * collapses results into fewer view states. A null wrapper, a wrapper whose hasProducts is false,
 * and an empty list all become the Empty callback, so a view receives a product list only when it
 * is non-empty. Error messages and ErrorJSend failures reach the view as the same failure
 * callback, with their details dropped. The paged start hook does nothing.
 */
package ru.galdara.android.app.ui.product.base.mvp;

import android.support.annotation.NonNull;

import java.util.List;

import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.remote.service.ProductService;

public class BaseProductsPresenter<T extends BaseProductsView>
        extends
        AbstractProductsPresenter<T> {
    public BaseProductsPresenter(@NonNull T view, @NonNull ProductService productService) {
        super(view, productService);
    }

    @Override
    public void onNoProductsRequestConnection() {
        call(view -> view.onNoProductsRequestConnection());
    }

    @Override
    public void onProductsRequestStart() {
        call(view -> view.onProductsRequestStart());
    }

    @Override
    public void onProductsRequestEnd() {
        call(view -> view.onProductsRequestEnd());
    }

    @Override
    public void onProductsRequestSuccess(Product.ProductListWrapper data) {
        // Both checks are needed: hasProducts being false and getProducts returning an empty list
        // each route to onProductsRequestEmpty.
        if (data != null && data.hasProducts()) {
            List<Product> products = data.getProducts();
            if (!products.isEmpty()) {
                call(view -> view.onProductsRequestSuccess(products));
            } else {
                call(view -> view.onProductsRequestEmpty());
            }
        } else {
            call(view -> view.onProductsRequestEmpty());
        }
    }

    @Override
    public void onProductsRequestError(String errorMessage) {
        // The message is dropped, so the view cannot tell a server error from a failure.
        call(view -> view.onProductsRequestFailure());
    }

    @Override
    public void onProductsRequestFailure(ErrorJSend errorJSend) {
        call(view -> view.onProductsRequestFailure());
    }

    @Override
    public void onNoProductsPageConnection() {
        call(view -> view.onNoProductsPageConnection());
    }

    /**
     * Left empty, so the view gets no signal when a page load begins, unlike a full request.
     */
    @Override
    public void onProductsPageStart() {
    }

    /**
     * nextPage holds the same number passed to requestProductsPaged, and it is not forwarded on
     * success or empty.
     */
    @Override
    public void onProductsPageSuccess(Product.ProductListWrapper data, int nextPage) {
        if (data != null && data.hasProducts()) {
            List<Product> products = data.getProducts();
            if (!products.isEmpty()) {
                call(view -> view.onProductsPageSuccess(products));
            } else {
                call(view -> view.onProductsPageEmpty());
            }
        } else {
            call(view -> view.onProductsPageEmpty());
        }
    }

    @Override
    public void onProductsPageError(String message, int page) {
        // Only the page number reaches the view; for example, a failed request for page 3 calls
        // onProductsPageFailure(3).
        call(view -> view.onProductsPageFailure(page));
    }

    @Override
    public void onProductsPageFailure(ErrorJSend errorJSend, int page) {
        call(view -> view.onProductsPageFailure(page));
    }
}
