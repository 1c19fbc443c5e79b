/*
 * RecyclerView holder that binds its two text views once and fills them from a Category in init.
 */
package ru.galdara.android.app.ui.categories.categories_list.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.Category;

/**
 * One grid cell: the category's title and its product count.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.count) TextView count;

    public CategoryViewHolder(View v) {
        super(v);
        // Runs in the constructor, so init can be called any number of times on the already bound
        // views.
        ButterKnife.bind(this, v);
    }

    public void init(Category category) {
        title.setText(category.title);
        // Converting to text first, for example 12 to "12", keeps an int count from being taken as
        // a string resource id.
        count.setText(String.valueOf(category.productCount));
    }
}
