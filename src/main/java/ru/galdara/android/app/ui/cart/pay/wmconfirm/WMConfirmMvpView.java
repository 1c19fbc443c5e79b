/*
 * Operations WMConfirmPresenter calls on its screen: showing and hiding progress, toasts from a
 * resource id or plain text, and sending a broadcast.
 */
package ru.galdara.android.app.ui.cart.pay.wmconfirm;

import android.content.Intent;
import android.support.annotation.StringRes;

import ru.galdara.android.app.ui.base.MvpView;

interface WMConfirmMvpView extends MvpView {

    void sendBcast(Intent intent);

    void showProgress();

    void hideProgress();

    void showToast(@StringRes int messageResId);

    void showToast(String message);

}
