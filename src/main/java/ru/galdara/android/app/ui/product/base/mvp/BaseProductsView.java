/*
 * Callbacks a products screen receives from BaseProductsPresenter, in a full-load family and a
 * paged family. Success lists arrive non-empty, and empty or missing results use the separate
 * Empty callbacks.
 */
package ru.galdara.android.app.ui.product.base.mvp;

import android.support.annotation.NonNull;

import java.util.List;

import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.base.MvpView;

public interface BaseProductsView extends
        MvpView {
    void onNoProductsRequestConnection();

    void onProductsRequestStart();

    void onProductsRequestEnd();

    void onProductsRequestFailure();

    void onProductsRequestEmpty();

    void onProductsRequestSuccess(@NonNull List<Product> products);

    void onNoProductsPageConnection();

    void onProductsPageSuccess(@NonNull List<Product> products);

    /**
     * page is the number the failed paged request was made for, so the screen can retry it.
     */
    void onProductsPageFailure(int page);

    void onProductsPageEmpty();
}
