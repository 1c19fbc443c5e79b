/*
 * Tests three-page registration from the app's start to a signed-in new user. Each page is filled
 * and checked, and the pager moves on only when the page's checks pass. Page one refuses a short
 * password. Page three refuses a city that was typed but not picked from the server's suggestions,
 * and it refuses to register until the terms are accepted. The end state is checked in both the
 * local Account and the server's copy of the profile. click runs the main looper after each tap so
 * that queued work finishes before the next step.
 */
package ru.galdara.android.app.ui.registration;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;
import ru.galdara.android.app.ui.terms.TermsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    @Test
    public void shortPasswordIsRefusedThenTheNewUserRegistersAndIsSignedIn() {
        RegistrationActivity reg = openRegistration();

        // page 1: a password under 8 characters keeps the user on it
        text(reg, R.id.email, "olga@example.com");
        // "pass123" has 7 characters, under the minimum of 8.
        text(reg, R.id.password, "pass123");
        text(reg, R.id.password_repeat, "pass123");
        click(reg.next);
        // The pager stays on page 0, and the error is shown on the password field.
        assertEquals(0, reg.pager.getCurrentItem());
        assertEquals(reg.getString(R.string.short_password),
                ((TextInputLayout) reg.findViewById(R.id.password_wrapper)).getError().toString());
        // "password3" has 9 characters, which is enough.
        text(reg, R.id.password, "password3");
        text(reg, R.id.password_repeat, "password3");
        click(reg.next);
        assertEquals(1, reg.pager.getCurrentItem());

        // page 2: names and the birth date from the picker
        text(reg, R.id.name, "Olga");
        text(reg, R.id.last_name, "Sidorova");
        click(reg.findViewById(R.id.birth_date));
        // The date picker dialog from the materialdatetimepicker library is found by its fragment
        // tag.
        DatePickerDialog picker = (DatePickerDialog) reg.getFragmentManager().findFragmentByTag("DatePickerDialog");
        // Months are counted from 0 here: month 4 is May, and the date is saved as 1990-05-05.
        picker.onDayOfMonthSelected(1990, 4, 5);
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok));
        click(reg.next);
        assertEquals(2, reg.pager.getCurrentItem());

        // page 3: the city from the server's suggestions, the phone and the terms
        AutoCompleteTextView city = (AutoCompleteTextView) reg.findViewById(R.id.city);
        city.setText("Kaz");
        // The load_city progress view going away marks the server's city answer.
        runUntil("cities answered", () -> reg.findViewById(R.id.load_city).getVisibility() == View.GONE);
        runUntil("cities suggested", () -> city.getAdapter().getCount() > 0);
        text(reg, R.id.phone, "+79005556677");
        click(reg.findViewById(R.id.register));
        // Typing "Kaz" alone is not enough; a suggestion must be picked.
        assertEquals("a typed city that was not picked is refused", reg.getString(R.string.enter_city),
                ((TextInputLayout) reg.findViewById(R.id.city_wrapper)).getError().toString());
        city.getOnItemClickListener().onItemClick(null, null, 0, 0);
        TextView terms = (TextView) reg.findViewById(R.id.terms_text);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        TermsActivity termsScreen = next(reg, TermsActivity.class);
        assertTrue(((TextView) termsScreen.findViewById(R.id.terms)).getText().toString().startsWith("Terms of use"));
        click(reg.findViewById(R.id.register));
        // Without the checkbox ticked, no request is sent, so the progress container stays hidden.
        assertEquals("terms not accepted: no request", View.GONE, reg.progressContainer.getVisibility());

        ((CheckBox) reg.findViewById(R.id.terms_checkbox)).setChecked(true);
        click(reg.findViewById(R.id.register));
        // The activity finishing marks a completed registration.
        runUntil("registered", reg::isFinishing);

        Account account = SmartCityApp.getApp().getDataManager().getAccountPrefs();
        assertEquals("olga@example.com", account.getLogin());
        // The new user is signed in with a stored token.
        assertTrue(account.hasToken());
        JsonObject profile = server().user("olga@example.com").getAsJsonObject("profile");
        assertEquals("Olga", profile.get("first_name").getAsString());
        assertEquals("1990-05-05", profile.get("birth_date").getAsString());
        assertEquals("3", profile.get("city_id").getAsString());
        // The phone is saved without its leading plus: 79005556677.
        assertEquals("79005556677", profile.get("phone_number").getAsString());
    }

    /** From the app's start: the drawer's guest header, then the login screen's register button. */
    private static RegistrationActivity openRegistration() {
        MainActivity main = MainScreen.launch();
        // A guest's drawer header opens the login screen.
        MainScreen.drawerHeader(main).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        click(login.findViewById(R.id.register));
        return next(login, RegistrationActivity.class);
    }

    private static void text(RegistrationActivity reg, int id, String text) {
        ((TextView) reg.findViewById(id)).setText(text);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
