package ru.galdara.android.app.ui.navdrawer.viewholder;

import android.support.annotation.Nullable;
import android.view.View;

import ru.galdara.android.app.data.model.navdrawer.NavDrawerHeader;
import ru.galdara.android.app.ui.navdrawer.adapter.NavDrawerAdapter;

/**
 * Guest header: the whole row is one button that leads to the login screen.
 */
public class NavDrawerLoggedOutViewHolder extends NavDrawerViewHolder {

    public NavDrawerLoggedOutViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The guest header carries no name or e-mail, so only the click is bound.
     */
    public void init(NavDrawerHeader item, @Nullable NavDrawerAdapter.OnPositionClickListener listener) {
        itemView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(getAdapterPosition());
            }
        });
    }
}
