/*
 * Loads orders and cancels an order through the order service, passing the "ru" language code each
 * time, and forwards the results to an OrderTypesView. Every callback first checks isViewAttached,
 * so a response that arrives after the view is detached is dropped. A load error shows a toast and
 * then calls onOrderLoadingError. Each cancel outcome hides the loading dialog, and an error also
 * shows a toast.
 */
package ru.galdara.android.app.ui.order.orders.mvp;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.ui.base.BasePresenter;

public class OrderTypesPresenter extends BasePresenter<OrderTypesView> {
	private final OrderService orderService;

	@Inject
	OrderTypesPresenter(DataManager dataManager) {
		orderService = dataManager.getOrderService();
	}

	public void provideOrders() {
		orderService.getOrders("ru", new ApiCallback<Order.ListWrapper>() {
			@Override
			public void onSuccess(Order.ListWrapper data) {
				if (isViewAttached()) {
					getMvpView().onOrdersLoaded(data.getOrders());
				}
			}

			@Override
			public void onError(String message) {
				if (isViewAttached()) {
					getMvpView().showToast(R.string.orders_get_error);
					// onError carries only a message, so an empty ErrorJSend is handed to the view
					// to keep a single error callback.
					getMvpView().onOrderLoadingError(new ErrorJSend());
				}
			}

			@Override
			public void onFailure(ErrorJSend errorJSend) {
				if (isViewAttached()) {
					getMvpView().showToast(R.string.orders_get_error);
					getMvpView().onOrderLoadingError(errorJSend);
				}
			}
		});
	}

	public void cancelOrder(long id) {
		orderService.deleteById("ru", id, new ApiCallback<Object>() {
			@Override
			public void onSuccess(Object data) {
				// On success only the dialog is hidden, and the order list is not reloaded here.
				if (isViewAttached()) {
					getMvpView().hideLoadingDialog();
				}
			}

			@Override
			public void onError(String message) {
				if (isViewAttached()) {
					getMvpView().hideLoadingDialog();
					getMvpView().showToast(R.string.order_delete_error);
				}
			}

			@Override
			public void onFailure(ErrorJSend errorJSend) {
				if (isViewAttached()) {
					getMvpView().hideLoadingDialog();
					getMvpView().showToast(R.string.order_delete_error);
				}
			}
		});
	}
}
