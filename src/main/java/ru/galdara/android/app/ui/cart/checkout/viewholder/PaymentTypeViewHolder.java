package ru.galdara.android.app.ui.cart.checkout.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.checkout.PaymentItem;

/**
 * One payment type row: its label on a radio button that is checked for the selected row. The
 * click is taken by the whole row.
 */
public class PaymentTypeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.payment_type) RadioButton paymentType;

    public PaymentTypeViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void init(PaymentItem item, boolean selected) {
        paymentType.setText(item.getTextRes());
        paymentType.setChecked(selected);
    }
}
