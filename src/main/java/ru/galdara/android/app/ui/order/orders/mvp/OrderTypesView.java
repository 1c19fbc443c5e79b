/*
 * Screen side of order loading and cancellation: it receives the loaded order list or a load
 * error, shows a toast from a string resource id, and hides the loading dialog.
 */
package ru.galdara.android.app.ui.order.orders.mvp;

import android.support.annotation.StringRes;

import java.util.List;

import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.ui.base.MvpView;

public interface OrderTypesView extends MvpView {

	void onOrdersLoaded(List<Order> orders);

	void onOrderLoadingError(ErrorJSend error);

	void showToast(@StringRes int messageId);

	void hideLoadingDialog();
}
