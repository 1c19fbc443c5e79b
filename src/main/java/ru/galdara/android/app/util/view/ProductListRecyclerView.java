/*
 * A RecyclerView that accepts only a ProductListAdapter and a LinearLayoutManager, so the helper
 * casts can always succeed. A scroll listener asks the adapter to show its progress item when the
 * user scrolls down to the end of the list, which works as a load-more trigger. A layout manager
 * must be set before an adapter that produces scroll events.
 */
package ru.galdara.android.app.util.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;

public class ProductListRecyclerView extends RecyclerView {

    public ProductListRecyclerView(Context context) {
        super(context);
        init();
    }

    public ProductListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductListRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                ProductListAdapter adapter = getProductListAdapter();
                // Only downward scrolls count. Once progress is shown, further scroll events do
                // nothing until the adapter clears it.
                if (dy > 0 && adapter != null && !adapter.isProgressShown()) {
                    LinearLayoutManager layoutManager = getLinearLayoutManager();
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = adapter.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    // Example: 5 attached children with the first visible at position 15 and 20
                    // items in total give 20 >= 20, which triggers the progress item.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount){
                        adapter.showProgress();
                    }
                }
            }
        });
    }

    /**
     * This overload passes through the checking override below.
     */
    public void setAdapter(ProductListAdapter adapter) {
        setAdapter(((Adapter) adapter));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Null also fails this check, so the adapter cannot be cleared through this method. The
        // same applies to the layout manager below.
        if (!(adapter instanceof ProductListAdapter)) {
            throw new AssertionError("ProductListRecyclerView adapter must be instanceof ProductListAdapter");
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (!(layout instanceof LinearLayoutManager)) {
            throw new AssertionError("ProductListRecyclerView layout must be instanceof LinearLayoutManager");
        }
        super.setLayoutManager(layout);
    }

    private ProductListAdapter getProductListAdapter() {
        return ((ProductListAdapter) getAdapter());
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return (LinearLayoutManager) getLayoutManager();
    }
}
