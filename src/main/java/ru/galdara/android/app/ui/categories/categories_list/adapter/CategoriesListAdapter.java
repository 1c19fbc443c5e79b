package ru.galdara.android.app.ui.categories.categories_list.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.ui.categories.categories_list.viewholder.CategoryViewHolder;

/**
 * a simple adapter made to display the list of categories
 */

public class CategoriesListAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    /**
     * receives the position of a clicked item.
     */
    public interface Listener {

        /**
         * position is the holder's adapter position read at click time: at least 0 and below
         * getItemCount() at that moment.
         */
        void onItemClick(@IntRange(from = 0L) int position);
    }


    private List<Category> categories;
    private Listener listener;
    private long categoryId;

    /**
     * setups the adapter with an empty set of items
     *
     * @param context a context
     */
    public CategoriesListAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    /**
     * setups the adapter with a set of items
     *
     * @param context    a context
     * @param categories the initial set of items to display
     */
    public CategoriesListAdapter(Context context, List<Category> categories) {
        this.categories = categories;
    }

    /**
     * binds the model to the ViewHolder and sets a click listener on its itemView, which reports
     * the current adapter position of the holder to the listener.
     *
     * @param holder   the ViewHolder
     * @param position the position that needs to be bound to the given ViewHolder.
     */
    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, int position) {
        holder.init(categories.get(position));
        // Each bind replaces the listener left by the item this recycled holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens, not taken from the bind
                    // argument, because items may have moved since binding. getAdapterPosition()
                    // returns NO_POSITION (-1) while the holder is pending layout or has been
                    // removed.
                    int pos = holder.getAdapterPosition();
                    // Drops NO_POSITION and any index past the current list, so the listener only
                    // receives an index that is valid for getItems() at the time of the click.
                    if (pos >= 0 && pos < getItemCount()) {
                        listener.onItemClick(pos);
                    }
                }
            }
        });
    }

    /**
     * called when RecyclerView needs a new ViewHolder of the given type to represent an item.
     *
     * @param viewGroup the parent the new view is inflated for
     * @param viewType  is not used
     * @return a new ViewHolder for a category item
     */

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_category, viewGroup, false);
        return new CategoryViewHolder(v);
    }

    /**
     * gets the list with elements of the adapter.
     *
     * @return the elements of the adapters.
     */
    @NonNull
    public List<Category> getItems() {
        return categories;
    }

    /**
     * gets the number of result that the adapter contains.
     *
     * @return the number of results of this adapter.
     */
    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * mutator for the event listener.
     *
     * @param listener the listener.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * mutator for the selected category.
     *
     * @param categoryId the id of the selected category
     */
    public void setSelected(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * sets a new list with items.
     *
     * @param items a list with items with Category type
     */
    public void setItems(List<Category> items) {
        // A null argument becomes an empty list, so getItemCount() and getItems() never see null.
        // A non-null list is stored by reference, so later changes the caller makes to it show
        // through the adapter.
        categories = items == null ? new ArrayList<>() : items;
    }

    /**
     * updates the list with items.
     *
     * @param items a list with items with Category type.
     */
    public void updateItems(List<Category> items) {
        setItems(items);
        // setItems() alone does not tell RecyclerView anything. This call makes it rebind every
        // visible row.
        notifyDataSetChanged();
    }

}
