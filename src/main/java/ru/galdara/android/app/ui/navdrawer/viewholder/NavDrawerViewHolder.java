/*
 * Base holder for drawer rows. It binds the annotated fields to views under itemView during
 * construction, so subclasses can use them right after super().
 */
package ru.galdara.android.app.ui.navdrawer.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class NavDrawerViewHolder extends RecyclerView.ViewHolder {

    public NavDrawerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
