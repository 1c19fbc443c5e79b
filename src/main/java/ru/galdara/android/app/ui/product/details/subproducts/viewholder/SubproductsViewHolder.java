/*
 * Shows one subproduct in a list row. The constructor binds the three views through ButterKnife.
 * init fills the title and the formatted price from a Product. The container is public so that
 * code outside this package can attach the row's tap listener.
 */
package ru.galdara.android.app.ui.product.details.subproducts.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.util.PriceFormatter;

/**
 * One subproduct row: title and price; the container takes the tap.
 */
public class SubproductsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.container) public View container;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.price) TextView price;

    /**
     * Each holder creates its own formatter, used only by init.
     */
    PriceFormatter priceFormatter = new PriceFormatter();

    public SubproductsViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    /**
     * Product.price must be non-null down to its innermost price and currency. Otherwise init
     * throws before the price text is set.
     */
    public void init(Product product) {
        title.setText(product.title);
        price.setText(priceFormatter.format(product.price.price.price, product.price.price.currency));
    }
}
