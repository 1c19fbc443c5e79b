package ru.galdara.android.app.data.model.api;

public class Bill {

    /**
     * Reply of BillingService.getPaySum; the app reads nothing from it.
     */
    public static class Wrapper {
    }
}
