package ru.galdara.android.app.util.adapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galdara.android.app.data.model.checkout.PaymentItem;
import ru.galdara.android.app.ui.cart.checkout.adapter.PaymentTypesAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SelectablePositionAdapterTest {

    /** Screens restore the selection before their items arrive; buying needs the selected item. */
    @Test
    public void selectionSurvivesItemsArrivingLaterAndOutOfRangeSelectsNothing() {
        PaymentTypesAdapter adapter = new PaymentTypesAdapter();
        assertNull(adapter.getSelectedItem());

        adapter.select(1);
        assertNull(adapter.getSelectedItem());
        adapter.updateItems(PaymentItem.getPaymentItems());
        assertEquals(1, adapter.getSelectedPosition());
        assertEquals(adapter.getItems().get(1), adapter.getSelectedItem());

        adapter.select(adapter.getItemCount());
        assertNull(adapter.getSelectedItem());
    }
}
