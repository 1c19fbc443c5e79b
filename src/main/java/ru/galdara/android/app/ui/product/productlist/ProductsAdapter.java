/*
 * Shows a list of products in a RecyclerView, drawing each null entry in the list as an
 * indeterminate progress row instead of a product. getItemViewType picks the row kind from the
 * list entry. onCreateViewHolder inflates the matching layout and, for product rows, hooks a click
 * on the overlay to the registered listener. onBindViewHolder fills the holder from the same list.
 * The list reference is shared with callers through getProductList and setProducts, so changes
 * they make to it are what the adapter reads on its next call.
 */
package ru.galdara.android.app.ui.product.productlist;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.product.productlist.viewholder.ProductViewHolder;
import ru.galdara.android.app.ui.product.productlist.viewholder.ProgressViewHolder;

public class ProductsAdapter extends RecyclerView.Adapter {

    /**
     * Row kinds returned by getItemViewType: product rows are 1 and progress rows are 0.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    private List<Product> productList;

    @Nullable
    private OnClickListener productClickListener;

    public ProductsAdapter(List<Product> productList) {
        this.productList = productList;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a progress row. For example, the list [p1, p2, null] gives types 1,
        // 1, 0. A negative position also falls to the progress type without the list being read.
        return position >= 0 && productList.get(position) != null
                ? VIEW_ITEM
                : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.product_item_simple, parent, false);

            ProductViewHolder productHolder = new ProductViewHolder(v);
            holder = productHolder;

            productHolder.overlay.setOnClickListener(new View.OnClickListener() {
                public void onClick(View overlay) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is
                    // being removed or rebound, so the index is range-checked before the list is
                    // read and the listener is called.
                    int index = productHolder.getAdapterPosition();
                    if (productClickListener != null && index >= 0 && index < getItemCount()) {
                        productClickListener.onProductClick(index, productList.get(index));
                    }
                }
            });

        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_on_load_more, parent, false);
            holder = new ProgressViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            // Only product rows reach this branch, because a null entry got a ProgressViewHolder
            // in onCreateViewHolder.
            Product singleProduct = productList.get(position);
            ((ProductViewHolder) holder).init(singleProduct);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public List<Product> getProductList() {
        return productList;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so rows already on screen
     * change only after the caller reports the change.
     */
    public void setProducts(List<Product> productList) {
        this.productList = productList;
    }

    public void setOnClickListener(@Nullable OnClickListener listener) {
        this.productClickListener = listener;
    }

    public interface OnClickListener {
        void onProductClick(int position, Product product);
    }
}
