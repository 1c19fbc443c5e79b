/*
 * Drives the filter screen from the main screen and checks what its saved or discarded result does
 * to the product list. openFilter taps the main list's filter control and returns the activity
 * start it caused; each test builds FilterActivity from that request's intent and changes its
 * controls through click, which idles the main looper after each tap. The filter's result code and
 * intent are then handed back to the main activity through its shadow. The tests then check the
 * main list, the last product query the server got, and the main screen's filter text. allDealsIn,
 * categoryIds and text read the list, the query and the views.
 */
package ru.galdara.android.app.ui.search.filter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.main.MainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.delivered;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Test
    public void savedFilterChangesTheRequestAndTheListAndPagingKeepsIt() {
        MainScreen main = MainScreen.open();
        List<Product> unfiltered = main.products();
        // The unfiltered list must fail the check made at the later wait, so that wait proves the
        // filter changed the list and cannot pass at once.
        assertFalse(allDealsIn(unfiltered, 1L, 4L));

        ShadowActivity.IntentForResult request = openFilter(main);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, delivered(request.intent)).setup().get();
        click(filter, R.id.discount);
        click(filter, R.id.categories_container);
        // the main screen's Play-services dialog may be the latest until the categories arrive
        runUntil("categories dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // the city's categories: Food, Beauty, Sport, Entertainment
        shadowOf(dialog).clickOnItem(0);
        // Clicks item 0 then item 3, so two categories are picked; the query checks below expect
        // them as server ids 1 and 4.
        shadowOf(dialog).clickOnItem(3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's handler run before the categories text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Food, Entertainment", text(filter, R.id.categories));
        click(filter, R.id.save);

        // The two activities were built separately, so the filter's result is passed to the main
        // activity by hand, matched to the same request intent.
        assertTrue(filter.isFinishing());
        shadowOf(main.activity).receiveResult(request.intent, shadowOf(filter).getResultCode(),
                delivered(shadowOf(filter).getResultIntent()));
        // Waits on the list contents rather than on the query, so it proves the filtered answer
        // reached the screen.
        runUntil("filtered list", () -> allDealsIn(main.products(), 1L, 4L));
        // The query maps each parameter name to its values; a deals_only value of "1" means only
        // discounted products.
        Map<String, List<String>> query = server().lastProductQuery();
        assertEquals(Arrays.asList("1"), query.get("ProductFilter[deals_only]"));
        assertEquals(new TreeSet<>(Arrays.asList(1L, 4L)), categoryIds(query));
        // The text joins the discount flag, the city and the chosen categories, in that order.
        assertEquals("Discounts only, Moscow, Food, Entertainment", main.filterText());

        // the next page is asked with the same filter, every category included
        main.recycler().scrollBy(0, 100000);
        // Scrolling far past the end makes the list load more; page "1" is the second page, since
        // the first is asked as page 0.
        runUntil("next page asked", () -> server().lastProductQuery().get("page").equals(Arrays.asList("1")));
        query = server().lastProductQuery();
        assertEquals(Arrays.asList("1"), query.get("ProductFilter[deals_only]"));
        assertEquals(new TreeSet<>(Arrays.asList(1L, 4L)), categoryIds(query));
    }

    @Test
    public void backDiscardsChangesAndClearGoesBackToTheCityOnly() {
        MainScreen main = MainScreen.open();
        ShadowActivity.IntentForResult request = openFilter(main);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, delivered(request.intent)).setup().get();
        click(filter, R.id.discount);
        filter.onBackPressed();
        // Back leaves RESULT_CANCELED, so nothing is handed to the main screen.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());

        filter = Robolectric.buildActivity(FilterActivity.class, delivered(request.intent)).setup().get();
        ((android.widget.SeekBar) filter.findViewById(R.id.radius_seek_bar)).setProgress(30);
        click(filter, R.id.discount);
        assertEquals("30 km", text(filter, R.id.radius));
        // Clear unchecks discount and sets the radius to "Any" but keeps the city.
        shadowOf(filter).clickMenuItem(R.id.clear);
        assertFalse(((android.widget.Checkable) filter.findViewById(R.id.discount)).isChecked());
        assertEquals("Any", text(filter, R.id.radius));
        assertEquals("Moscow", text(filter, R.id.city));
        click(filter, R.id.save);
        shadowOf(main.activity).receiveResult(request.intent, shadowOf(filter).getResultCode(),
                delivered(shadowOf(filter).getResultIntent()));
        // After a cleared filter is saved, the main screen's filter text is only the city.
        assertEquals("Moscow", main.filterText());
    }

    private static ShadowActivity.IntentForResult openFilter(MainScreen main) {
        main.list().getView().findViewById(R.id.filter_container).performClick();
        // The returned record keeps the exact intent that receiveResult must get back.
        ShadowActivity.IntentForResult request = shadowOf(main.activity).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    /**
     * True only for a non-empty list in which every product has a discount above 0 and at least
     * one category among the given ids. An empty list gives false, so a wait cannot pass while the
     * list is still empty. Example: one product with discount 0 makes it false.
     */
    private static boolean allDealsIn(List<Product> products, Long... categories) {
        for (Product product : products) {
            boolean inCategory = false;
            for (Category.CategoryWrapper c : product.categories) {
                // serverId is cast to long so that it boxes to Long and can equal the varargs;
                // boxed as an Integer, contains would never match.
                inCategory |= Arrays.asList(categories).contains((long) c.category.serverId);
            }
            if (product.price.price.discount <= 0 || !inCategory) {
                return false;
            }
        }
        return !products.isEmpty();
    }

    /** Category ids of a product query, under whichever ProductFilter[category_id] keys they came. */
    private static Set<Long> categoryIds(Map<String, List<String>> query) {
        Set<Long> ids = new TreeSet<>();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            // The prefix match takes both indexed keys such as "ProductFilter[category_id][0]" and
            // an unindexed one, in any order.
            if (e.getKey().startsWith("ProductFilter[category_id]")) {
                for (String id : e.getValue()) {
                    // A non-numeric id throws NumberFormatException and fails the test.
                    ids.add(Long.parseLong(id));
                }
            }
        }
        return ids;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap; the looper then runs, as ButterKnife takes one click per frame. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
