/*
 * Tests the subproducts list for a guest and then for a signed-in user. A guest's tap sends them
 * to log in, with the parent product id kept in the intent. Signing in goes back through
 * MainActivity to the product details, whose buy button opens the list again. This time a tap
 * starts checkout with the chosen subproduct and its parent id. product fetches a product through
 * the app's own product service and waits until the callback has filled it in.
 */
package ru.galdara.android.app.ui.product.details.subproducts;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.ui.cart.checkout.CheckoutActivity;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;

@RunWith(RobolectricTestRunner.class)
public class SubproductsActivityTest {

    @Test
    public void subproductTapSendsAGuestToLoginAndASignedInUserToCheckout() {
        MainActivity main = MainScreen.open().activity;
        // Gym pass: 1 month and 3 months in stock, 12 months sold out
        SubproductsActivity guestList = Robolectric.buildActivity(SubproductsActivity.class,
                SubproductsActivity.getIntent(main, product(111))).setup().get();
        // Only the two subproducts in stock are listed; the sold-out one is left out.
        assertEquals(2, guestList.adapter.getItemCount());
        tap(guestList.recycler, 1);
        // The login screen gets the parent product id, 111, not the id of the tapped subproduct.
        LoginActivity login = next(guestList, LoginActivity.class);
        assertEquals(111L, login.getIntent().getLongExtra(LoginActivity.EXTRA_REDIRECTED_PRODUCT_ID, 0));

        // signing in comes back to the product, whose buy button lists the subproducts
        ((TextView) login.findViewById(R.id.email)).setText("user@example.com");
        ((TextView) login.findViewById(R.id.password)).setText("password1");
        login.findViewById(R.id.enter).performClick();
        // After login the app passes through MainActivity, which then opens the details of the
        // kept product.
        ProductDetailsActivity details = next(next(login, MainActivity.class), ProductDetailsActivity.class);
        assertEquals(111L, details.getIntent().getLongExtra(ProductDetailsActivity.EXTRA_PRODUCT_ID, 0));
        // The progress container is found by id here, and its disappearing is taken to mean the
        // product is loaded.
        runUntil("product shown", () -> details.findViewById(R.id.progress_container).getVisibility() == View.GONE);
        details.findViewById(R.id.buy).performClick();
        SubproductsActivity list = next(details, SubproductsActivity.class);
        tap(list.recycler, 1);
        CheckoutActivity checkout = next(list, CheckoutActivity.class);
        Intent intent = checkout.getIntent();
        // The checkout gets the tapped subproduct itself (id 1112), unwrapped from its Parceler
        // wrapper, and the parent id as a separate extra.
        assertEquals(1112L, ((Product) Parcels.unwrap(intent.getParcelableExtra(CheckoutActivity.EXTRA_PRODUCT))).id);
        assertEquals(111L, intent.getLongExtra(CheckoutActivity.EXTRA_PARENT_PRODUCT_ID, 0));

        // a finished checkout closes the list with OK, which the details screen waits for
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }


    /** The product as the server gives it to the app. */
    private static Product product(long id) {
        // A one-element array lets the anonymous callback store the result, since a local variable
        // it captures must be effectively final.
        Product[] product = new Product[1];
        SmartCityApp.getApp().getDataManager().getProductService().getProduct("ru", String.valueOf(id),
                new ApiCallback<Product.ProductWrapper>() {
                    @Override
                    public void onSuccess(Product.ProductWrapper data) {
                        product[0] = data.product;
                    }

                    // Errors and failures are ignored, which leaves product[0] null, so the wait
                    // below does not succeed for this id.
                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onFailure(ErrorJSend error) {
                    }
                });
        runUntil("product " + id, () -> product[0] != null);
        return product[0];
    }

    private static void tap(RecyclerView recycler, int position) {
        // measure and layout give the recycler a size, 480 by 800, so that it creates view holders
        // for its rows before one is looked up.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container).performClick();
    }
}
