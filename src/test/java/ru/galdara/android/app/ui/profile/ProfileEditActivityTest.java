/*
 * Tests the profile edit screen, signed in as the seed user. openProfile stores a real token and
 * login in the shared Account prefs before the app starts, then opens the screen from the drawer
 * header. The first two tests pick a city, save, and check both the server's copy of the profile
 * and the local Account. Logout is checked through its confirm dialog to the cleared account and
 * search history. save waits for the toolbar's done item, which is not there at once.
 */
package ru.galdara.android.app.ui.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.db.search.SuggestionManager;
import ru.galdara.android.app.data.model.api.AuthAccessToken;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.CityWithRegion;
import ru.galdara.android.app.data.remote.service.LoginServiceGenerator;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    /**
     * The same Account prefs are written by openProfile and read by the assertions.
     */
    private final Account account = SmartCityApp.getApp().getDataManager().getAccountPrefs();

    @Test
    public void editedNameAndCityAreSavedAndTheMainScreenIsToldOfTheCity() {
        ProfileEditActivity profile = openProfile();
        // These are the seed user's stored values.
        assertEquals("Ivan", profile.name.getText().toString());
        assertEquals("Moscow", profile.autoCompleteTextView.getText().toString());
        assertEquals("+7 (900) 123-45-67", profile.phone.getText().toString());

        profile.name.setText("Vanya");
        AutoCompleteTextView city = profile.autoCompleteTextView;
        // Typing asks the server for matching cities; the progress bar going away marks the
        // answer, and the suggestions follow.
        city.setText("Kaz");
        runUntil("cities answered", () -> profile.progressBar.getVisibility() == View.GONE);
        runUntil("cities suggested", () -> city.getAdapter().getCount() > 0);
        // The item listener is called with position 0 directly, so the first suggestion is picked
        // without a real row view.
        city.getOnItemClickListener().onItemClick(null, null, 0, 0);

        // the middle name is required here
        save(profile);
        // The first save is refused with an error on the middle-name field, and the test then
        // fills it in.
        assertEquals(profile.getString(R.string.enter_middle_name), profile.middlenameWrapper.getError().toString());
        profile.middleName.setText("Ivanovich");
        save(profile);
        // A success toast marks the end of the save request.
        runUntil("saved", () -> profile.getString(R.string.profile_save_success).equals(ShadowToast.getTextOfLatestToast()));

        JsonObject saved = server().user("user@example.com").getAsJsonObject("profile");
        assertEquals("Vanya", saved.get("first_name").getAsString());
        // Kazan is saved as city_id 3, and the local account's city and full name are updated to
        // match.
        assertEquals("3", saved.get("city_id").getAsString());
        assertEquals("Vanya Petrov", account.getUserName().getFullName());
        assertEquals("Kazan", account.getUserCity().name);

        profile.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // Going back gives OK with EXTRA_CITY_UPDATED set to true.
        assertTrue(shadowOf(profile).getResultIntent().getBooleanExtra(ProfileEditActivity.EXTRA_CITY_UPDATED, false));
    }

    @Test
    public void theCityPickedFromTheFilteredSuggestionsIsTheOneSaved() {
        ProfileEditActivity profile = openProfile();
        // Supplies the suggestion and city lists directly, so no server search is involved.
        profile.setAutoCompleteTv(Arrays.asList(suggestion("1", "Moscow"), suggestion("2", "Saint Petersburg")),
                Arrays.asList(new City("1", "Moscow", "55.7558", "37.6173"), new City("2", "Saint Petersburg", "59.9343", "30.3351")));
        AutoCompleteTextView city = profile.autoCompleteTextView;
        city.setText("Sa");
        // Typing "Sa" filters the two suggestions down to one.
        runUntil("suggestions filtered", () -> city.getAdapter().getCount() == 1);
        // Position 0 of the filtered list is Saint Petersburg, so saving id 2 instead of Moscow's
        // 1 shows the pick follows the filtered list.
        city.getOnItemClickListener().onItemClick(null, null, 0, 0);

        profile.middleName.setText("Ivanovich");
        save(profile);
        runUntil("saved", () -> profile.getString(R.string.profile_save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server().user("user@example.com").getAsJsonObject("profile").get("city_id").getAsString());
        assertEquals("Saint Petersburg", account.getUserCity().name);
    }

    @Test
    public void logoutSignsOutAndClearsTheLocalData() {
        ProfileEditActivity profile = openProfile();
        // A stored search query, to check that logout clears it.
        new SuggestionManager().saveQuery("pizza");

        profile.findViewById(R.id.logout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logout waits for the positive button of its confirm dialog.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        runUntil("signed out", profile::isFinishing);
        assertFalse(account.isLogged());
        assertFalse(account.hasToken());
        assertTrue(new SuggestionManager().getLastQueries().isEmpty());
        // Logout leaves the screen for MainActivity.
        next(profile, MainActivity.class);
    }

    /** Signed in as the seed user, from the app's start: the drawer header's edit button. */
    private ProfileEditActivity openProfile() {
        // The token comes from the login service called directly with the seed credentials, before
        // the app starts.
        account.setToken(LoginServiceGenerator.createLoginService().getUserAccessToken(new AuthAccessToken("user@example.com", "password1")));
        account.setLogin("user@example.com");
        account.setLoginFromServer(true);
        MainActivity main = MainScreen.launch();
        MainScreen.drawerHeader(main).findViewById(R.id.edit_profile).performClick();
        ProfileEditActivity profile = next(main, ProfileEditActivity.class);
        runUntil("profile shown", () -> profile.content.getVisibility() == View.VISIBLE);
        return profile;
    }

    private static void save(ProfileEditActivity profile) {
        // The done item is polled because the toolbar menu is not yet filled in when the screen is
        // first shown.
        runUntil("save button", () -> profile.toolbar.getMenu().findItem(R.id.done) != null);
        // performIdentifierAction runs the done action as a tap on the item would.
        profile.toolbar.getMenu().performIdentifierAction(R.id.done, 0);
    }

    /**
     * Builds a suggestion with only an id and a city name set.
     */
    private static CityWithRegion suggestion(String id, String name) {
        CityWithRegion city = new CityWithRegion();
        city.setId(id);
        city.setCity(name);
        return city;
    }
}
