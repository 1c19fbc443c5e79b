/*
 * Launches StartActivity as the launcher would and checks what it does with the account token
 * before handing over to MainActivity. Without a stored token it obtains one, and the main list
 * must equal the server's first page for the default city, which the test fetches itself through
 * get with that token. With a stored token, the token stays as it was.
 */
package ru.galdara.android.app.ui.start;

import android.support.v7.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.AccessToken;
import ru.galdara.android.app.data.model.api.GuestAccessToken;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.util.adapter.SimpleListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherWithoutTokenGetsGuestTokenAndShowsDefaultCityProducts() throws Exception {
        Account account = SmartCityApp.getApp().getDataManager().getAccountPrefs();
        // The run must begin without a token, or the test would not show that StartActivity
        // obtains one.
        assertFalse(account.hasToken());

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MainActivity main = next(start, MainActivity.class);

        assertTrue(start.isFinishing());
        assertTrue(account.hasToken());
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler);
        // Waits for both the adapter and its first items, since the adapter may be set before the
        // products arrive.
        runUntil("products listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        List<Long> shown = new ArrayList<>();
        for (Product product : ((SimpleListAdapter<Product, ?>) list.getAdapter()).getItems()) {
            shown.add(product.id);
        }
        // The city id comes from the server with the app's own token, so the test matches whatever
        // city the server calls default.
        String city = get("/ru/cities/byname/default", account).getAsJsonObject("City").get("id").getAsString();
        // the server's first page for that city, less what the app never lists (out of stock)
        JsonObject page = get("/ru/products?page=0&per-page=24&ProductFilter%5Bcity_id%5D=" + city, account);
        List<Long> expected = new ArrayList<>();
        // Parses with the app's date pattern so Product dates read as in the app; getProducts
        // gives the list the app would show.
        for (Product product : new GsonBuilder().setDateFormat("yyyy'-'MM'-'dd HH':'mm':'ss").create()
                .fromJson(page, Product.ProductListWrapper.class).getProducts()) {
            expected.add(product.id);
        }
        // A non-empty expected list keeps the equality from passing on two empty lists.
        assertFalse(expected.isEmpty());
        // List equality also checks that the order is the server's.
        assertEquals(expected, shown);
    }

    @Test
    public void storedTokenIsKept() {
        Account account = SmartCityApp.getApp().getDataManager().getAccountPrefs();
        // A guest token is fetched and stored before launch, so keeping it means StartActivity did
        // not fetch another.
        AccessToken token = SmartCityApp.getApp().getDataManager().getLoginService()
                .getGuestAccessToken(new GuestAccessToken());
        account.setToken(token);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        next(start, MainActivity.class);

        assertEquals(token.accessToken, account.getToken());
    }

    /** The data of a JSend answer of the stub server, asked with the app's token. */
    private static JsonObject get(String path, Account account) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server().url() + path).openConnection();
        // The request carries the token as the Authorization header, as the app's requests do.
        connection.setRequestProperty("Authorization", account.getAccessToken());
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // Returns the "data" member of the answer; an error status makes getInputStream throw.
            return new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
