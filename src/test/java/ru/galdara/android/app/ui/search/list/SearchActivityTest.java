/*
 * Opens SearchActivity from the main toolbar and checks both the found products and the query
 * history shown as suggestions. search types a query and fires the keyboard's search action. The
 * history outlives the search activity and is shown again when the main screen is opened anew.
 */
package ru.galdara.android.app.ui.search.list;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void queryListsMatchingProductsAndStaysAsSuggestionThatRunsAgain() {
        MainActivity main = MainScreen.open().activity;
        SearchActivity search = openSearch(main);
        // A fresh run starts with no suggestions.
        assertEquals(Collections.emptyList(), search.suggestionsAdapter.getItems());

        search(search, "massage");
        runUntil("products listed", () -> search.productsAdapter.getItemCount() > 0);
        // Moscow's products whose title or description tell of a massage
        assertEquals(Arrays.asList(106L, 108L), ids(search.productsAdapter.getItems()));
        // The typed text reaches the server as ProductFilter[query].
        assertEquals(Collections.singletonList("massage"), server().lastProductQuery().get("ProductFilter[query]"));
        search.finish();

        SearchActivity again = openSearch(main);
        // A new search activity lists the finished one's query, so the history is kept beyond the
        // activity.
        assertEquals(Collections.singletonList("massage"), again.suggestionsAdapter.getItems());
        RecyclerView suggestions = again.suggestionsRecycler;
        // Measuring and laying out by hand makes the RecyclerView create its rows; without it
        // getChildAt(0) returns null.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 480, 800);
        suggestions.getChildAt(0).performClick();
        assertEquals("massage", again.query.getText().toString());
        runUntil("products listed", () -> again.productsAdapter.getItemCount() > 0);
        assertEquals(Arrays.asList(106L, 108L), ids(again.productsAdapter.getItems()));
        // Running a suggestion hides the suggestions list.
        assertEquals(0, again.suggestionsAdapter.getItemCount());
    }

    @Test
    public void suggestionsKeepTheLastFiveQueriesNewestFirstARepeatOnTop() {
        SearchActivity search = openSearch(MainScreen.open().activity);
        // Seven searches with "gym" twice give gym, yoga, coffee, cinema, spa: newest first, at
        // most five, a repeat moved to the top rather than kept twice, so "pizza", the oldest,
        // drops out.
        for (String query : new String[] {"pizza", "spa", "gym", "cinema", "coffee", "yoga", "gym"}) {
            search(search, query);
        }
        // editing the query shows the suggestions again
        search.query.setText("g");
        // Typing "g" does not narrow the list: "coffee", "cinema" and "spa" have no g.
        assertEquals(Arrays.asList("gym", "yoga", "coffee", "cinema", "spa"), search.suggestionsAdapter.getItems());
        search.finish();

        assertEquals(Arrays.asList("gym", "yoga", "coffee", "cinema", "spa"),
                openSearch(MainScreen.open().activity).suggestionsAdapter.getItems());
    }


    /** The main toolbar's search item. */
    private static SearchActivity openSearch(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.search);
        return next(main, SearchActivity.class);
    }

    /** Types the query and presses the keyboard's search key. */
    private static void search(SearchActivity search, String query) {
        search.query.setText(query);
        search.query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<Long> ids(List<Product> products) {
        // Keeps the adapter's order so the assertions also check the order.
        List<Long> ids = new ArrayList<>();
        for (Product product : products) {
            ids.add(product.id);
        }
        return ids;
    }
}
