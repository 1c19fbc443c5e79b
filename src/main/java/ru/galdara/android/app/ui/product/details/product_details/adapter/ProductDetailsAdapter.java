/*
 * Shows a list of ProductLocation rows, one inflated item_product_details view per row. Each
 * holder's init receives the item at its position together with the adapter's listener, so click
 * handling lives in the holder and the listener.
 */
package ru.galdara.android.app.ui.product.details.product_details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.ProductLocation;
import ru.galdara.android.app.ui.product.details.product_details.viewholder.ProductDetailsViewHolder;
import ru.galdara.android.app.util.adapter.SimpleListAdapter;

public class ProductDetailsAdapter extends SimpleListAdapter<ProductLocation, ProductDetailsViewHolder> {

    @Override
    public ProductDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent still supplies the layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_details, parent, false);
        return new ProductDetailsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductDetailsViewHolder holder, int position) {
        holder.init(getItems().get(position), getListener());
    }

}
