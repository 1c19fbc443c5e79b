package ru.galdara.android.app.ui.product.details.product_details.viewholder;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.ProductLocation;
import ru.galdara.android.app.util.adapter.SimpleListAdapter;

/**
 * One address row of the details screen; a tap reports the location to the listener.
 */
public class ProductDetailsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.container) View container;
    @BindView(R.id.address) TextView address;

    public ProductDetailsViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    /**
     * A null listener removes the handler an earlier bind left.
     */
    public void init(ProductLocation location,
                     @Nullable SimpleListAdapter.OnItemClickListener<ProductLocation> listener) {
        address.setText(location.address);
        container.setOnClickListener(listener == null ? null
                : v -> listener.onClick(getAdapterPosition(), location));
    }
}
