/*
 * Shows up to five recent search strings in a RecyclerView and can hide and restore them with a
 * step-by-step animation. addItem puts a string at the top of the visible list, with no duplicates
 * and a cap of five, and sends the matching insert, move and remove notifications. While the list
 * is hidden, the separate suggestions list holds the saved strings, and addSuggestion updates it
 * the same way. collapseItems copies the visible items into suggestions, then removes them one by
 * one from the end on a main-thread Handler. expandItems appends the saved strings back one by one
 * and then clears suggestions. cleanup cancels any step still pending.
 */
package ru.galdara.android.app.ui.search.list.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.search.list.viewholder.SuggestionViewHolder;
import ru.galdara.android.app.util.adapter.SimpleListAdapter;

public class SuggestionsAdapter extends SimpleListAdapter<String, SuggestionViewHolder> {
    /**
     * Caps both the visible list and the saved list.
     */
    private static final int MAX_ITEMS = 5;

    /**
     * Uses the main looper, so the delayed collapse and expand steps run on the main thread, like
     * the other adapter changes.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private List<String> suggestions = new ArrayList<>();

    /**
     * Delay in milliseconds before each step; collapsing five items takes about 5 × 50 = 250 ms
     * before the listener fires.
     */
    public static final int ITEM_EXPAND_COLLAPSE_TIME = 50;

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_line_with_icon, parent, false);
        final SuggestionViewHolder vh = new SuggestionViewHolder(v);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                // getAdapterPosition can be -1 (NO_POSITION) while a layout update is pending, so
                // the bounds check skips such clicks.
                int position = vh.getAdapterPosition();
                if (getListener() != null && position >= 0 && position < getItemCount()) {
                    getListener().onClick(position, getItems().get(position));
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        holder.init(getItems().get(position));
    }

    public void addItem(String suggestion) {
        List<String> items = getItems();
        int index = items.indexOf(suggestion);
        // For a new string: with five items shown, inserting at 0 makes six, so the item at index
        // 5 is dropped and reported as removed.
        if (index == -1) {
            items.add(0, suggestion);
            notifyItemInserted(0);
            if (items.size() > MAX_ITEMS) {
                int lastItemIndex = items.size() - 1;
                items.remove(lastItemIndex);
                notifyItemRemoved(lastItemIndex);
            }
        } else {
            // For an existing string: ["a","b","c"] plus "c" becomes ["c","a","b"], reported as a
            // single move from 2 to 0.
            items.remove(index);
            items.add(0, suggestion);
            notifyItemMoved(index, 0);
        }
    }

    /**
     * Keeps the same ordering and cap as addItem but sends no notifications, since this list is
     * not on screen.
     */
    public void addSuggestion(String suggestion) {
        int index = suggestions.indexOf(suggestion);
        if (index == -1) {
            suggestions.add(0, suggestion);
            if (suggestions.size() > MAX_ITEMS) {
                suggestions.remove(suggestions.size() - 1);
            }
        } else {
            suggestions.remove(index);
            suggestions.add(0, suggestion);
        }
    }

    /**
     * Keeps the given list itself, so the later addSuggestion and expand calls change and clear
     * the caller's list.
     */
    public void setSuggestions(@NonNull List<String> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * After an expand has cleared the saved list, this falls back to the visible items.
     */
    public List<String> getSavedSuggestions() {
        return !suggestions.isEmpty() ? suggestions : getItems();
    }

    public void collapseItems() {
        collapseItems(null);
    }

    public void collapseItemsImmediate() {
        // When nothing is shown, the earlier snapshot is kept rather than replaced by an empty
        // list.
        if (!getItems().isEmpty()) {
            suggestions = new ArrayList<String>(getItems());
        }
        getItems().clear();
        notifyDataSetChanged();
    }

    public void expandItemsImmediate() {
        // Appends after any items already shown, then empties the saved list.
        getItems().addAll(suggestions);
        suggestions.clear();
        notifyDataSetChanged();
    }

    public void expandItems() {
        expandItems(null);
    }

    public void collapseItems(@Nullable OnCollapseExpandEndListener listener) {
        // The snapshot is taken before removal, so expand can restore exactly what was shown; with
        // nothing shown, the listener fires at once.
        if (!getItems().isEmpty()) {
            suggestions = new ArrayList<String>(getItems());
            collapse(getItems().size() - 1, listener);
        } else {
            if (listener != null) {
                listener.onFinish();
            }
        }
    }

    public void expandItems(@Nullable OnCollapseExpandEndListener listener) {
        if (!suggestions.isEmpty()) {
            expand(0, listener);
        } else {
            if (listener != null) {
                listener.onFinish();
            }
        }
    }

    // Removes the items one at a time from the end, each after a short delay.
    private void collapse(final int position, @Nullable final OnCollapseExpandEndListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Counting down from the last index keeps lower indices valid; with three items it
                // removes indices 2, 1 and 0, then calls the listener.
                getItems().remove(position);
                notifyItemRemoved(position);
                if (position <= 0) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                } else {
                    collapse(position - 1, listener);
                }
            }
        }, ITEM_EXPAND_COLLAPSE_TIME);
    }

    // Re-adds the saved suggestions one at a time, each after a short delay.
    private void expand(final int position, @Nullable final OnCollapseExpandEndListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // add appends at the end, so position matches the new index when the visible list
                // started empty, as it is after a collapse.
                getItems().add(suggestions.get(position));
                notifyItemInserted(position);
                // The last saved string has been re-added, so the saved list is cleared before the
                // listener is told.
                if (position >= suggestions.size() - 1) {
                    suggestions.clear();
                    if (listener != null) {
                        listener.onFinish();
                    }
                } else {
                    expand(position + 1, listener);
                }
            }
        }, ITEM_EXPAND_COLLAPSE_TIME);
    }

    public void cleanup() {
        // A null token removes every pending step, which stops a collapse or expand partway
        // without calling its listener.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Called once when a collapse or expand ends, or at once when there is nothing to animate.
     */
    public interface OnCollapseExpandEndListener {
        void onFinish();
    }
}
