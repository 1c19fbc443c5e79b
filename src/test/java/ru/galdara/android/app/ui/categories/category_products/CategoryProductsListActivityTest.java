/*
 * Opens a category's product list the way a user does, through the drawer's Categories row and a
 * tap on the category's title. It then checks the list against the fake server. The first test
 * checks the ids shown for the default city, the query sent when scrolling asks for the next page,
 * and that tapping the first row opens its details. The second saves another city in the account
 * prefs before the category opens and expects that city's products instead. The helpers lay out
 * recyclers at a fixed 480 by 800 size so rows exist, find a row by its exact text and map
 * products to their ids.
 */
package ru.galdara.android.app.ui.categories.category_products;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.categories.categories_list.CategoriesFragment;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;

import static org.junit.Assert.assertEquals;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class CategoryProductsListActivityTest {

    @Test
    public void categoryListsItsProductsPagesOnAndOpensDetails() {
        // MainScreen.open waits for the home list to have products before the drawer is used.
        CategoryProductsListActivity list = openCategory(MainScreen.open().activity, "Food");

        // Moscow's Food products in stock, the first page of 24
        assertEquals(Arrays.asList(101L, 102L, 103L, 105L, 118L, 121L, 122L, 123L, 124L, 125L, 126L, 130L),
                ids(list.productListAdapter.getItems()));

        // scrolling to the end asks for the next page, page 1 of 24 per page
        list.productsRecycler.scrollBy(0, 100000);
        // The progress row disappearing marks that the page request has been answered.
        runUntil("next page answered", () -> !list.productListAdapter.isProgressShown());
        Map<String, List<String>> query = server().lastProductQuery();
        assertEquals(Collections.singletonList("1"), query.get("page"));
        assertEquals(Collections.singletonList("24"), query.get("per-page"));
        assertEquals(Collections.singletonList("1"), query.get("ProductFilter[city_id]"));
        // The count stays at 12, so the second page added no products to the adapter.
        assertEquals(12, list.productListAdapter.getItemCount());

        // After the long scroll, the recycler is scrolled back and laid out again so that position
        // 0 has a bound view holder to tap.
        list.productsRecycler.scrollToPosition(0);
        list.productsRecycler.measure(0, 0);
        list.productsRecycler.layout(0, 0, 480, 800);
        list.productsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.overlay).performClick();
        ProductDetailsActivity details = next(list, ProductDetailsActivity.class);
        // The 0 default makes a missing extra fail the check instead of throwing.
        assertEquals(101L, details.getIntent().getLongExtra(ProductDetailsActivity.EXTRA_PRODUCT_ID, 0));
    }

    @Test
    public void categoryOfTheUsersCityListsThatCitysProducts() {
        // a guest starts in the default city, then chooses another one
        MainActivity main = MainScreen.open().activity;
        // The city is set after the main screen is open but before the category is opened, so the
        // category's request must read it from the prefs.
        SmartCityApp.getApp().getDataManager().getAccountPrefs()
                .setUserCity(new City("2", "Saint Petersburg", "59.9343", "30.3351"));

        CategoryProductsListActivity list = openCategory(main, "Food");

        assertEquals(Arrays.asList(203L, 204L, 206L), ids(list.productListAdapter.getItems()));
    }


    /** The drawer's Categories, then a tap on the category titled so. */
    private static CategoryProductsListActivity openCategory(MainActivity main, String title) {
        click(main.findViewById(R.id.drawer_recycler), "Categories");
        // The categories fragment is added asynchronously. The helper waits first for its tag and
        // then for a visible, non-empty recycler, because the rows exist only after the items
        // arrive.
        runUntil("categories added", () -> main.findFragmentByTag(CategoriesFragment.TAG) != null);
        CategoriesFragment categories = (CategoriesFragment) main.findFragmentByTag(CategoriesFragment.TAG);
        runUntil("categories shown", () -> categories.recycler.getVisibility() == View.VISIBLE
                && categories.recycler.getAdapter().getItemCount() > 0);
        click(categories.recycler, title);
        CategoryProductsListActivity list = next(main, CategoryProductsListActivity.class);
        // The products screen is ready when its recycler is visible and has items. Callers can
        // then read the adapter without polling.
        runUntil("products shown", () -> list.productsRecycler.getVisibility() == View.VISIBLE
                && list.productListAdapter.getItemCount() > 0);
        return list;
    }

    /** Clicks the row of a recycler that shows the text. */
    private static void click(View recycler, String text) {
        RecyclerView r = (RecyclerView) recycler;
        // Measuring with 0 specs and laying out at 480 by 800 makes the recycler create its rows.
        // Only rows inside that box are searched, so a title further down throws the
        // AssertionError.
        r.measure(0, 0);
        r.layout(0, 0, 480, 800);
        for (int i = 0; i < r.getChildCount(); i++) {
            View row = r.getChildAt(i);
            TextView label = findText(row, text);
            if (label != null) {
                // The click goes to the row's overlay view when the row has one, and to the row
                // itself otherwise.
                View overlay = row.findViewById(R.id.overlay);
                (overlay != null ? overlay : row).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * This is a depth-first search for the first TextView whose text equals the given string
     * exactly. contentEquals compares characters, so styled text also matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<Long> ids(List<Product> products) {
        List<Long> ids = new ArrayList<>();
        for (Product product : products) {
            ids.add(product.id);
        }
        return ids;
    }
}
