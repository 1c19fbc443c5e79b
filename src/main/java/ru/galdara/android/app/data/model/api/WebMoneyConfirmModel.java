package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * The code WebMoney sent to the buyer, sent back to confirm the payment.
 */
public class WebMoneyConfirmModel {

    @SerializedName("code") public String code;

    public WebMoneyConfirmModel(String code) {
        this.code = code;
    }

    public Wrapper toWrapper() {
        return new Wrapper(this);
    }

    /**
     * Gson nests the confirmation under the key "WebMoney".
     */
    public static class Wrapper {
        @SerializedName("WebMoney") public WebMoneyConfirmModel confirm;

        public Wrapper(WebMoneyConfirmModel confirm) {
            this.confirm = confirm;
        }
    }
}
