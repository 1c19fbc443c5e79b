/*
 * Steps shared by the cart tests, taking the seed user through the real screens. signIn launches
 * the main screen and signs in through the login form. checkout opens a product's details and
 * presses Buy to reach the checkout. placeOrder places an order straight through the app's cart
 * service. Each step waits on the main looper for the screen or server answer it needs, and the
 * screen steps return the started activity so the next step can go on from it.
 */
package ru.galdara.android.app.ui.cart;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.Cart;
import ru.galdara.android.app.data.model.api.CartItem;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.ui.cart.checkout.CheckoutActivity;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;

import static org.junit.Assert.assertTrue;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;

/** The way of the seed user user@example.com to the cart's screens, from the app's start. */
public final class Shopper {
    /**
     * The seed account that signIn uses and whose orders the tests read from the stub server.
     */
    public static final String USER = "user@example.com";

    private Shopper() {
    }

    /** Starts the app and signs in from the drawer's login entry. */
    public static MainActivity signIn() {
        MainActivity main = MainScreen.launch();
        MainScreen.drawerHeader(main).performClick();
        // next waits for the login screen the header click started, then builds it from a
        // parcelled copy of that intent.
        LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.email)).setText(USER);
        ((EditText) login.findViewById(R.id.password)).setText("password1");
        login.findViewById(R.id.enter).performClick();
        // A successful login is expected to start MainActivity. next fails the test if a different
        // screen starts.
        return next(login, MainActivity.class);
    }

    /** Opens the product's details and taps Buy, which opens the checkout. */
    public static CheckoutActivity checkout(Activity from, long productId) {
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                ProductDetailsActivity.getIntent(from, productId)).setup().get();
        // Buy is tapped only once the product has loaded: the button is shown and the name is
        // filled in.
        runUntil("product shown", () -> details.findViewById(R.id.buy).isShown()
                && ((TextView) details.findViewById(R.id.name)).length() > 0);
        details.findViewById(R.id.buy).performClick();
        return next(details, CheckoutActivity.class);
    }

    /** Orders count × product for the signed-in user through the app's cart service; the order id. */
    public static long placeOrder(long productId, int count) {
        CartService cart = SmartCityApp.getApp().appComponent().cartService();
        CartItem item = new CartItem();
        item.productId = productId;
        item.count = count;
        // A one-slot box that the callback fills, so runUntil stops on whichever answer comes.
        Object[] added = new Object[1];
        cart.addCartItem("ru", item.toWrapper(), answer(added));
        runUntil("added to the cart", () -> added[0] != null);
        // If the add failed, the box holds the error text, which becomes the assert's message.
        assertTrue(String.valueOf(added[0]), added[0] instanceof CartItem.CartItemWrapper);
        Object[] bill = new Object[1];
        cart.checkout("ru", answer(bill));
        runUntil("checked out", () -> bill[0] != null);
        // The bill's cart id is returned as the new order's id.
        return ((Cart.BillWrapper) bill[0]).cart.id;
    }

    /**
     * Each callback path writes the box: data on success, or an error or failure string otherwise,
     * so a waiting loop ends on any of the three.
     */
    private static <T> ApiCallback<T> answer(Object[] box) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                box[0] = data;
            }

            @Override
            public void onError(String message) {
                box[0] = "error " + message;
            }

            @Override
            public void onFailure(ErrorJSend error) {
                box[0] = "failure " + error.getMessage();
            }
        };
    }
}
