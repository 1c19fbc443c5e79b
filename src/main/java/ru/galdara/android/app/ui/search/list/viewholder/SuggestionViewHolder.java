/*
 * Shows one earlier query in a suggestion row. The constructor binds the TextView, and init writes
 * the query into it.
 */
package ru.galdara.android.app.ui.search.list.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.galdara.android.app.R;

/**
 * One earlier search query, shown next to an icon.
 */
public class SuggestionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text) TextView text;

    public SuggestionViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void init(String suggestion) {
        text.setText(suggestion);
    }
}
