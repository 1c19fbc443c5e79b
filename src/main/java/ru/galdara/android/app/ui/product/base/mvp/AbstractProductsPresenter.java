/*
 * Runs product-list requests through ProductService and turns each outcome into abstract hooks
 * that subclasses implement. There are two kinds of request, a full one (requestProducts) and a
 * paged one (requestProductsPaged). Each kind has its own AtomicBoolean guard, so a repeated call
 * of the same kind is ignored while one is outstanding, but the two kinds may overlap. When
 * offline, a request skips the service and only fires the matching no-connection hook. A full
 * request fires start, then the outcome hook for whichever callback arrives, then end; a paged
 * request fires start and one outcome hook carrying the page, with no end hook.
 */
package ru.galdara.android.app.ui.product.base.mvp;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.base.MVPPresenter;
import ru.galdara.android.app.ui.base.MvpView;
import ru.galdara.android.app.util.Utils;

public abstract class AbstractProductsPresenter<T extends MvpView>
        extends
        MVPPresenter<T> {
    /**
     * True while a full request is outstanding; it is set before the service call and cleared
     * inside each callback.
     */
    AtomicBoolean productsRunning = new AtomicBoolean(false);
    /**
     * Guard for paged requests, kept apart from productsRunning so a page load does not block a
     * full reload or the reverse.
     */
    AtomicBoolean productsPageRunning = new AtomicBoolean(false);
    ProductService productService;

    public AbstractProductsPresenter(@NonNull T view, @NonNull ProductService productService) {
        super(view);
        this.productService = productService;
    }

    /**
     * query and categoryIds go to the service unchanged. A call made while productsRunning is true
     * does nothing at all, not even the offline hook.
     */
    public void requestProducts(@NonNull Map<String, Object> query, List<Long> categoryIds) {
        if (!productsRunning.get()) {
            if (!Utils.isOnline()) {
                onNoProductsRequestConnection();
            } else {
                // Raised before onProductsRequestStart, so a request issued from inside that hook
                // is already ignored.
                productsRunning.set(true);
                onProductsRequestStart();
                productService.getProducts(
                        "ru",
                        query, categoryIds,
                        new ApiCallback<Product.ProductListWrapper>() {
                            @Override
                            public void onSuccess(Product.ProductListWrapper data) {
                                // The outcome hook runs while productsRunning is still true. Only
                                // onProductsRequestEnd sees the flag cleared, so a new full
                                // request can be started from the end hook but not from the
                                // outcome hook.
                                onProductsRequestSuccess(data);
                                productsRunning.set(false);
                                onProductsRequestEnd();
                            }

                            @Override
                            public void onError(String message) {
                                onProductsRequestError(message);
                                productsRunning.set(false);
                                onProductsRequestEnd();
                            }

                            @Override
                            public void onFailure(ErrorJSend errorJSend) {
                                onProductsRequestFailure(errorJSend);
                                productsRunning.set(false);
                                onProductsRequestEnd();
                            }
                        }
                );
            }
        }
    }

    /**
     * Uses the service overload without category ids. page is never sent to the service; it is
     * only handed back to each outcome hook so the subclass knows which page the result belongs
     * to.
     */
    public void requestProductsPaged(int page, @NonNull Map<String, Object> query) {
        if (!productsPageRunning.get()) {
            if (!Utils.isOnline()) {
                onNoProductsPageConnection();
            } else {
                // No end hook follows a paged request, so clearing this flag in each callback is
                // the only reset.
                productsPageRunning.set(true);
                onProductsPageStart();
                productService.getProducts(
                        "ru",
                        query,
                        new ApiCallback<Product.ProductListWrapper>() {
                            @Override
                            public void onSuccess(Product.ProductListWrapper data) {
                                // As with the full request, the hook runs before the flag clears,
                                // so calling requestProductsPaged from it is ignored.
                                onProductsPageSuccess(data, page);
                                productsPageRunning.set(false);
                            }

                            @Override
                            public void onError(String message) {
                                onProductsPageError(message, page);
                                productsPageRunning.set(false);
                            }

                            @Override
                            public void onFailure(ErrorJSend errorJSend) {
                                onProductsPageFailure(errorJSend, page);
                                productsPageRunning.set(false);
                            }
                        }
                );
            }
        }
    }

    public abstract void onNoProductsRequestConnection();

    public abstract void onProductsRequestStart();

    public abstract void onProductsRequestError(String errorMessage);

    public abstract void onProductsRequestFailure(ErrorJSend errorJSend);

    public abstract void onProductsRequestEnd();

    public abstract void onProductsRequestSuccess(Product.ProductListWrapper data);

    public abstract void onNoProductsPageConnection();

    public abstract void onProductsPageStart();

    public abstract void onProductsPageSuccess(Product.ProductListWrapper data, int nextPage);

    public abstract void onProductsPageError(String message, int page);

    public abstract void onProductsPageFailure(ErrorJSend errorJSend, int page);

    /**
     * Returns the live AtomicBoolean rather than its current value, so callers can read or change
     * the guard directly.
     */
    public AtomicBoolean getProductsRunning() {
        return productsRunning;
    }

    /**
     * Setting false lets a new full request start even if the pending callback has not arrived
     * yet.
     */
    public void setProductsRunning(boolean productsRunning) {
        this.productsRunning.set(productsRunning);
    }

    public AtomicBoolean getProductsPageRunning() {
        return productsPageRunning;
    }

    public void setProductsPageRunning(boolean productsPageRunning) {
        this.productsPageRunning.set(productsPageRunning);
    }

    public ProductService getProductService() {
        return productService;
    }

    /**
     * Affects only requests made after the call; callbacks already passed to the old service still
     * report here.
     */
    public void setProductService(ProductService productService) {
        this.productService = productService;
    }
}
