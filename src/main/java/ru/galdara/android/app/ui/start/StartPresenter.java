package ru.galdara.android.app.ui.start;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.AccessToken;
import ru.galdara.android.app.data.model.api.GuestAccessToken;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.ui.base.BasePresenter;

/**
 * Makes sure the account holds a token (a guest one when nobody has logged in) before the main
 * screen opens.
 */
public class StartPresenter extends BasePresenter<StartMvpView> {
    private final Account account;
    private final LoginService loginService;

    @Inject
    public StartPresenter(DataManager dataManager) {
        super();
        this.account = dataManager.getAccountPrefs();
        this.loginService = dataManager.getLoginService();
    }

    void start() {
        if (account.hasToken()) {
            openMainScreen();
            return;
        }
        loginService.getGuestAccessToken(new GuestAccessToken(), new Callback<AccessToken>() {
            @Override
            public void success(AccessToken accessToken, Response response) {
                account.setToken(accessToken);
                openMainScreen();
            }

            /**
             * The main screen still opens: its calls fetch a guest token on the first 401.
             */
            @Override
            public void failure(RetrofitError error) {
                openMainScreen();
            }
        });
    }

    private void openMainScreen() {
        if (isViewAttached()) {
            getMvpView().openMainScreen();
        }
    }
}
