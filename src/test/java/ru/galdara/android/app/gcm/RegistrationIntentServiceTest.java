/*
 * Checks that RegistrationIntentService sends the device's GCM token to the stub server, and that
 * the server links the token to the signed-in user. This includes a second user signing in on the
 * same device. register runs the service directly, then polls until the account marks the token as
 * associated.
 */
package ru.galdara.android.app.gcm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.AuthAccessToken;

import static org.junit.Assert.assertEquals;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {
    private final DataManager dataManager = SmartCityApp.getApp().getDataManager();
    private final Account account = dataManager.getAccountPrefs();

    @Test
    public void deviceTokenIsPostedAndGoesToWhoeverIsSignedIn() {
        signIn("user@example.com", "password1");
        register();
        assertEquals("user@example.com", server().devices().get(account.getGCMToken()));

        // Another user on the same device: the server knows the token already (412), it moves over.
        account.saveGCMTokenStatus(false);
        signIn("anna@example.com", "password2");
        register();
        assertEquals("anna@example.com", server().devices().get(account.getGCMToken()));
    }

    private void signIn(String username, String password) {
        // Stores the token returned by a user login. After register, the server's devices map is
        // expected to name this user for the device token.
        account.setToken(dataManager.getLoginService().getUserAccessToken(new AuthAccessToken(username, password)));
        account.setLogin(username);
    }

    private void register() {
        Robolectric.buildIntentService(RegistrationIntentService.class).create().handleIntent();
        runUntil("device associated", account::isGCMTokenAssociated);
    }
}
