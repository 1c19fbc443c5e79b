package ru.galdara.android.app.data.model.api;

public class PaymentOption {

    /**
     * Reply of BillingService.getPaymentMethods; the app reads nothing from it.
     */
    public static class ListWrapper {
    }
}
