package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class Cart {

    /**
     * After checkout this is also the id of the order made from the cart.
     */
    public long id;

    /**
     * Reply of getting a cart; the app reads nothing from it.
     */
    public static class Wrapper {
    }

    /**
     * Checkout reply: {"Cart": {"id": ...}}.
     */
    public static class BillWrapper {
        @SerializedName("Cart") public Cart cart;
    }
}
