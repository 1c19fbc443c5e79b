/*
 * Lists sub-products with one selectable row each and can cap how many rows it holds. setItems
 * truncates the incoming list to maxProductsShown. A full bind draws the product and whether its
 * position is the selected one. A bind with a payload only toggles the selection state, so a
 * selection change doesn't redraw the whole row.
 */
package ru.galdara.android.app.ui.product.details.product_details.adapter;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.product.details.product_details.viewholder.ProductDetailsSubproductsViewHolder;
import ru.galdara.android.app.util.adapter.SelectablePositionAdapter;

public class ProductDetailsSubproductsAdapter
        extends SelectablePositionAdapter<Product, ProductDetailsSubproductsViewHolder> {

    /**
     * Upper bound on rows kept by setItems. The default of Integer.MAX_VALUE means no list is ever
     * cut.
     */
    @IntRange(from = 1)
    int maxProductsShown = Integer.MAX_VALUE;

    public ProductDetailsSubproductsAdapter() {}

    public ProductDetailsSubproductsAdapter(@IntRange(from = 1) int maxProductsShown) {
        this.maxProductsShown = maxProductsShown;
    }

    @Override
    public ProductDetailsSubproductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_details_subproduct, parent, false);

        ProductDetailsSubproductsViewHolder holder = new ProductDetailsSubproductsViewHolder(v);
        // Hooks the holder's container view into the base adapter's click handling, so a tap
        // anywhere in the row counts as a click on that position.
        addOnClickListener(holder, holder.container);

        return holder;
    }

    @Override
    public void onBindViewHolder(ProductDetailsSubproductsViewHolder holder, int position, List<Object> payloads) {
        // With an empty payload list this is a full bind through the superclass. Otherwise only
        // the first payload is read, and it must be a Boolean, or the cast throws a
        // ClassCastException.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.setSelected((Boolean) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(ProductDetailsSubproductsViewHolder holder, int position) {
        Product product = getItems().get(position);

        // A null entry leaves the holder unbound.
        if (product != null)
            holder.init(product, position == getSelectedPosition());
    }

    @Override
    public void setItems(@Nullable List<Product> items) {
        // Example: with maxProductsShown 3 and 7 items, the superclass gets subList(0, 3), a view
        // of items 0 to 2 backed by the caller's list. A null list or one of 3 or fewer items
        // passes through unchanged.
        if (items != null && items.size() > maxProductsShown)
            super.setItems(items.subList(0, Math.min(items.size(), maxProductsShown)));
        else
            super.setItems(items);
    }
}
