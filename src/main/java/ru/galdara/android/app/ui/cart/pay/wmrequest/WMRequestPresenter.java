/*
 * Keeps the order id and the WebMoney ID, email and phone, fills the view with them, validates
 * user input and submits it to the order service. parseBundle loads the values from the fragment
 * arguments, onProceedClick checks the input, and sendServerRequest posts it. The outcome comes
 * back as a toast or, on success, a local broadcast. A static flag on CartPayActivity is set while
 * a request runs and cleared in each callback, and new submissions are refused while it is set.
 */
package ru.galdara.android.app.ui.cart.pay.wmrequest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import javax.inject.Inject;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.AppActions;
import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.WebMoneyRequestModel;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.ui.base.BasePresenter;
import ru.galdara.android.app.ui.cart.pay.CartPayActivity;

class WMRequestPresenter extends BasePresenter<WMRequestMvpView> {

    private long orderId;
    private final OrderService orderService;
    /**
     * The only copy of the three values. parseBundle overwrites it, and each accepted submission
     * overwrites it again; its wrapper is what gets sent.
     */
    private final WebMoneyRequestModel webMoneyRequestModel;

    @Inject
    WMRequestPresenter(final DataManager dataManager) {
        webMoneyRequestModel = new WebMoneyRequestModel();
        orderService = dataManager.getOrderService();
    }

    @Override
    public void attachView(final WMRequestMvpView mvpView) {
        super.attachView(mvpView);
        // Pushes the stored values whenever a view attaches. On the fragment's first attach this
        // runs before parseBundle has filled the model.
        setRequestData();
    }

    void parseBundle(final Bundle bundle) {
        // A missing order id reads as 0 and a missing string as null; a null bundle throws here.
        orderId = bundle.getLong(AppKeys.KEY_ORDER_ID);
        webMoneyRequestModel.webMoneyId = bundle.getString(AppKeys.KEY_WM_ID);
        webMoneyRequestModel.email = bundle.getString(AppKeys.KEY_WM_EMAIL);
        webMoneyRequestModel.phoneNumber = bundle.getString(AppKeys.KEY_WM_PHONE);
        setRequestData();
    }

    private void setRequestData() {
        if (isViewAttached()) {
            final WMRequestMvpView mvpView = getMvpView();
            mvpView.setWmID(webMoneyRequestModel.webMoneyId);
            mvpView.setWmEmail(webMoneyRequestModel.email);
            mvpView.setWmPhone(webMoneyRequestModel.phoneNumber);
        }
    }

    /**
     * Input is ignored while no view is attached or another request is still running.
     */
    synchronized void onProceedClick(final String wmID, final String wmEmail, final String wmPhone) {
        if (isViewAttached() && !CartPayActivity.isRequestInProgress.get()) {
            final WMRequestMvpView mvpView = getMvpView();

            // Doubled once for every empty field
            int wmData = 1;
            // With only the email filled, the value goes from 1 to 2 at the ID, stays 2 at the
            // email and becomes 4 at the phone.
            if (TextUtils.isEmpty(wmID)) {
                wmData = wmData << 1;
            } else {
                // A non-empty ID is rejected unless it is exactly 12 characters; its content is
                // not checked.
                if (wmID.length() != 12) {
                    mvpView.showAlert(R.string.wmpayment_validWmid);
                    return;
                }
            }

            if (TextUtils.isEmpty(wmEmail)) {
                wmData = wmData << 1;
            } else {
                if (!Patterns.EMAIL_ADDRESS.matcher(wmEmail).matches() && wmData == 2) {
                    mvpView.showAlert(R.string.wmpayment_validEmail);
                    return;
                }
            }

            if (TextUtils.isEmpty(wmPhone)) {
                wmData = wmData << 1;
            } else {
                if (!Patterns.PHONE.matcher(wmPhone).matches() && wmData == 4) {
                    mvpView.showAlert(R.string.wmpayment_validPhone);
                    return;
                }
            }

            if (wmData == 8) {
                // We have all empty fields
                mvpView.showToast(R.string.wmpayment_inputAnyField);
                return;
            }

            // Empty fields are stored too, replacing whatever the model held.
            webMoneyRequestModel.webMoneyId = wmID;
            webMoneyRequestModel.email = wmEmail;
            webMoneyRequestModel.phoneNumber = wmPhone;
            sendServerRequest();
        }
    }

    private void sendServerRequest() {
        // Set before the call so that a tap during the request is refused by onProceedClick.
        CartPayActivity.isRequestInProgress.set(true);
        if (isViewAttached()) {
            getMvpView().showProgress();
        }

        orderService.requestWebMoneyPayment("ru", orderId, webMoneyRequestModel.toWrapper(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(final Object data) {
                // Runs first in each callback, so the flag clears and the progress holder hides
                // even if the view has gone.
                onLoadEnd();

                final Intent i = new Intent(AppActions.ACTION_PAYMENT_REQUESTED);
                i.putExtra(AppKeys.KEY_ORDER_ID, orderId);
                i.putExtra(AppKeys.KEY_WM_ID, webMoneyRequestModel.webMoneyId);
                i.putExtra(AppKeys.KEY_WM_EMAIL, webMoneyRequestModel.email);
                i.putExtra(AppKeys.KEY_WM_PHONE, webMoneyRequestModel.phoneNumber);
                if (isViewAttached()) {
                    getMvpView().sendBcast(i);
                }
            }

            @Override
            public void onError(final String message) {
                onLoadEnd();

                if (isViewAttached()) {
                    getMvpView().showToast(message);
                }
            }

            @Override
            public void onFailure(final ErrorJSend errorJSend) {
                onLoadEnd();

                if (isViewAttached()) {
                    final WMRequestMvpView mvpView = getMvpView();
                    // A failure with no message falls back to the generic request-error text.
                    if (errorJSend != null && !TextUtils.isEmpty(errorJSend.getMessage())) {
                        mvpView.showToast(errorJSend.getMessage());
                    } else {
                        mvpView.showToast(R.string.wmpayment_error_request);
                    }
                }
            }
        });
    }

    private void onLoadEnd() {
        CartPayActivity.isRequestInProgress.set(false);
        if (isViewAttached()) {
            getMvpView().removeProgress();
        }
    }
}
