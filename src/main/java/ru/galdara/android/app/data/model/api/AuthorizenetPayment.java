package ru.galdara.android.app.data.model.api;

public class AuthorizenetPayment {

    /**
     * Body and reply of BillingService.payOrder, which nothing calls.
     */
    public static class Wrapper {
    }
}
