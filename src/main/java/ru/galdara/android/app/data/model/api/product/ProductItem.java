/*
 * Models one item of an order as the API sends it, linking an order and a product. Gson reads the
 * snake_case keys, and Parceler makes the class parcelable.
 */
package ru.galdara.android.app.data.model.api.product;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.data.model.api.Price;

@Parcel
public class ProductItem {

    public long id;
    public Order.Status status;

    @SerializedName("order_id")
    public long orderId;
    @SerializedName("product_id")
    public long productId;
    @SerializedName("booked_for")
    public Date bookedFor;

    public int count;
    public Product.ProductWrapper product;
    public Price.PriceWrapper price;

    /**
     * Matches JSON that nests the item under "ProductItem".
     */
    @Parcel
    public static class Wrapper {
        @SerializedName("ProductItem")
        public ProductItem productItem;
    }
}
