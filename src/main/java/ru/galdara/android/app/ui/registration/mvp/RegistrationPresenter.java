/*
 * Registers a new user and then signs them in, keeping the outcome in the Account preferences.
 * register first sends the registration payload with the stored access token. Only after the
 * server accepts it does it store the user's first and last name and request a user token with the
 * same login and password. The token, login and login-from-server flag are saved only if that
 * second request succeeds. Each outcome reaches the view only while it is attached, and a rejected
 * phone number gets its own message.
 */
package ru.galdara.android.app.ui.registration.mvp;

import com.google.gson.internal.LinkedTreeMap;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.UserName;
import ru.galdara.android.app.data.model.api.AccessToken;
import ru.galdara.android.app.data.model.api.AuthAccessToken;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.User;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.data.remote.service.LoginServiceGenerator;
import ru.galdara.android.app.ui.base.BasePresenter;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    private final Account account;
    private final LoginService loginService;

    @Inject
    public RegistrationPresenter(DataManager dataManager) {
        loginService = dataManager.getLoginService();
        account = dataManager.getAccountPrefs();
    }

    /**
     * Writes straight to the Account preferences; nothing in this presenter reads the value back.
     */
    public void saveRedirectedProductId(long redirectedProductId){
        account.setRedirectedProductId(redirectedProductId);
    }

    public void register(final String userName, final String password, final User.RegisterWrapper userWrapper, final boolean isLoginFromServer) {

        loginService.register(account.getAccessToken(), userWrapper, new ApiCallback() {

            @Override
            public void onSuccess(Object data) {

                // The name is saved before the token request, so it stays stored even if that
                // login fails afterwards.
                account.setUserName(new UserName(userWrapper.user.firstName, userWrapper.user.lastName));
                // Uses a login service built by LoginServiceGenerator, not the injected one.
                // Registration has already succeeded at this point, yet a failure here is still
                // reported to the view as a registration failure.
                LoginServiceGenerator.createLoginService().getUserAccessToken(new AuthAccessToken(userName, password), new Callback<AccessToken>() {
                    @Override
                    public void success(AccessToken accessToken, Response response) {
                        // All three account values are written before the view is notified, so
                        // they are already stored when onRegistrationSuccess runs.
                        account.setToken(accessToken);
                        account.setLogin(userName);
                        account.setLoginFromServer(isLoginFromServer);
                        if (isViewAttached()) {
                            getMvpView().onRegistrationSuccess();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getMvpView().onRegistrationFailure();
                        }
                    }
                });
            }

            @Override
            public void onError(String message) {
                if (isViewAttached()) {
                    getMvpView().onRegistrationFailure();
                }
            }

            @Override
            public void onFailure(ErrorJSend error) {
                if (isViewAttached()) {
                    try {
                        // Expects error.message to be a Gson map holding a "Register" map of field
                        // errors, such as {Register={phone_number=[...]}}. Any other shape throws
                        // a ClassCastException or NullPointerException, which the catch turns into
                        // the generic failure.
                        LinkedTreeMap registerErrors = (LinkedTreeMap) ((LinkedTreeMap) error.message).get("Register");
                        if (registerErrors.containsKey("phone_number")) {
                            getMvpView().onRegistrationFailure(R.string.err_registration_invalid_phone_number);
                            // Returning here stops the generic failure below from also reaching
                            // the view.
                            return;
                        }
                    } catch (Exception e){
                        // error body without registration details, fall back to the generic failure
                    }
                    getMvpView().onRegistrationFailure();
                }
            }
        });
    }

}
