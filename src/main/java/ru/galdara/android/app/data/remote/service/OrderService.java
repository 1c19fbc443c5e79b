package ru.galdara.android.app.data.remote.service;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import ru.galdara.android.app.data.model.api.Order;
import ru.galdara.android.app.data.model.api.PlatronRequestModel;
import ru.galdara.android.app.data.model.api.PlatronResponseModel;
import ru.galdara.android.app.data.model.api.WebMoneyConfirmModel;
import ru.galdara.android.app.data.model.api.WebMoneyRequestModel;
import ru.galdara.android.app.data.remote.ApiCallback;

/**
 * Order ids are numeric path values. WebMoney payment is two steps on the same order: request the
 * form variables, then confirm with the confirmation model. Platron needs one call, which returns
 * its response model. Lookup, delete and WebMoney callbacks are typed Object, so their responses
 * are not mapped to a model. The Platron path names its id segment orderId while the others use
 * serverId; each annotation must match its own template.
 */
public interface OrderService {

    /**
     * Get all orders.
     *
     * @param lang_code      lang_code: required.
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/orders")
    void getOrders(@Path("locale") String lang_code,
            ApiCallback<Order.ListWrapper> serverCallback);


    /**
     * Get order by id.
     *
     * @param lang_code      required.
     * @param id             order id
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/orders/{serverId}")
    void getById(@Path("locale") String lang_code, @Path("serverId") long id,
            ApiCallback<Object> serverCallback);


    /**
     * Delete order by id
     *
     * @param lang_code      required
     * @param id             order id
     * @param serverCallback callback to return value
     */
    @DELETE("/{locale}/orders/{serverId}")
    void deleteById(@Path("locale") String lang_code, @Path("serverId") long id,
            ApiCallback<Object> serverCallback);


    /**
     * Request webmoney payment
     *
     * @param lang_code      lang_code
     * @param orderId        order id
     * @param request        variables, for creating payment form.
     * @param serverCallback callback to return value
     */
    @POST("/{locale}/orders/{serverId}/payment/wm/requestDefaultCity")
    void requestWebMoneyPayment(@Path("locale") String lang_code, @Path("serverId") long orderId,
            @Body WebMoneyRequestModel.Wrapper request, ApiCallback<Object> serverCallback);


    /**
     * Confirm webmoney payment
     *
     * @param lang_code      lang_code: required.
     * @param orderId        order id
     * @param request        variables, for confirm payment.
     * @param serverCallback callback to return value
     */
    @POST("/{locale}/orders/{serverId}/payment/wm/confirm")
    void confirmWebMoneyPayment(@Path("locale") String lang_code,
            @Path("serverId") long orderId, @Body WebMoneyConfirmModel.Wrapper request, ApiCallback<Object> serverCallback);


    /**
     * Request platron payment
     *
     * @param request        variables, for confirm payment.
     * @param serverCallback callback to return value
     */
    @POST("/{locale}/orders/{orderId}/payment/platron/pay")
    void requestPlatronPayment(@Path("locale") String lang_code,
            @Path("orderId") long orderId,
            @Body PlatronRequestModel.Wrapper request, ApiCallback<PlatronResponseModel.Wrapper> serverCallback);
}
