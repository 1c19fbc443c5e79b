/*
 * Binds payment options to rows of a selectable list. onCreateViewHolder inflates one row layout
 * and wraps it in a holder, and onBindViewHolder gives that holder its item and whether its
 * position is the selected one.
 */
package ru.galdara.android.app.ui.cart.checkout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.checkout.PaymentItem;
import ru.galdara.android.app.ui.cart.checkout.viewholder.PaymentTypeViewHolder;
import ru.galdara.android.app.util.adapter.SelectablePositionAdapter;

public class PaymentTypesAdapter extends SelectablePositionAdapter<PaymentItem, PaymentTypeViewHolder> {

    @Override
    public PaymentTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checkout_payment_type, parent, false);
        PaymentTypeViewHolder holder = new PaymentTypeViewHolder(v);
        addOnClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(PaymentTypeViewHolder holder, int position) {
        // Only the row whose position equals getSelectedPosition() is marked selected; with the
        // selection at 1, rows 0 and 2 receive false.
        holder.init(getItems().get(position), position == getSelectedPosition());
    }
}
