/*
 * Pairs creating a row kind's holder with filling it, so the adapter can keep one per row index.
 */
package ru.galdara.android.app.ui.navdrawer.adapter;

import android.view.ViewGroup;

import ru.galdara.android.app.data.model.navdrawer.NavDrawerItem;
import ru.galdara.android.app.ui.navdrawer.viewholder.NavDrawerViewHolder;

interface NavDrawerInitializer {

    void init(NavDrawerViewHolder holder, NavDrawerItem item, NavDrawerAdapter.OnPositionClickListener listener);

    NavDrawerViewHolder createViewHolder(ViewGroup parent);

}
