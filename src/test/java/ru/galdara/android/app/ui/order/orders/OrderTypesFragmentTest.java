/*
 * Tests the orders screen. OrderTypesFragment holds a pager of OrderListFragment pages for paid,
 * unpaid and history orders, opened through MainActivity's nav callbacks and checked against the
 * orders the fake server holds. The tests place orders through Shopper and change their status on
 * the server. They check which ids each page lists, that cancelling moves an order to the history,
 * that an unpaid row offers WebMoney and Platron screens carrying the order id, and that a paid
 * row opens its QR code. The helpers find a page by the tag FragmentPagerAdapter gives it. They
 * return null or an empty list while a page or its view does not exist, so polling conditions can
 * run early.
 */
package ru.galdara.android.app.ui.order.orders;

import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.ui.cart.Shopper;
import ru.galdara.android.app.ui.cart.pay.CartPayActivity;
import ru.galdara.android.app.ui.cart.platron.PlatronActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.order.orders.adapter.OrderListAdapter;
import ru.galdara.android.app.ui.qrcode.QRCodeActivity;
import ru.galdara.android.app.util.dialog.AlertDialogManager;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;
import static ru.galdara.android.app.testing.Harness.server;

@RunWith(RobolectricTestRunner.class)
public class OrderTypesFragmentTest {

    @Test
    public void thePagesShowTheOrdersByStatus() {
        MainActivity main = Shopper.signIn();
        long unpaid = Shopper.placeOrder(101, 1);
        long paid = Shopper.placeOrder(102, 2);
        // The server marks the second order paid before the list is opened, so it must appear only
        // on the paid page.
        server().markPaid(paid);

        main.onNavOrderUnpaidClicked();
        // The wait ends only when the unpaid page lists exactly the one unpaid order.
        runUntil("orders shown", () -> ids(page(main, OrderListFragment.PAGE_UNPAID)).equals(asList(unpaid)));
        assertEquals(OrderListFragment.PAGE_UNPAID, types(main).pager.getCurrentItem());
        // The paid page is asserted without a wait, so it must already be loaded by the time the
        // unpaid page is.
        assertEquals(asList(paid), ids(page(main, OrderListFragment.PAGE_PAID)));

        main.onNavOrderHistoryClicked();
        // The page is null-checked before its empty message is read, because the history page may
        // not have been created yet.
        runUntil("history shown", () -> page(main, OrderListFragment.PAGE_HISTORY) != null && page(main, OrderListFragment.PAGE_HISTORY).emptyMessage.isShown());
        assertEquals(Collections.emptyList(), ids(page(main, OrderListFragment.PAGE_HISTORY)));
    }

    @Test
    public void cancellingAnUnpaidOrderMovesItToTheHistory() {
        MainActivity main = Shopper.signIn();
        long id = Shopper.placeOrder(101, 2);
        main.onNavOrderUnpaidClicked();
        runUntil("order row", () -> page(main, OrderListFragment.PAGE_UNPAID) != null && page(main, OrderListFragment.PAGE_UNPAID).recycler.getChildCount() == 1);

        // The row's cancel button sets the order to "canceled" on the server. The wait needs the
        // unpaid page empty and the history listing that id.
        page(main, OrderListFragment.PAGE_UNPAID).recycler.getChildAt(0).findViewById(R.id.cancel).performClick();
        runUntil("order moved", () -> ids(page(main, OrderListFragment.PAGE_UNPAID)).isEmpty() && ids(page(main, OrderListFragment.PAGE_HISTORY)).equals(asList(id)));
        assertEquals("canceled", server().order(id).get("status").getAsString());
    }

    @Test
    public void anUnpaidOrderOffersWebMoneyAndPlatron() {
        MainActivity main = Shopper.signIn();
        long id = Shopper.placeOrder(101, 1);
        main.onNavOrderUnpaidClicked();
        runUntil("order row", () -> page(main, OrderListFragment.PAGE_UNPAID) != null && page(main, OrderListFragment.PAGE_UNPAID).recycler.getChildCount() == 1);
        // The row's overlay view is kept and tapped again after the WebMoney screen has started.
        View row = page(main, OrderListFragment.PAGE_UNPAID).recycler.getChildAt(0).findViewById(R.id.overlay);

        row.performClick();
        ShadowAlertDialog types = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The dialog's items are compared as strings and in order. POS_WEBMONEY and POS_PLATRON
        // are their positions.
        assertEquals(asList("WebMoney", "Platron"), asList(types.getItems()).stream().map(String::valueOf).collect(Collectors.toList()));
        types.clickOnItem(AlertDialogManager.POS_WEBMONEY);
        assertEquals(id, next(main, CartPayActivity.class).getIntent().getLongExtra(CartPayActivity.ORDER_ID, -1));

        // Idling lets the first dialog's click finish before the second tap, so
        // getLatestAlertDialog returns the new dialog.
        shadowOf(Looper.getMainLooper()).idle();
        row.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(AlertDialogManager.POS_PLATRON);
        PlatronActivity platron = next(main, PlatronActivity.class);
        // The Platron screen's web view must load a URL that contains this order's id.
        assertTrue(shadowOf((WebView) platron.findViewById(R.id.web_view)).getLastLoadedUrl().contains("order=" + id));
    }

    @Test
    public void aPaidOrdersItemShowsItsQrCode() {
        MainActivity main = Shopper.signIn();
        long id = Shopper.placeOrder(101, 1);
        server().markPaid(id);
        main.onNavOrderPaidClicked();
        runUntil("order row", () -> page(main, OrderListFragment.PAGE_PAID) != null && page(main, OrderListFragment.PAGE_PAID).recycler.getChildCount() == 1);

        page(main, OrderListFragment.PAGE_PAID).recycler.getChildAt(0).findViewById(R.id.overlay).performClick();
        QRCodeActivity qr = next(main, QRCodeActivity.class);
        // The title is the qrcode_orderNum string formatted with the order id.
        assertEquals(qr.getString(R.string.qrcode_orderNum, id),
                ((TextView) qr.findViewById(R.id.txt_orderId)).getText().toString());
        ImageView image = (ImageView) qr.findViewById(R.id.img_qrCode);
        // Glide cross-fades from the placeholder to the loaded picture.
        runUntil("QR image", () -> image.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) image.getDrawable()).getDrawable(1) instanceof GlideDrawable);
    }

    private static OrderTypesFragment types(MainActivity main) {
        return (OrderTypesFragment) main.findFragmentByTag(OrderTypesFragment.TAG);
    }

    private static OrderListFragment page(MainActivity main, int page) {
        OrderTypesFragment types = types(main);
        // The tag is the "android:switcher:" form that FragmentPagerAdapter gives its pages, built
        // from the pager's id and the page position.
        return types == null ? null : (OrderListFragment) types.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }

    private static List<Long> ids(OrderListFragment page) {
        List<Long> ids = new ArrayList<>();
        // A missing page or view gives an empty list instead of throwing, so runUntil conditions
        // can call this before the page exists.
        if (page != null && page.getView() != null) {
            for (Order order : ((OrderListAdapter) page.recycler.getAdapter()).getItems()) {
                ids.add(order.id);
            }
        }
        return ids;
    }
}
