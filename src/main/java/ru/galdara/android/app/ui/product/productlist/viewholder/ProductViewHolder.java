/*
 * Shows one product in a list row: its title, current price, an optional struck-through old price,
 * an optional discount label and a cover image loaded with Glide. The constructor binds the row's
 * views, and init fills them from a Product. Because rows are reused, each optional view is set to
 * shown or hidden on every call.
 */
package ru.galdara.android.app.ui.product.productlist.viewholder;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.DecimalFormat;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.util.PriceFormatter;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.overlay)
    public View overlay;

    @BindView(R.id.cover) ImageView cover;
    @BindView(R.id.title_tv) TextView title;
    @BindView(R.id.price_tv) TextView price;
    @BindView(R.id.price_old_tv) TextView priceOld;
    @BindView(R.id.discount_tv) TextView discount;

    @BindString(R.string.template_discount) String templateDiscount;

    /**
     * Formats both the current and the old price with the product's currency.
     */
    PriceFormatter priceFormatter = new PriceFormatter();

    public ProductViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void init(Product product) {
        // A null product changes nothing, so a reused row keeps showing the previous product.
        if (product != null) {
            initOldPrice(product);
            initDiscount(product);

            title.setText(product.title);

            price.setText(priceFormatter.format(product.price.price.price, product.price.price.currency));

            // Takes the first cover's average-size photo, so productCovers must be non-empty. The
            // placeholder shows until the image loads.
            Glide.with(itemView.getContext())
                    .load(product.productCovers.get(0).productPhoto.photoUrl.average)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.product_image_placeholder)
                    .into(cover);
        }
    }

    private void initDiscount(@NonNull Product product) {
        double disc = product.price.price.discount;

        // A discount of zero or less hides the label.
        if (disc <= 0) {
            discount.setVisibility(View.GONE);
        } else {
            // The "#.##" pattern drops trailing zeros: 10.0 becomes "10" and 15.5 becomes "15.5".
            // That text is then put into the discount template.
            DecimalFormat formatter = new DecimalFormat("#.##");
            String discStr = String.format(templateDiscount, formatter.format(disc));
            discount.setText(discStr);
            discount.setVisibility(View.VISIBLE);
        }
    }

    private void initOldPrice(@NonNull Product product) {
        float oldPrice = product.price.price.oldPrice;
        float currPrice = product.price.price.price;

        // The old price is shown only when it is positive and above the current price. For
        // example, an old price of 1200 and a current price of 1000 is shown struck through, while
        // 1000 and 1000 is hidden.
        if (oldPrice <= 0 || oldPrice <= currPrice) {
            priceOld.setVisibility(View.GONE);
        } else {
            priceOld.setText(priceFormatter.format(oldPrice, product.price.price.currency));
            priceOld.setPaintFlags(priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            priceOld.setVisibility(View.VISIBLE);
        }
    }

}
