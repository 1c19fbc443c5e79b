/*
 * Tests the product list on the main screen against the test server's record of product queries.
 * The first test allows location, checks the paging parameters of the first two pages, and checks
 * that the second page is appended without duplicates. It then checks that the first row opens
 * product details for its id. The second test removes the active network to get the reloader, then
 * restores the network and reloads. visible treats a view that is missing from the layout as not
 * visible.
 */
package ru.galdara.android.app.ui.product.productlist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class ProductListFragmentTest {

    @Test
    public void listLoadsOnceLocationIsAllowedAndTheNextPageComesAtTheEnd() {
        MainScreen main = MainScreen.openAnsweringLocation(true);
        // lastProductQuery maps each query parameter name to its list of values.
        Map<String, List<String>> query = server().lastProductQuery();
        // Pages are counted from 0 and hold 24 products; the city filter is 1.
        assertEquals(Arrays.asList("0"), query.get("page"));
        assertEquals(Arrays.asList("24"), query.get("per-page"));
        assertEquals(Arrays.asList("1"), query.get("ProductFilter[city_id]"));
        // A copy, so that the later check compares against the first page as it was before paging.
        List<Product> firstPage = new ArrayList<>(main.products());

        // Scrolling far past the end reaches the last row and triggers the next page.
        main.recycler().scrollBy(0, 100000);
        // The wait needs more products and a non-null last entry, so a null placeholder at the end
        // does not count.
        runUntil("next page", () -> main.products().size() > firstPage.size()
                && main.products().get(main.products().size() - 1) != null);
        query = server().lastProductQuery();
        assertEquals(Arrays.asList("1"), query.get("page"));
        assertEquals(Arrays.asList("24"), query.get("per-page"));
        assertEquals(Arrays.asList("1"), query.get("ProductFilter[city_id]"));
        // The new page is appended: the first page stays unchanged at the front.
        assertEquals(firstPage, main.products().subList(0, firstPage.size()));
        List<Long> ids = new ArrayList<>();
        for (Product product : main.products()) {
            ids.add(product.id);
        }
        // The id set is as large as the list only when no product repeats.
        assertEquals(ids.size(), new HashSet<>(ids).size());

        // a product opens its details
        main.recycler().scrollToPosition(0);
        runUntil("first row", () -> main.recycler().findViewHolderForAdapterPosition(0) != null);
        main.recycler().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.overlay).performClick();
        // Details are started for a result, so they are read from the for-result queue.
        ShadowActivity.IntentForResult details = shadowOf(main.activity).getNextStartedActivityForResult();
        assertNotNull(details);
        assertEquals(ProductDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        assertEquals(firstPage.get(0).id, details.intent.getLongExtra(ProductDetailsActivity.EXTRA_PRODUCT_ID, 0));
    }

    @Test
    public void offlineShowsTheReloaderAndReloadAsksAgain() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network is what makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = MainScreen.launch();
        runUntil("reloader", () -> visible(main, R.id.reloader_layout));
        // Offline, no product query reaches the server at all.
        assertNull(server().lastProductQuery());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        main.findViewById(R.id.reload).performClick();
        // MainScreen.of wraps the running activity so its product list can be read.
        MainScreen screen = MainScreen.of(main);
        runUntil("list", () -> visible(main, R.id.recycler) && !screen.products().isEmpty());
        assertEquals(Arrays.asList("1"), server().lastProductQuery().get("ProductFilter[city_id]"));
    }

    private static boolean visible(MainActivity main, int id) {
        View view = main.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
