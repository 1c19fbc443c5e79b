/*
 * Fills an order row from an Order each time the RecyclerView binds the holder. Every view is set
 * on each call, including the empty case, so a recycled holder shows nothing from the order it
 * showed before.
 */
package ru.galdara.android.app.ui.order.orders.viewholder;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.text.DateFormat;

import ru.galdara.android.app.R;
import ru.galdara.android.app.constants.AppActions;
import ru.galdara.android.app.constants.AppKeys;
import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.data.model.api.Price;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.order.orders.OrderListFragment;
import ru.galdara.android.app.util.PriceFormatter;

/**
 * One order row: the first product's title and image, order number and date, item count, total
 * and, for an unpaid order, a cancel button that asks the orders screen to cancel it.
 */
public class OrderItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.overlay) public View overlay;

    @BindView(R.id.image) ImageView image;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.number) TextView number;
    @BindView(R.id.count) TextView count;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.cancel) View cancel;

    PriceFormatter priceFormatter = new PriceFormatter();

    public OrderItemViewHolder(View v) {
        super(v);
        // Views are bound once here, so init can run many times as the holder is recycled.
        ButterKnife.bind(this, v);
    }

    public void init(Order order) {
        Product product = order.getFirstProduct();
        // With no first product, the title is cleared and null is passed on to Glide instead of
        // skipping the load.
        title.setText(product != null ? product.title : null);
        Glide.with(itemView.getContext())
                .load(product != null ? product.getProductImage() : null)
                .placeholder(R.drawable.product_image_placeholder)
                .into(image);

        // A missing creation date becomes an empty string in the number text; otherwise the date
        // uses the default locale's date style.
        String date = order.createdAt != null ? DateFormat.getDateInstance().format(order.createdAt) : "";
        number.setText(itemView.getContext().getString(R.string.order_number, order.id, date));
        count.setText(itemView.getContext().getString(R.string.order_items_count, order.getTotalCount()));

        // Either the outer total or its inner price can be null, and the price text is cleared in
        // both cases.
        Price total = order.totalPrice != null ? order.totalPrice.price : null;
        price.setText(total != null ? priceFormatter.format(total.price, total.currency) : null);

        if (OrderListFragment.pageOf(order.status) == OrderListFragment.PAGE_UNPAID) {
            cancel.setVisibility(View.VISIBLE);
            // The lambda captures this order, so a tap broadcasts this order's id to the orders
            // screen's receiver.
            cancel.setOnClickListener(view -> LocalBroadcastManager.getInstance(view.getContext())
                    .sendBroadcast(new Intent(AppActions.ACTION_CANCEL_ORDER).putExtra(AppKeys.KEY_ORDER_ID, order.id)));
        } else {
            cancel.setVisibility(View.GONE);
            // The listener is removed as well as the button hidden, so a recycled row never keeps
            // an earlier order's cancel action.
            cancel.setOnClickListener(null);
        }
    }
}
