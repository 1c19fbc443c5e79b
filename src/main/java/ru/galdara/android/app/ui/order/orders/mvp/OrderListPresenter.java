/*
 * Starts a Platron payment for an order and reports the outcome to an OrderListView through the
 * base presenter's call helper. requestPlatronPayment builds a request wrapper and reads its
 * success and failure URLs before sending it to the order service. A valid response passes those
 * URLs and the response's redirect URL to the view. An invalid response, an error message or a
 * failure each end in onOrderFailure.
 */
package ru.galdara.android.app.ui.order.orders.mvp;

import android.support.annotation.NonNull;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.PlatronRequestModel;
import ru.galdara.android.app.data.model.api.PlatronResponseModel;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.ui.base.MVPPresenter;

public class OrderListPresenter extends MVPPresenter<OrderListView> {
	private final OrderService orderService;
	private final CartService cartService;
	private final Account account;

	public OrderListPresenter(@NonNull OrderListView view, CartService cartService, OrderService orderService, Account account) {
		super(view);
		this.orderService = orderService;
		this.cartService = cartService;
		this.account = account;
	}

	public void requestPlatronPayment(long orderId) {
		PlatronRequestModel.Wrapper wrapper = new PlatronRequestModel.Wrapper();
		PlatronRequestModel request = wrapper.getRequest();

		// for using in local classes
		String successUrl = request.getSuccessUrl();
		String failureUrl = request.getFailureUrl();

		// The "ru" language code is sent with every payment request, and the result arrives later
		// through the callback rather than as a return value.
		orderService.requestPlatronPayment("ru", orderId, wrapper, new ApiCallback<PlatronResponseModel.Wrapper>() {
			@Override
			public void onSuccess(PlatronResponseModel.Wrapper data) {
				// A response that arrives but fails valid() takes the same failure path as a
				// transport error.
				if (data.valid()) {
					call(v -> v.onPlatronSuccess(successUrl, failureUrl, data.getRedirectUrl()));
				} else {
					call(OrderListView::onOrderFailure);
				}
			}

			@Override
			public void onError(String message) {
				call(OrderListView::onOrderFailure);
			}

			@Override
			public void onFailure(ErrorJSend errorJSend) {
				call(OrderListView::onOrderFailure);
			}
		});
	}
}
