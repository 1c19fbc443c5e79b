/*
 * Adapter that lists Product items as item_subproduct rows, with an optional cap on how many are
 * kept. setItems hands at most maxProductsShown items to SimpleListAdapter. Each row's container
 * is registered through addOnClickListener when its holder is created.
 */
package ru.galdara.android.app.ui.product.details.subproducts.adapter;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.product.details.subproducts.viewholder.SubproductsViewHolder;
import ru.galdara.android.app.util.adapter.SimpleListAdapter;

public class SubproductsAdapter
        extends SimpleListAdapter<Product, SubproductsViewHolder> {

    /**
     * The default of Integer.MAX_VALUE means the no-argument constructor keeps every item.
     */
    @IntRange(from = 1)
    int maxProductsShown = Integer.MAX_VALUE;

    public SubproductsAdapter() {

    }

    public SubproductsAdapter(@IntRange(from = 1) int maxProductsShown) {
        this.maxProductsShown = maxProductsShown;
    }

    @Override
    public SubproductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subproduct, parent, false);
        SubproductsViewHolder holder = new SubproductsViewHolder(v);
        addOnClickListener(holder, holder.container);
        return holder;
    }

    @Override
    public void onBindViewHolder(SubproductsViewHolder holder, int position) {
        // Get element from your dataset at this position
        // Replace the contents of the view with that element
        Product product = getItems().get(position);
        // A null entry skips init, so the holder keeps whatever it last showed.
        if (product == null) return;
        holder.init(product);
    }

    @Override
    public void setItems(@Nullable List<Product> items) {
        // Example: with maxProductsShown 3 and five items, subList(0, 3) passes the first three,
        // as a view backed by the caller's list. Null lists and lists within the cap go through
        // unchanged.
        if (items != null && items.size() > maxProductsShown) {
            super.setItems(items.subList(0, Math.min(items.size(), maxProductsShown)));
        } else {
            super.setItems(items);
        }
    }
}
