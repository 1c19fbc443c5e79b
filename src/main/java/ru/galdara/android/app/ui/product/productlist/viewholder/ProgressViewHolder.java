package ru.galdara.android.app.ui.product.productlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import ru.galdara.android.app.R;

/**
 * The load-more row (progress_on_load_more) shown at the end of the list while the next page loads.
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;

    public ProgressViewHolder(View v) {
        super(v);
        progressBar = (ProgressBar) v.findViewById(R.id.bottom_progress_bar);
    }
}
