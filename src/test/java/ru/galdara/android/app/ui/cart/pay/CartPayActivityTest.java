/*
 * Tests the WebMoney payment screen against the fake server and its recorded requests. The first
 * test opens the screen from a signed-in shopper's checkout. It follows a refused short id, a
 * request that carries the order's id, a failed confirmation that leaves the order "new", and two
 * success broadcasts, of which only the one naming this order finishes the screen. The second test
 * starts from a placed order and covers the empty-form toast and the email dialog. It also checks
 * that an answer arriving while the activity is stopped still brings the confirm page after it
 * resumes. The server's state and the static CartPayActivity.isRequestInProgress flag are read
 * across steps, so the steps must run in order.
 */
package ru.galdara.android.app.ui.cart.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.AppActions;
import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.ui.cart.Shopper;
import ru.galdara.android.app.ui.cart.checkout.CheckoutActivity;
import ru.galdara.android.app.ui.cart.pay.wmconfirm.WMConfirmFragment;
import ru.galdara.android.app.ui.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class CartPayActivityTest {

    @Test
    public void aBadWmidIsRefusedAndAConfirmedPaymentStaysUnpaidAndOnlyItsOwnOrdersSuccessClosesTheScreen() {
        CheckoutActivity checkout = Shopper.checkout(Shopper.signIn(), 101);
        checkout.findViewById(R.id.buy).performClick();
        // The Buy tap starts the payment screen, and next() returns it. The order id is read from
        // its intent so it can be matched against what the server records.
        CartPayActivity pay = next(checkout, CartPayActivity.class);
        long orderId = pay.getIntent().getLongExtra(CartPayActivity.ORDER_ID, -1);

        ((EditText) pay.findViewById(R.id.edit_wmId)).setText("12345");
        pay.findViewById(R.id.btn_next).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(pay.getString(R.string.wmpayment_validWmid),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertTrue(server().wmRequests().isEmpty());
        alert.dismiss();
        // Idling the main looper lets the dismissal finish before the field is edited and the
        // button is tapped again.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) pay.findViewById(R.id.edit_wmId)).setText("123456789012");
        pay.findViewById(R.id.btn_next).performClick();
        // The confirm page counts as shown once its code field can be found, after the
        // twelve-digit id has been sent.
        runUntil("confirm page", () -> pay.findViewById(R.id.edit_wmCode) != null);
        assertEquals(1, server().wmRequests().size());
        assertEquals(orderId, server().wmRequests().get(0).get("order_id").getAsLong());

        ((EditText) pay.findViewById(R.id.edit_wmCode)).setText("4321");
        pay.findViewById(R.id.btn_confirm).performClick();
        // The in-progress flag is static, so the test can poll it to know that the confirm request
        // has been answered.
        runUntil("confirm answered", () -> !CartPayActivity.isRequestInProgress.get());
        // A code the server rejects gives the error toast and keeps the screen open, and the
        // server still holds the order as "new".
        assertEquals(pay.getString(R.string.wmpayment_errorConfirm), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals("new", server().order(orderId).get("status").getAsString());

        // The confirm fragment is found in R.id.root, and its sendBcast delivers the success
        // intents directly.
        WMConfirmFragment confirm = (WMConfirmFragment) pay.getSupportFragmentManager().findFragmentById(R.id.root);
        // orderId + 1 names a different order, so this broadcast must leave the screen open.
        confirm.sendBcast(new Intent(AppActions.ACTION_WM_PAYMENT_SUCCESS).putExtra(AppKeys.KEY_ORDER_ID, orderId + 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
        confirm.sendBcast(new Intent(AppActions.ACTION_WM_PAYMENT_SUCCESS).putExtra(AppKeys.KEY_ORDER_ID, orderId));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void theFormNeedsOneFieldAndAnEmailOnItsOwnMustBeValidAndItsAnswerArrivesWhileAway() {
        MainActivity main = Shopper.signIn();
        long orderId = Shopper.placeOrder(101, 1);
        ActivityController<CartPayActivity> screen = Robolectric.buildActivity(CartPayActivity.class,
                CartPayActivity.getIntent(main, orderId)).setup();
        CartPayActivity pay = screen.get();

        // With every field empty, tapping next gives a toast asking for any one field, not a
        // dialog.
        pay.findViewById(R.id.btn_next).performClick();
        assertEquals(pay.getString(R.string.wmpayment_inputAnyField), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) pay.findViewById(R.id.edit_wmEmail)).setText("ivan.example.com");
        pay.findViewById(R.id.btn_next).performClick();
        assertEquals(pay.getString(R.string.wmpayment_validEmail),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server().wmRequests().isEmpty());

        // the user switches to another app while the request runs
        ((EditText) pay.findViewById(R.id.edit_wmEmail)).setText("ivan@example.com");
        pay.findViewById(R.id.btn_next).performClick();
        // The activity is stopped before the answer arrives, and the test waits for the flag to
        // clear while it stays stopped. The confirm page must still appear after start and resume.
        screen.pause().stop();
        runUntil("request answered", () -> !CartPayActivity.isRequestInProgress.get());
        screen.start().resume();
        runUntil("confirm page", () -> pay.findViewById(R.id.edit_wmCode) != null);
        // The server keeps the email under the "request" object of the first recorded request.
        assertEquals("ivan@example.com", server().wmRequests().get(0).getAsJsonObject("request").get("email").getAsString());
    }
}
