/*
 * Tests MainActivity's navigation drawer for a guest and for a signed-in user. For the guest, the
 * 7 rows open fragments, start activities or fire a view intent. Rows that start another screen
 * leave the drawer open and the selection unchanged. For the user, the token, login and name are
 * stored before launch, so the drawer has 10 rows with the user's header. The three order rows
 * open the orders fragment at the matching page, and a profile result that flags a new city
 * reloads the home list for that city. The helpers open the drawer through the home menu item,
 * drive its slide by calling computeScroll, and wait for rows to get view holders.
 */
package ru.galdara.android.app.ui.navdrawer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zendesk.sdk.requests.RequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.UserName;
import ru.galdara.android.app.data.model.api.AuthAccessToken;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerItem;
import ru.galdara.android.app.ui.about.AboutActivity;
import ru.galdara.android.app.ui.categories.categories_list.CategoriesFragment;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;
import ru.galdara.android.app.ui.navdrawer.adapter.NavDrawerAdapter;
import ru.galdara.android.app.ui.order.orders.OrderTypesFragment;
import ru.galdara.android.app.ui.product.productlist.ProductListFragment;
import ru.galdara.android.app.ui.profile.ProfileEditActivity;
import ru.galdara.android.app.ui.settings.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class NavActivityTest {

    @Test
    public void guestDrawerItemsLeadWhereTheyShould() {
        MainActivity main = MainScreen.open().activity;
        // The count includes the header row, which is position 0. The inline comments name the
        // rows that follow.
        assertEquals(7, drawer(main).getAdapter().getItemCount());
        assertEquals("Home", main.getSupportActionBar().getTitle());

        tap(main, 2); // Categories
        runUntil("categories shown", () -> top(main) instanceof CategoriesFragment);
        assertEquals("Categories", main.getSupportActionBar().getTitle());
        assertEquals(NavDrawerItem.Type.ITEM_CATEGORIES, adapter(main).getSelectedType());
        // Picking a fragment row closes the drawer. Letting the slide finish means the next tap
        // sees it closed and opens it again.
        settle(main, false);

        tap(main, 1); // Home
        runUntil("home shown", () -> top(main) instanceof ProductListFragment);
        assertEquals("Home", main.getSupportActionBar().getTitle());

        tap(main, 0); // logged-out header
        // next() takes the started activity off the queue, so each later next() sees the screen
        // started by its own tap.
        next(main, LoginActivity.class);
        tap(main, 3); // Settings
        assertEquals("Settings", next(main, SettingsActivity.class).getSupportActionBar().getTitle());
        tap(main, 4); // Support
        // Support opens RequestActivity. Sending a message there finishes it.
        RequestActivity support = next(main, RequestActivity.class);
        ((EditText) support.findViewById(android.R.id.edit)).setText("Where is my order?");
        support.findViewById(android.R.id.button1).performClick();
        assertTrue(support.isFinishing());
        tap(main, 5); // About
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("About", about.getSupportActionBar().getTitle());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        tap(main, 6); // Reviews
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=ru.galdara.dst.android.app"), review.getData());
        // screens started from the drawer leave it open and the selection as it was
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(NavDrawerItem.Type.ITEM_HOME, adapter(main).getSelectedType());
    }

    @Test
    public void userDrawerShowsTheUserOrdersAndProfileWhoseNewCityReloadsTheList() {
        Account account = SmartCityApp.getApp().getDataManager().getAccountPrefs();
        DataManager data = SmartCityApp.getApp().getDataManager();
        // A real token is fetched from the fake server with the user's password and stored in the
        // prefs before launch. The app therefore starts signed in.
        account.setToken(data.getLoginService().getUserAccessToken(new AuthAccessToken("user@example.com", "password1")));
        account.setLogin("user@example.com");
        account.setUserName(new UserName("Ivan", "Petrov"));
        MainScreen screen = MainScreen.open();
        MainActivity main = screen.activity;
        assertEquals(10, drawer(main).getAdapter().getItemCount());
        assertEquals("Ivan Petrov", ((TextView) row(main, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("user@example.com", ((TextView) row(main, 0).findViewById(R.id.email)).getText().toString());

        // Rows 3, 4 and 5 must open pager pages 0, 1 and 2 in that order. The names only label a
        // failing assert.
        String[] pages = {"paid", "unpaid", "history"};
        for (int page = 0; page < 3; page++) {
            tap(main, 3 + page); // Paid, Unpaid, History
            runUntil("orders shown", () -> top(main) instanceof OrderTypesFragment);
            assertEquals("Orders", main.getSupportActionBar().getTitle());
            ViewPager pager = (ViewPager) top(main).getView().findViewById(R.id.pager);
            assertEquals(pages[page], page, pager.getCurrentItem());
        }
        // Back pops the orders fragment and returns to the home list with the title "Home".
        main.onBackPressed();
        runUntil("home again", () -> top(main) instanceof ProductListFragment);
        assertEquals("Home", main.getSupportActionBar().getTitle());

        // the profile, opened from the header's edit icon, changes the city
        openDrawer(main);
        row(main, 0).findViewById(R.id.edit_profile).performClick();
        // The profile screen itself is not run. The test saves the new city and delivers RESULT_OK
        // with the city-updated flag, as that screen's result would be.
        ShadowActivity.IntentForResult profile = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ProfileEditActivity.class.getName(), profile.intent.getComponent().getClassName());
        account.setUserCity(new City("2", "Saint Petersburg", "59.9343", "30.3351"));
        shadowOf(main).receiveResult(profile.intent, Activity.RESULT_OK, new Intent().putExtra(ProfileEditActivity.EXTRA_CITY_UPDATED, true));
        // The reload counts as done when the first product's id is above 200. The Saint Petersburg
        // ids in this suite are 203, 204 and 206.
        runUntil("list of the new city", () -> !screen.products().isEmpty() && screen.products().get(0).id > 200);
        // The last product query must filter by the saved city's id, "2".
        assertEquals(Arrays.asList("2"), server().lastProductQuery().get("ProductFilter[city_id]"));
        assertEquals("Saint Petersburg", screen.filterText());
    }

    private static RecyclerView drawer(MainActivity main) {
        return (RecyclerView) main.findViewById(R.id.drawer_recycler);
    }

    private static NavDrawerAdapter adapter(MainActivity main) {
        return (NavDrawerAdapter) drawer(main).getAdapter();
    }

    private static Fragment top(MainActivity main) {
        // The visible fragment is found by using the last back-stack entry's name as a fragment
        // tag.
        return main.getSupportFragmentManager().findFragmentByTag(main.getLastBackStackEntry().getName());
    }

    private static void openDrawer(MainActivity main) {
        // clickMenuItem returns true only if the activity handled the home item. The slide is then
        // driven until the drawer is open.
        assertTrue(shadowOf(main).clickMenuItem(android.R.id.home));
        settle(main, true);
    }

    /** Lets the drawer's slide run to its end (the frames that draw it call computeScroll). */
    private static void settle(MainActivity main, boolean open) {
        runUntil("drawer " + (open ? "open" : "closed"), () -> {
            // Each poll calls computeScroll to step the drawer's slide. The drawer counts as
            // settled only when both its open and visible states match, so a half-slid drawer does
            // not pass.
            main.drawerLayout.computeScroll();
            return main.drawerLayout.isDrawerOpen(GravityCompat.START) == open
                    && main.drawerLayout.isDrawerVisible(GravityCompat.START) == open;
        });
    }

    private static android.view.View row(MainActivity main, int position) {
        // Scrolling alone does not bind a row. The helper waits until a layout pass has made a
        // view holder for the position.
        drawer(main).scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        runUntil("drawer row " + position, () -> (holder[0] = drawer(main).findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    /** Opens the drawer (if closed) and taps the row. */
    private static void tap(MainActivity main, int position) {
        if (!main.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            openDrawer(main);
        }
        android.view.View row = row(main, position);
        android.view.View overlay = row.findViewById(R.id.overlay);
        (overlay != null ? overlay : row).performClick();
    }
}
