/*
 * Shows a list of orders by inflating the item layout for each new row holder and binding the
 * order at a position into it. Taps on a row's overlay are passed to the base adapter's listener,
 * with the position and the order.
 */
package ru.galdara.android.app.ui.order.orders.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.ui.order.orders.viewholder.OrderItemViewHolder;
import ru.galdara.android.app.util.adapter.SimpleListAdapter;

public class OrderListAdapter extends SimpleListAdapter<Order, OrderItemViewHolder> {
    private int orderType;

    public OrderListAdapter(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        OrderItemViewHolder orderItemViewHolder = new OrderItemViewHolder(v);
        // The position is read when the tap happens, not when the holder is created, because a
        // holder is reused for different rows.
        orderItemViewHolder.overlay.setOnClickListener(view -> {
            int pos = orderItemViewHolder.getAdapterPosition();
            // Drops taps when no listener is set or when the position is negative or beyond the
            // current item count.
            if (getListener() != null && pos >= 0 && pos < getItemCount()) {
                getListener().onClick(pos, getItems().get(pos));
            }
        });
        return orderItemViewHolder;
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {
        // Binding takes the item straight from getItems, so the position must lie within that
        // list.
        holder.init(getItems().get(position));
    }
}
