/*
 * Callbacks through which the product details presenter reports a loaded product or a failed load,
 * plus a reload-container visibility switch.
 */
package ru.galdara.android.app.ui.product.details.product_details.mvp;

import android.support.annotation.NonNull;

import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.base.MvpView;

public interface ProductDetailsView
        extends MvpView {

    void setReloadContainerVisible(boolean visible);

    void onProductLoaded(@NonNull Product product);

    void onProductLoadFailed();
}
