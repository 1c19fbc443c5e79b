/*
 * Shows one subproduct with its title, formatted price and a radio mark that the caller controls.
 */
package ru.galdara.android.app.ui.product.details.product_details.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.util.PriceFormatter;

/**
 * One subproduct row of the details card: a radio mark for the selection, title and price.
 */
public class ProductDetailsSubproductsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.container) public View container;
    @BindView(R.id.radio) RadioButton radio;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.price) TextView price;

    PriceFormatter priceFormatter = new PriceFormatter();

    public ProductDetailsSubproductsViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void init(Product product, boolean selected) {
        title.setText(product.title);
        // product.price and its nested price must both be non-null, or this throws
        // NullPointerException.
        price.setText(priceFormatter.format(product.price.price.price, product.price.price.currency));
        setSelected(selected);
    }

    /**
     * Kept apart from init, so the selection can change without rebinding the title and price.
     */
    public void setSelected(boolean selected) {
        radio.setChecked(selected);
    }
}
