package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * The buyer's WebMoney id and contacts, sent to request a WebMoney payment of an order.
 */
public class WebMoneyRequestModel {

    @SerializedName("wmid") public String webMoneyId;
    @SerializedName("email") public String email;
    @SerializedName("phone") public String phoneNumber;

    public Wrapper toWrapper() {
        return new Wrapper(this);
    }

    /**
     * Gson nests the request under the key "WebMoney".
     */
    public static class Wrapper {
        @SerializedName("WebMoney") public WebMoneyRequestModel request;

        public Wrapper(WebMoneyRequestModel request) {
            this.request = request;
        }
    }
}
