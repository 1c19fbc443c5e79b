/*
 * Sends the WebMoney confirmation code for one order through OrderService and reports the outcome
 * to the view. parseBundle must run before onConfirmClick, or the order id stays 0. A click
 * proceeds only with an attached view, a non-empty code and no request already running. It then
 * sets the shared CartPayActivity flag. Every callback first calls onRequestEnd to clear the flag
 * and hide progress, then shows a toast. On success it also broadcasts ACTION_WM_PAYMENT_SUCCESS
 * with the order id, which CartPayActivity waits for before finishing.
 */
package ru.galdara.android.app.ui.cart.pay.wmconfirm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.AppActions;
import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.WebMoneyConfirmModel;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.ui.base.BasePresenter;
import ru.galdara.android.app.ui.cart.pay.CartPayActivity;

class WMConfirmPresenter extends BasePresenter<WMConfirmMvpView> {

    // ======= Private fields ======= //
    private long orderId;
    private final OrderService orderService;


    // ======= Constructors ======= //
    @Inject
    WMConfirmPresenter(DataManager dataManager) {
        super();
        this.orderService = dataManager.getOrderService();
    }


    // ======= Public ======= //
    void parseBundle(Bundle args) {
        // Gives -1 when the arguments carry no order id.
        orderId = args.getLong(AppKeys.KEY_ORDER_ID, -1);
    }

    /**
     * synchronized makes the check of the in-progress flag and its set one step, so two quick
     * clicks cannot both start a request.
     */
    synchronized void onConfirmClick(String code) {
        if (isViewAttached() && !TextUtils.isEmpty(code) && !CartPayActivity.isRequestInProgress.get()) {
            getMvpView().showProgress();
            CartPayActivity.isRequestInProgress.set(true);

            orderService.confirmWebMoneyPayment("ru", orderId, new WebMoneyConfirmModel(code).toWrapper(), new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    onRequestEnd();
                    if (isViewAttached()) {
                        getMvpView().showToast(R.string.wmpayment_success);
                    }
                    // The broadcast goes through the view, so with no view attached no success
                    // broadcast is sent.
                    Intent i = new Intent(AppActions.ACTION_WM_PAYMENT_SUCCESS);
                    i.putExtra(AppKeys.KEY_ORDER_ID, orderId);
                    if (isViewAttached()) {
                        getMvpView().sendBcast(i);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    onRequestEnd();
                    if (isViewAttached()) {
                        // Shows the message text passed back by the callback.
                        getMvpView().showToast(errorMessage);
                    }
                }

                @Override
                public void onFailure(ErrorJSend errorBody) {
                    onRequestEnd();
                    if (isViewAttached()) {
                        // Uses a fixed message, since this path gets an error body rather than
                        // text.
                        getMvpView().showToast(R.string.wmpayment_errorConfirm);
                    }
                }
            });
        }
    }

    private void onRequestEnd() {
        // Cleared even when no view is attached, so CartPayActivity's back button is unblocked in
        // every outcome.
        CartPayActivity.isRequestInProgress.set(false);
        if (isViewAttached()) {
            getMvpView().hideProgress();
        }
    }


}
