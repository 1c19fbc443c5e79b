package ru.galdara.android.app.util.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

/**
 * List adapter with one selected position (-1: none). The selection is kept when the items
 * change, so it may be set before the items arrive. select() rebinds the rows whose state
 * changed with a Boolean payload: false for the old row, true for the new one.
 */
public abstract class SelectablePositionAdapter<T, VH extends RecyclerView.ViewHolder>
        extends SimpleListAdapter<T, VH> {

    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The selected item, or null when nothing is selected or the position is out of the list.
     */
    public @Nullable T getSelectedItem() {
        return isInList(selectedPosition) ? getItems().get(selectedPosition) : null;
    }

    public void select(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous != position && isInList(previous)) {
            notifyItemChanged(previous, false);
        }
        if (isInList(position)) {
            notifyItemChanged(position, true);
        }
    }

    private boolean isInList(int position) {
        return position >= 0 && position < getItemCount();
    }
}
