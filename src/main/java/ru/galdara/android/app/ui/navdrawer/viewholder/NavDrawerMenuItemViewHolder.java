/*
 * Binds one menu row: padding and divider visibility, an optional section title, icon and label,
 * selection colors, and a click target. Each step sets both its shown and its hidden state, so a
 * recycled holder carries nothing over from the row it showed before.
 */
package ru.galdara.android.app.ui.navdrawer.viewholder;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerItem.Flags;
import ru.galdara.android.app.data.model.navdrawer.NavDrawerMenuItem;
import ru.galdara.android.app.ui.navdrawer.adapter.NavDrawerAdapter;

public class NavDrawerMenuItemViewHolder extends NavDrawerViewHolder {

    @BindView(R.id.padding)   View padding;
    @BindView(R.id.divider)   View divider;
    @BindView(R.id.container) View container;
    @BindView(R.id.overlay)   View overlay;

    @BindView(R.id.title) TextView  title;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.text)  TextView  text;

    @BindColor(R.color.color_primary)       int selectedColor;
    @BindColor(R.color.dark_grey)           int iconColor;
    @BindColor(R.color.drawer_selected_color) int drawerSelectedColor;

    public NavDrawerMenuItemViewHolder(View itemView) {
        super(itemView);
    }

    public void init(NavDrawerMenuItem item, @Nullable NavDrawerAdapter.OnPositionClickListener listener) {
        handlePadding (item);
        handleTitle   (item);
        handleMenuItem(item);
        handleSelection(item);
        handleClick   (item, listener);
    }

    // SHOW_TOP_PADDING shows the padding, SHOW_DIVIDER the divider
    private void handlePadding(NavDrawerMenuItem item) {
        padding.setVisibility(item.hasFlags(Flags.SHOW_TOP_PADDING) ? View.VISIBLE : View.GONE);
        divider.setVisibility(item.hasFlags(Flags.SHOW_DIVIDER) ? View.VISIBLE : View.GONE);
    }

    // SHOW_TITLE shows the section title
    private void handleTitle(NavDrawerMenuItem item) {
        if (item.hasFlags(Flags.SHOW_TITLE)) {
            // In the shown adapter, rows built with a title id of 0 never carry SHOW_TITLE, so
            // setText is only reached with a real string id.
            title.setText(item.getTitle());
            title.setVisibility(View.VISIBLE);
        } else title.setVisibility(View.GONE);
    }

    private void handleMenuItem(NavDrawerMenuItem item) {
        text .setText(item.getText());
        // getIcon must be a drawable resource id, and getText a string resource id.
        image.setImageResource(item.getIcon());
    }

    // SELECTED marks the selected item
    private void handleSelection(NavDrawerMenuItem item) {
        // The else branch also undoes the highlight a reused holder may still show from an earlier
        // selected row: icon tinted iconColor, black text and a transparent background.
        if (item.hasFlags(Flags.SELECTED)) {
            image.setColorFilter(selectedColor);
            text. setTextColor(selectedColor);

            container.setBackgroundColor(drawerSelectedColor);
        } else {
            image.setColorFilter(iconColor);
            text. setTextColor(Color.BLACK);

            container.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Clicks are taken on overlay, not on the row root. getAdapterPosition is read at tap time, so
     * a row that moved reports its new index. A row already removed reports -1, which the
     * adapter's internal listener drops.
     */
    private void handleClick(NavDrawerMenuItem item, @Nullable final NavDrawerAdapter.OnPositionClickListener listener) {
        if (listener == null) {
            overlay.setOnClickListener(null);
        } else {
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
