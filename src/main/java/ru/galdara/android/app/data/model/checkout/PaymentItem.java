/*
 * Pairs a payment type code with a string resource for its label. getPaymentItems builds the list
 * of choices, and getText turns a label into text.
 */
package ru.galdara.android.app.data.model.checkout;

import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.Order;

public class PaymentItem {

    int paymentType;
    @StringRes
    int stringRes;

    public PaymentItem(int paymentType, @StringRes int stringRes) {
        this.paymentType = paymentType;
        this.stringRes = stringRes;
    }

    public String getText() {
        // Resolves through the application object returned by SmartCityApp.getApp(), not through a
        // caller's Context.
        return SmartCityApp.getApp().getString(stringRes);
    }

    @StringRes
    public int getTextRes() {
        return stringRes;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public static List<PaymentItem> getPaymentItems() {
        // Each call builds a new list holding WEBMONEY then PLATRON, so callers may change it.
        List<PaymentItem> ret = new ArrayList<>();
        ret.add(new PaymentItem(Order.Type.WEBMONEY, R.string.checkout_payment_type_webmoney));
        ret.add(new PaymentItem(Order.Type.PLATRON, R.string.checkout_payment_type_platron));
        return ret;
    }
}
