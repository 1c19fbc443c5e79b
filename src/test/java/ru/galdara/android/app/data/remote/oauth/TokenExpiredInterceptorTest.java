package ru.galdara.android.app.data.remote.oauth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.AuthAccessToken;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.Profile;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.LoginServiceGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class TokenExpiredInterceptorTest {

    private final DataManager dataManager = SmartCityApp.getApp().getDataManager();
    private final Account account = dataManager.getAccountPrefs();

    @Test
    public void expiredUserTokenIsRefreshedAndTheCallRetried() {
        account.setToken(LoginServiceGenerator.createLoginService()
                .getUserAccessToken(new AuthAccessToken("user@example.com", "password1")));
        String oldToken = account.getToken();
        String oldRefreshToken = account.getRefreshToken();
        server().expireTokens();

        Result<Profile.ProfileWrapper> result = new Result<>();
        dataManager.getProfileService().getProfile("ru", result);
        runUntil("profile answer", () -> result.done);

        assertEquals("success", result.outcome);
        assertEquals("user@example.com", result.data.profile.username);
        assertNotEquals(oldToken, account.getToken());
        assertNotEquals(oldRefreshToken, account.getRefreshToken());
    }

    @Test
    public void withoutTokenAGuestTokenIsFetchedAndTheCallRetried() {
        assertFalse(account.hasToken());

        Result<City.Wrapper> result = new Result<>();
        dataManager.getCityService().getDefaultCity("ru", result);
        runUntil("default city answer", () -> result.done);

        assertEquals("success", result.outcome);
        assertTrue(result.data.city.hasId());
        assertTrue(account.hasToken());
    }

    static class Result<T> extends ApiCallback<T> {
        volatile boolean done;
        String outcome;
        T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            finish("success");
        }

        @Override
        public void onError(String message) {
            finish("error " + message);
        }

        @Override
        public void onFailure(ErrorJSend error) {
            finish("failure " + error.code + " " + error.exception);
        }

        private void finish(String outcome) {
            this.outcome = outcome;
            done = true;
        }
    }
}
