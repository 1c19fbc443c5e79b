package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class CartItem {

    /**
     * Null until the server has made a cart; Gson then leaves the key out.
     */
    @SerializedName("cart_id") public Long cartId;
    @SerializedName("product_id") public long productId;
    public int count;
    @SerializedName("booked_for") public String bookDate;

    public CartItemWrapper toWrapper() {
        CartItemWrapper wrapper = new CartItemWrapper();
        wrapper.cartItem = this;
        return wrapper;
    }

    /**
     * {"CartProduct": {...}}, both as request and reply.
     */
    public static class CartItemWrapper {
        @SerializedName("CartProduct") public CartItem cartItem;
    }
}
