package ru.galdara.android.app.util.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items with one item click listener.
 */
public abstract class SimpleListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onClick(int position, T item);
    }

    private List<T> items = new ArrayList<>();
    private OnItemClickListener<T> listener;

    /**
     * The live list the adapter shows, never null.
     */
    public @NonNull List<T> getItems() {
        return items;
    }

    /**
     * Keeps the given list itself (null means empty); the caller notifies the change.
     */
    public void setItems(@Nullable List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public void updateItems(@Nullable List<T> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public @Nullable OnItemClickListener<T> getListener() {
        return listener;
    }

    public void setOnClickListener(@Nullable OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    protected void addOnClickListener(VH holder) {
        addOnClickListener(holder, holder.itemView);
    }

    /**
     * Clicks on view report the holder's current position and item to the listener; clicks while
     * the position is unknown or out of range are dropped.
     */
    protected void addOnClickListener(final VH holder, View view) {
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null && position >= 0 && position < getItemCount()) {
                listener.onClick(position, items.get(position));
            }
        });
    }
}
