package ru.galdara.android.app.data.remote.service;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;

import ru.galdara.android.app.data.model.api.product.ProductReview;
import ru.galdara.android.app.data.remote.ApiCallback;

/**
 * The product id is a numeric path value. The request sends a wrapper but the reply is parsed as a
 * bare ProductReview.
 */
public interface ReviewService {

    /**
     * Post review.
     *
     * @param lang_code lang_code: required.
     * @param productId id of product
     * @param serverCallback callback to return value
     */
    @POST("/{locale}/product-reviews/{productId}")
    void postReview(@Path("locale") String lang_code,
                    @Path("productId") long productId,
                    @Body ProductReview.Wrapper productReview,
                    ApiCallback<ProductReview> serverCallback);

}
