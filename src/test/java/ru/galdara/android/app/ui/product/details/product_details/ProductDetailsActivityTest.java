/*
 * Robolectric tests of the product details screen, checked against the data the test server
 * returns for each product id. A test either taps a row on the home list or builds the activity
 * directly with ProductDetailsActivity.getIntent, after first opening the main screen as every
 * test here does. It then waits in loaded until the screen shows the product before reading any
 * view. The helpers drive ButterKnife click targets and read single recycler rows, and they fail
 * with a NullPointerException if the asked-for row has no view holder.
 */
package ru.galdara.android.app.ui.product.details.product_details;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainScreen;
import ru.galdara.android.app.util.PriceFormatter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    /**
     * Expected prices come from the same formatter class, so the assertions follow its currency
     * format instead of hardcoding one.
     */
    private final PriceFormatter prices = new PriceFormatter();

    @Test
    public void productTappedOnHomeShowsItsDataFromTheServer() {
        MainActivity main = MainScreen.open().activity;
        RecyclerView home = (RecyclerView) main.findViewById(R.id.recycler);
        // The tap goes to the row's overlay view, not to the item view itself; row 0 must already
        // be laid out or the holder lookup returns null.
        home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.overlay).performClick();
        // next returns the activity that main started, cast to the given class; loaded then blocks
        // until its data is on screen.
        ProductDetailsActivity details = loaded(next(main, ProductDetailsActivity.class));

        assertEquals("Margherita pizza", details.name.getText().toString());
        assertEquals("Food", details.categories.getText().toString());
        assertEquals(prices.format(650, "RUB"), details.price.getText().toString());
        // With no old price, the old price and discount views both stay hidden.
        assertEquals(View.GONE, details.oldPrice.getVisibility());
        assertEquals(View.GONE, details.discount.getVisibility());
        assertEquals("Tomato, mozzarella, basil.", details.description.getText().toString());
        // A single image gives a one-page pager, and the page indicator is hidden.
        assertEquals(1, details.productImagesPager.getAdapter().getCount());
        assertEquals(View.GONE, details.productImagesIndicator.getVisibility());
        // This product has no subproducts, so their card is hidden.
        assertEquals(View.GONE, details.subproductsCard.getVisibility());
        assertEquals("Pizza Roma, 42 Tverskaya St", rowText(details.addressRecycler, 0, R.id.address));
        assertEquals("+74951110001", details.phone.getText().toString());
        assertEquals("roma@pizza.example", details.email.getText().toString());
        assertEquals("Italian pizzeria with a wood oven.", details.info.getText().toString());
        assertEquals("Valid for 30 days after purchase. Show the QR code at the counter.",
                details.terms.getText().toString());

        // a guest who buys is sent to log in, the product kept to come back to
        details.findViewById(R.id.buy).performClick();
        LoginActivity login = next(details, LoginActivity.class);
        // The default of 0 makes a missing extra fail the check instead of throwing.
        assertEquals(101L, login.getIntent().getLongExtra(LoginActivity.EXTRA_REDIRECTED_PRODUCT_ID, 0));
    }

    @Test
    public void subproductsInStockShowWithTheLowestPriceAndOneIsSelectable() {
        MainScreen.open();
        // Cinema ticket: 350 (old 500); its sessions 250 and 350, both old 500
        ProductDetailsActivity details = loaded(Robolectric.buildActivity(ProductDetailsActivity.class,
                ProductDetailsActivity.getIntent(SmartCityApp.getApp(), 116)).setup().get());

        assertEquals(View.VISIBLE, details.subproductsCard.getVisibility());
        assertEquals(2, details.subproductsAdapter.getItemCount());
        assertEquals(View.GONE, details.subproductsButton.getVisibility());
        // The price shows the lowest subproduct price with a "from" prefix: 250, not the product's
        // own 350.
        assertEquals("from " + prices.format(250, "RUB"), details.price.getText().toString());
        assertEquals(prices.format(500, "RUB"), details.oldPrice.getText().toString());
        // The discount is worked out from the lowest price against the old one: (500 − 250) / 500
        // = 50%, shown as "up to -50%".
        assertEquals("up to -50%", details.discount.getText().toString());

        details.subproductsRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The radio state is polled because the checked row is redrawn only after the click is
        // handled.
        runUntil("selection shown", () -> isChecked(details.subproductsRecycler, 1));
        assertEquals("Evening session", details.subproductsAdapter.getSelectedItem().title);
        // Selection is single: checking row 1 leaves row 0 unchecked.
        assertTrue(!isChecked(details.subproductsRecycler, 0));
    }

    @Test
    public void contactsDialAndMailTheCompanyAndTheMenuSharesTheProduct() {
        MainScreen.open();
        ProductDetailsActivity details = loaded(Robolectric.buildActivity(ProductDetailsActivity.class,
                ProductDetailsActivity.getIntent(SmartCityApp.getApp(), 106)).setup().get());

        // Taps go through click so that the next tap on this screen is not dropped by debouncing.
        click(details.phoneContainer);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+74951110002", dial.getDataString());

        click(details.emailContainer);
        // The started intent carries the real mail intent in EXTRA_INTENT, as a chooser does.
        Intent mail = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"info@skyspa.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        shadowOf(details).clickMenuItem(R.id.share);
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text fills share_content with the product name and its id given as a string.
        assertEquals(details.getString(R.string.share_content, "Classic massage, 60 min", "106"),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // the car wash has a phone but no user account: no e-mail row, and the phone still dials
        ProductDetailsActivity carWash = loaded(Robolectric.buildActivity(ProductDetailsActivity.class,
                ProductDetailsActivity.getIntent(SmartCityApp.getApp(), 301)).setup().get());
        assertEquals(View.GONE, carWash.emailContainer.getVisibility());
        click(carWash.phoneContainer);
        assertEquals("tel:+78431110008", shadowOf(carWash).getNextStartedActivity().getDataString());
    }

    @Test
    public void productTheServerDoesNotHaveShowsTheReloader() {
        MainScreen.open();
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                ProductDetailsActivity.getIntent(SmartCityApp.getApp(), 999)).setup().get();

        // loaded cannot be used here because the presenter never gets a product for id 999, so the
        // test waits for the reloader instead.
        runUntil("reloader shown", () -> details.reloadContainer.getVisibility() == View.VISIBLE
                && details.progressContainer.getVisibility() == View.GONE);
        assertEquals(View.GONE, details.scroll.getVisibility());
    }

    /** A tap on a ButterKnife click target, whose debouncing lets the next tap through only once the looper ran. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Waits for three things at once: the presenter holds a product, the main container has faded
     * fully in (alpha 1), and the progress view is gone. It returns its argument so it can wrap
     * the call that creates the activity.
     */
    static ProductDetailsActivity loaded(ProductDetailsActivity details) {
        runUntil("product shown", () -> details.presenter.hasProduct()
                && details.mainContainer.getAlpha() == 1f && details.progressContainer.getVisibility() == View.GONE);
        return details;
    }

    /**
     * Reads the text of one view in one row; the row must already be laid out.
     */
    private static String rowText(RecyclerView recycler, int position, int id) {
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    /**
     * Reads the radio button of one row.
     */
    private static boolean isChecked(RecyclerView recycler, int position) {
        return ((RadioButton) recycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.radio)).isChecked();
    }
}
