/*
 * Backs a paged product RecyclerView whose item list may end with one null entry that renders as a
 * loading row. showProgress appends that null entry and, through OnProgressShownListener, asks for
 * the next page, which it computes from the current item count and productsPerPage. hideProgress
 * removes the entry. addProducts and updateItems call hideProgress before touching the list, so
 * new products never land after the loading row. getItemViewType maps null entries to the progress
 * layout and every other entry to a product row, whose overlay clicks go to the listener held by
 * SimpleListAdapter.
 */
package ru.galdara.android.app.ui.product.productlist;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.product.productlist.viewholder.ProductViewHolder;
import ru.galdara.android.app.ui.product.productlist.viewholder.ProgressViewHolder;
import ru.galdara.android.app.util.adapter.SimpleListAdapter;

public class ProductListAdapter extends SimpleListAdapter<Product, RecyclerView.ViewHolder> {

    /**
     * A null entry in the item list maps to VIEW_TYPE_PROGRESS, and any product maps to
     * VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_PROGRESS = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Used only to turn the item count into a page number in showProgress; the annotations keep it
     * at 1 or more so that division stays finite.
     */
    private int productsPerPage = 1;

    /**
     * Set by showProgress even when it returns early without adding a row, and cleared by
     * hideProgress; read back through isProgressShown.
     */
    private boolean progressShown;

    private OnProgressShownListener progressShownListener;

    public interface OnProgressShownListener {
        void onProgressShown(int page, int offset);
    }

    public ProductListAdapter() {

    }

    public ProductListAdapter(@IntRange(from = 1) int productsPerPage) {
        this.productsPerPage = productsPerPage;
    }

    public void setProductsPerPage(@IntRange(from = 1) int productsPerPage) {
        this.productsPerPage = productsPerPage;
    }

    public void setProgressShownListener(OnProgressShownListener progressShownListener) {
        this.progressShownListener = progressShownListener;
    }

    public void addProducts(@Nullable List<Product> products) {
        hideProgress();
        if (products == null || products.isEmpty()) return;

        // New products go after the existing items, which no longer include the loading row
        // because hideProgress ran first; an empty or null batch only removes the loading row.
        int startPosition = getItems().size();
        getItems().addAll(products);
        notifyItemRangeInserted(startPosition, products.size());
    }

    @Override
    public void updateItems(@Nullable List<Product> items) {
        hideProgress();
        setItems(items);
        notifyDataSetChanged();
    }

    public boolean isProgressShown() {
        return progressShown;
    }

    public void showProgress() {
        progressShown = true;

        List<Product> items = getItems();
        // No loading row is added to an empty list, and none when the last entry is already null,
        // so repeated calls neither add a second row nor request the same page twice.
        if (items.isEmpty() || items.get(items.size() - 1) == null) return;

        if (progressShownListener != null) {
            int offset = getItemCount();
            // The offset is the item count before the loading row is added; e.g. 25 products at 10
            // per page give ceil(2.5) = page 3, while 20 products give page 2.
            int page = (int) Math.ceil(offset / (double) productsPerPage);
            Log.d("__PAGE", "offset:" + offset + " page:" + page);
            progressShownListener.onProgressShown(page, offset);
        }

        // a null item stands for the progress row
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    public void hideProgress() {
        progressShown = false;

        List<Product> items = getItems();
        int lastItemPosition = items.size() - 1;
        // Only a trailing null is removed, so calling this with no loading row shown changes
        // nothing; isEmpty is tested first, so index -1 is never read.
        if (items.isEmpty() || items.get(lastItemPosition) != null) return;

        items.remove(lastItemPosition);
        notifyItemRemoved(lastItemPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries, and any negative position, are treated as the loading row.
        if (position >= 0 && getItems().get(position) != null) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_PROGRESS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.product_item_simple, parent, false);
            ProductViewHolder productHolder = new ProductViewHolder(v);

            productHolder.overlay.setOnClickListener(overlay -> {
                // The position is read at click time, not when the holder is created, because
                // holders are reused for different rows; a negative position or one past the item
                // count is ignored.
                int position = productHolder.getAdapterPosition();
                if (getListener() != null && position >= 0 && position < getItemCount())
                    getListener().onClick(position, getItems().get(position));
            });

            holder = productHolder;
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_on_load_more, parent, false);
            holder = new ProgressViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type chosen in onCreateViewHolder decides the branch; every non-product
        // holder here is a ProgressViewHolder.
        if (holder instanceof ProductViewHolder) {
            Product singleProduct = getItems().get(position);
            ((ProductViewHolder) holder).init(singleProduct);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

}
