/*
 * Callbacks RegistrationPresenter uses to report registration success, a generic failure, or a
 * failure with a specific string resource message.
 */
package ru.galdara.android.app.ui.registration.mvp;

import android.support.annotation.StringRes;

import ru.galdara.android.app.ui.base.MvpView;

public interface RegistrationView extends MvpView {

    void onRegistrationSuccess();

    void onRegistrationFailure();

    void showErrorSnackbar(@StringRes int resId);

    void onRegistrationFailure(@StringRes int resId);

}
