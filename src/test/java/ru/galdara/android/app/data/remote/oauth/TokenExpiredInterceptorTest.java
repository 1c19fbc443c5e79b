/*
 * Checks that authenticated calls recover from a rejected or missing token. After the stub
 * server's expireTokens, a profile request must still succeed and leave a new access token and a
 * new refresh token in the account. With no token at all, a city request must obtain one and
 * succeed. Each test polls the main looper until its Recorder has an answer.
 */
package ru.galdara.android.app.data.remote.oauth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.AuthAccessToken;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.Profile;
import ru.galdara.android.app.data.remote.service.LoginServiceGenerator;
import ru.galdara.android.app.testing.Recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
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
        // From here the profile call has to go through token renewal. The asserts below expect
        // both the access token and the refresh token to differ from the values saved above.
        server().expireTokens();

        Recorder<Profile.ProfileWrapper> result = new Recorder<>();
        dataManager.getProfileService().getProfile("ru", result);
        runUntil("profile answer", () -> result.calls > 0);

        assertNull("failure", result.failure);
        assertEquals("user@example.com", result.data.profile.username);
        assertNotEquals(oldToken, account.getToken());
        assertNotEquals(oldRefreshToken, account.getRefreshToken());
    }

    @Test
    public void withoutTokenAGuestTokenIsFetchedAndTheCallRetried() {
        // Each Robolectric test starts with a new application and empty account prefs. So the city
        // call below first has to obtain a token before it can succeed.
        assertFalse(account.hasToken());

        Recorder<City.Wrapper> result = new Recorder<>();
        dataManager.getCityService().getDefaultCity("ru", result);
        runUntil("default city answer", () -> result.calls > 0);

        assertNull("failure", result.failure);
        assertTrue(result.data.city.hasId());
        assertTrue(account.hasToken());
    }
}
