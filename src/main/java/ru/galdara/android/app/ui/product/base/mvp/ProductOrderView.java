/*
 * Callbacks ProductOrderPresenter uses to report an order attempt: completion with an order id, a
 * Platron payment link, failure, a rejected quantity, or a refreshed product.
 */
package ru.galdara.android.app.ui.product.base.mvp;

import android.support.annotation.NonNull;

import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.base.MvpView;

public interface ProductOrderView extends MvpView {

    void onOrderSuccess(long orderId);

    void onOrderFailure();

    void onOrderQuantityInvalid();

    void onOrderedProductUpdated(@NonNull Product updatedProduct);

    void onPlatronOrderSuccess(@NonNull String successUrl, @NonNull String failureUrl, @NonNull String link);
}
