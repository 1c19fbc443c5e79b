/*
 * Runs the checkout screen end to end against the stub server as the signed-in seed user. The
 * first test picks two of product 101, then checks the shown sum and the order the server recorded
 * before the payment screen opens. The second orders one of product 105 behind the screen's back,
 * so the checkout's request exceeds the stock, and expects a refusal and a lowered quantity. The
 * third picks the Platron payment type and drives its web page to success and failure URLs.
 * pickQuantity goes through the quantity dialog as a user would.
 */
package ru.galdara.android.app.ui.cart.checkout;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.cart.Shopper;
import ru.galdara.android.app.ui.cart.pay.CartPayActivity;
import ru.galdara.android.app.ui.cart.platron.PlatronActivity;
import ru.galdara.android.app.util.PriceFormatter;
import ru.galdara.android.app.util.view.CustomTextSizeNumberPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    @Test
    public void buyingTwoCreatesTheOrderWithItsTotalAndOpensTheWebMoneyPayment() {
        CheckoutActivity checkout = Shopper.checkout(Shopper.signIn(), 101);
        pickQuantity(checkout, 2);
        // The currency comes from the loaded product, so the expected sum is formatted exactly as
        // the screen shows it.
        String currency = checkout.presenter.getProduct().price.price.currency;
        assertEquals("2", checkout.quantity.getText().toString());
        // Two of product 101 are expected to total 1300 with the seed data.
        assertEquals(new PriceFormatter().format(1300f, currency), checkout.sum.getText().toString());

        checkout.findViewById(R.id.buy).performClick();
        CartPayActivity pay = next(checkout, CartPayActivity.class);

        // Exactly one order exists, so this single Buy click created one order and no more.
        List<JsonObject> orders = server().orders(Shopper.USER);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        // The payment screen gets the server's order id as its ORDER_ID extra. The default of -1
        // makes a missing extra fail the check.
        assertEquals(order.get("id").getAsLong(), pay.getIntent().getLongExtra(CartPayActivity.ORDER_ID, -1));
        assertEquals("new", order.get("status").getAsString());
        // In the server's JSON each item is wrapped as ProductItem, and the total sits under
        // total_price, then Price, then price.
        JsonObject item = order.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("ProductItem");
        assertEquals(101, item.get("product_id").getAsLong());
        assertEquals(2, item.get("count").getAsInt());
        assertEquals(1300f, order.getAsJsonObject("total_price").getAsJsonObject("Price").get("price").getAsFloat(), 0.001f);
    }

    @Test
    public void overStockShowsTheRefusalAndThePickerTakesTheFreshStock() {
        CheckoutActivity checkout = Shopper.checkout(Shopper.signIn(), 105);
        pickQuantity(checkout, 2);
        // Ordering one unit outside the screen lowers the stock the checkout saw, so its request
        // for two now exceeds it.
        Shopper.placeOrder(105, 1);

        checkout.findViewById(R.id.buy).performClick();
        // Waits until the presenter holds the new stock of 1 and a snackbar is shown.
        runUntil("fresh stock and the refusal", () -> checkout.presenter.getNumProductsInStock() == 1
                && checkout.findViewById(android.support.design.R.id.snackbar_text) != null);
        TextView snackbar = (TextView) checkout.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(checkout.getString(R.string.product_details_err_order_quantity), snackbar.getText().toString());
        // The quantity is lowered to the new stock of 1. The server still holds only the order
        // from placeOrder, and the checkout stays open for another try.
        assertEquals("1", checkout.quantity.getText().toString());
        assertEquals(1, server().orders(Shopper.USER).size());
        assertFalse(checkout.isFinishing());
    }

    @Test
    public void platronPageOpensAndItsSuccessUrlClosesThePaymentWithOk() {
        CheckoutActivity checkout = Shopper.checkout(Shopper.signIn(), 101);
        // The second entry of the payment list is expected to be Platron, since tapping Buy then
        // opens PlatronActivity.
        checkout.paymentTypesRecycler.getChildAt(1).performClick();
        checkout.findViewById(R.id.buy).performClick();
        PlatronActivity platron = next(checkout, PlatronActivity.class);

        long orderId = server().orders(Shopper.USER).get(0).get("id").getAsLong();
        WebView web = (WebView) platron.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server().url() + "/platron/pay?order=" + orderId));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The payment page itself loads in the web view (false). The success redirect is caught
        // (true) and finishes the screen with RESULT_OK.
        assertFalse(client.shouldOverrideUrlLoading(web, server().url() + "/platron/pay?order=" + orderId));
        assertTrue(client.shouldOverrideUrlLoading(web, "http://platron.ru/success?pg_order_id=" + orderId));
        assertTrue(platron.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(platron).getResultCode());

        // Handing the result back makes the checkout close with RESULT_OK too. The order is still
        // new, so the redirect alone does not change the server's status.
        shadowOf(checkout).receiveResult(platron.getIntent(), Activity.RESULT_OK, null);
        assertTrue(checkout.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        assertEquals("new", server().order(orderId).get("status").getAsString());

        // A new PlatronActivity built from the same intent checks the failure URL, which ends the
        // screen with RESULT_CANCELED.
        PlatronActivity again = Robolectric.buildActivity(PlatronActivity.class, platron.getIntent()).setup().get();
        WebView againWeb = (WebView) again.findViewById(R.id.web_view);
        shadowOf(againWeb).getWebViewClient().shouldOverrideUrlLoading(againWeb, "http://platron.ru/failure");
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    private static void pickQuantity(CheckoutActivity checkout, int quantity) {
        checkout.findViewById(R.id.quantity_container).performClick();
        // Clicking the quantity row opens an AlertDialog holding the number picker; it is the
        // latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CustomTextSizeNumberPicker) dialog.findViewById(R.id.number_picker)).setValue(quantity);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the confirm click posted, so the quantity and sum views are updated before the
        // caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
