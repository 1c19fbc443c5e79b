/*
 * The calls WMRequestPresenter makes on its screen: filling the three fields, reporting by alert
 * or toast, toggling progress and sending a broadcast.
 */
package ru.galdara.android.app.ui.cart.pay.wmrequest;

import android.content.Intent;
import android.support.annotation.StringRes;

import ru.galdara.android.app.ui.base.MvpView;

interface WMRequestMvpView extends MvpView {

    void setWmID(String id);

    void setWmEmail(String email);

    void setWmPhone(String phone);

    void showToast(String message);

    void showAlert(@StringRes int message);

    void showToast(@StringRes int message);

    void showProgress();

    void removeProgress();

    void sendBcast(Intent i);
}
