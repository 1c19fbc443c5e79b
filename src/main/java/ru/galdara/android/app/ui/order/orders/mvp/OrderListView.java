/*
 * Callbacks through which the order list screen receives payment results: a Platron redirect with
 * its return URLs, a WebMoney order id, or a failure.
 */
package ru.galdara.android.app.ui.order.orders.mvp;

import android.support.annotation.NonNull;

import ru.galdara.android.app.ui.base.MvpView;

public interface OrderListView extends MvpView {

	void onPlatronSuccess(@NonNull String successUrl, @NonNull String failureUrl, @NonNull String redirectUrl);

	void onWebMoneySuccess(long orderId);

	void onOrderFailure();
}
