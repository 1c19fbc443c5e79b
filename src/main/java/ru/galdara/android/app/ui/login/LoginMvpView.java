/*
 * Calls a presenter can make on the login screen: toasts, the loading dialog, the enter button,
 * the recovery dialog and finishing.
 */
package ru.galdara.android.app.ui.login;

import android.support.annotation.StringRes;

import ru.galdara.android.app.ui.base.MvpView;

interface LoginMvpView extends MvpView {
    void showToast(@StringRes int messageId);
    void showToast(String message);
    void hideLoadingDialog();
    void setResultOkAndFinish();
    void showLoadingDialog();
    void dismissPasswordRecoveryDialog();
    void changeEnterEnableState(boolean enabled);
    void showAuthorizationDialog();
}
