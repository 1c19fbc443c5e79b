/*
 * Callbacks the products presenter sends for the initial load and for each later page, with an
 * empty later page arriving as onProductsPageFailure.
 */
package ru.galdara.android.app.ui.categories.category_products.mvp;

import android.support.annotation.NonNull;

import java.util.List;

import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.base.MvpView;

public interface CategoryProductsListView extends MvpView {

    void onProductsRequestSuccess(@NonNull List<Product> products);

    void onProductsRequestFailure();

    void onProductsRequestEmpty();


    void onProductsPageSuccess(@NonNull List<Product> products);

    void onProductsPageFailure();

    void onProductsPageEmpty();

}
