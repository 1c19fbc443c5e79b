package ru.galdara.android.app.data.remote.service;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import ru.galdara.android.app.data.model.api.AuthorizenetPayment;
import ru.galdara.android.app.data.model.api.Bill;
import ru.galdara.android.app.data.model.api.PaymentOption;
import ru.galdara.android.app.data.remote.ApiCallback;

/**
 * Every call takes the locale as its first path segment and returns through the callback, not a
 * return value. getPaySum takes a numeric cart id, not the string access key used by CartService.
 * payOrder replies with the same wrapper type it sends.
 */
public interface BillingService {

    /**
     * Get sum of checkout by bill_id.
     *
     * @param lang_code      lang_code: required.
     * @param id             shopping cart id (not access_key)
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/billing/bill/{serverId}")
    void getPaySum(@Path("locale") String lang_code,
            @Path("serverId") long id, ApiCallback<Bill.Wrapper> serverCallback);


    /**
     * Get payment methods.
     *
     * @param lang_code      lang_code: required.
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/billing/payment")
    void getPaymentMethods(@Path("locale") String lang_code,
            ApiCallback<PaymentOption.ListWrapper> serverCallback);


    /**
     * Pay order.
     *
     * @param lang_code      lang_code: required.
     * @param cardData       order checkout parameters
     * @param serverCallback callback to return value
     */
    @POST("/{locale}/billing/payment/authorizenet")
    void payOrder(@Path("locale") String lang_code,
            @Body AuthorizenetPayment.Wrapper cardData, ApiCallback<AuthorizenetPayment.Wrapper> serverCallback);
}
