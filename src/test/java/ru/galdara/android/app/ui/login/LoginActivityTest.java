/*
 * Tests each way LoginActivity signs a user in, against the fake server and the shared Account
 * prefs. It covers email and password, validation on the screen, the recovery dialog,
 * Odnoklassniki through its auth activity, the partner portal's web dialog with its state check,
 * and a Facebook token exchange. Most tests start from openLogin, which launches the app and taps
 * the drawer's guest header. The first test instead builds the screen with product 105 and expects
 * the main screen to reload with the user's city and then open that product. logIn idles the main
 * looper after tapping enter so that validation on the screen has run before the asserts.
 */
package ru.galdara.android.app.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.login.LoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;
import ru.ok.android.sdk.OkAuthActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * These are the same prefs that the sign-in code writes, so the asserts read its results from
     * here.
     */
    private final Account account = SmartCityApp.getApp().getDataManager().getAccountPrefs();

    @Test
    public void goodCredentialsSignInShowTheUsersCityAndOpenTheProductThatSentTheUserHere() {
        // what a product's Buy does for a guest, whose list shows the default city
        MainScreen guest = MainScreen.open();
        assertEquals("Moscow", guest.filterText());
        // The product id passed here is the one the screen must open after a successful sign-in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.getIntent(guest.activity, 105L)).setup().get();
        logIn(login, "anna@example.com", "password2");

        // On success, the login screen finishes and a new MainActivity starts, and the account
        // holds Anna's login.
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(account.isLogged());
        assertEquals("anna@example.com", account.getLogin());
        assertEquals(SmartCityApp.getApp().getString(R.string.logged_in), ShadowToast.getTextOfLatestToast());
        assertEquals("Anna Smirnova", ((TextView) MainScreen.drawerHeader(main).findViewById(R.id.name)).getText().toString());
        // the list asks the default city again, now as Anna, and shows her profile's city
        MainScreen list = MainScreen.waitForList(main);
        assertEquals("Saint Petersburg", list.filterText());
        // waitForList returns only once the list has products, so this loop checks at least one
        // city.
        for (Product product : list.products()) {
            assertEquals("Saint Petersburg", product.productLocations.get(0).location.city);
        }
        // Product details for 105 open from the new main screen, after its list has loaded.
        ProductDetailsActivity details = next(main, ProductDetailsActivity.class);
        assertEquals(105L, details.getIntent().getLongExtra(ProductDetailsActivity.EXTRA_PRODUCT_ID, 0));
    }

    @Test
    public void badInputIsRefusedOnScreenAndAWrongPasswordByTheServer() {
        LoginActivity login = openLogin();
        // Both fields get errors from the screen's own checks, and the enter button stays enabled
        // so the user can retry.
        logIn(login, "user@example", "pass");
        assertNotNull(login.mailWrapper.getError());
        assertNotNull(login.passwordWrapper.getError());
        assertTrue(login.enter.isEnabled());

        // A well-formed email with the wrong password reaches the server. The screen shows the
        // authentication error toast, enter is enabled again and the account is not signed in.
        logIn(login, "user@example.com", "wrongpass");
        runUntil("login refused", () -> login.getString(R.string.authentication_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.enter.isEnabled());
        assertFalse(account.isLogged());
        assertFalse(login.isFinishing());
    }

    @Test
    public void recoveryPostsTheEmail() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.forgot_pass).performClick();
        runUntil("dialog shown", () -> login.getSupportFragmentManager().findFragmentByTag("recovery") != null);
        // The dialog is a fragment tagged "recovery", and its fields live in its view.
        View dialog = ((PasswordRecoveryDialog) login.getSupportFragmentManager().findFragmentByTag("recovery")).getView();
        ((EditText) dialog.findViewById(R.id.recovery_email)).setText("user@example.com");
        dialog.findViewById(R.id.recovery_send).performClick();

        // The dialog's fragment going away marks the send as done. The server has then recorded
        // exactly this one email.
        runUntil("dialog closed", () -> login.getSupportFragmentManager().findFragmentByTag("recovery") == null);
        assertEquals(Collections.singletonList("user@example.com"), server().restoreRequests());
        assertEquals(login.getString(R.string.recover_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void odnoklassnikiSignInEndsSignedIn() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.odnoklassniki).performClick();
        // The button starts OkAuthActivity for a result. The test runs that activity from the same
        // intent, fills the first field of its form and taps the second child, which finishes it.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        OkAuthActivity ok = Robolectric.buildActivity(OkAuthActivity.class, request).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) ok.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("ok.user@example.com");
        form.getChildAt(1).performClick();
        assertTrue(ok.isFinishing());

        // The auth activity's result code and intent are handed back to the login screen. Signing
        // in then finishes the login screen and creates the user on the server.
        shadowOf(login).receiveResult(request, shadowOf(ok).getResultCode(), shadowOf(ok).getResultIntent());
        runUntil("signed in", login::isFinishing);
        assertEquals("ok.user@example.com", account.getLogin());
        assertNotNull(server().user("ok.user@example.com"));
    }

    @Test
    public void partnerPortalSignInEndsSignedInOnlyForItsOwnState() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.dstLogin).performClick();
        Dialog portal = ShadowDialog.getLatestDialog();
        WebView web = (WebView) portal.findViewById(R.id.web_view);
        // The state query parameter of the authorize URL is the value the redirect must echo back.
        String state = Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("state");
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server().url() + "/oauth/authorize/"));

        // a redirect made for another sign-in is refused
        shadowOf(web).getWebViewClient().onPageStarted(web, server().portalRedirect("user@example.com", state + "x"), null);
        assertFalse(portal.isShowing());
        assertFalse(account.isLogged());

        // A second attempt opens a new dialog with its own state. A redirect echoing that state
        // signs Anna in.
        login.findViewById(R.id.dstLogin).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        WebView web2 = (WebView) second.findViewById(R.id.web_view);
        String state2 = Uri.parse(shadowOf(web2).getLastLoadedUrl()).getQueryParameter("state");
        shadowOf(web2).getWebViewClient().onPageStarted(web2, server().portalRedirect("anna@example.com", state2), null);
        runUntil("signed in", login::isFinishing);
        assertEquals("anna@example.com", account.getLogin());
        // This path leaves isLoginFromServer false.
        assertFalse(account.isLoginFromServer());
    }

    @Test
    public void facebookTokenIsExchangedForASignedInUser() {
        LoginActivity login = openLogin();
        com.facebook.AccessToken facebookToken = new com.facebook.AccessToken("fb.user@example.com",
                login.getString(R.string.facebook_app_id), "1", null, null, null, null, null);
        // The presenter's Facebook callback is called directly. The signed-in login must equal the
        // token string given above.
        login.presenter.onSuccess(new LoginResult(facebookToken, Collections.<String>emptySet(), Collections.<String>emptySet()));

        runUntil("signed in", login::isFinishing);
        assertEquals("fb.user@example.com", account.getLogin());
    }

    /** From the app's start: the drawer's guest header opens the login screen. */
    private static LoginActivity openLogin() {
        MainActivity main = MainScreen.launch();
        MainScreen.drawerHeader(main).performClick();
        return next(main, LoginActivity.class);
    }

    /**
     * The fields are set directly and enter is tapped. The looper is then idled so that anything
     * posted by the tap has run.
     */
    private static void logIn(LoginActivity login, String email, String password) {
        login.email.setText(email);
        login.password.setText(password);
        login.enter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
