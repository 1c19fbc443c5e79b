package ru.galdara.android.app.data.remote.service;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

import ru.galdara.android.app.data.model.api.Cart;
import ru.galdara.android.app.data.model.api.CartItem;
import ru.galdara.android.app.data.remote.ApiCallback;

/**
 * Most operations come in two overloads: one addresses the cart through an access_key path
 * segment, the other omits it and uses the shorter path. The overload chosen decides the URL, so
 * passing the key or not is a real choice, not a convenience. Retrofit rejects a null path value,
 * so the keyed variants need a non-null key; callers without one must use the keyless form. Item
 * ids here are strings, while billing uses a numeric id for the same cart. Delete calls type their
 * callback as a raw List, so the response body is not mapped to a model. Checkout has only the
 * keyless form. Add and edit differ only in HTTP method: add posts to the items path and edit puts
 * to it, both with the same wrapper type in both directions.
 */
public interface CartService {

    /**
     * Create Cart.
     *
     * @param lang_code      lang_code: required.
     * @param cartItem       Cart item object.
     * @param serverCallback callback to return value
     */
    @POST("/{locale}/cart/{access_key}/items")
    void addCartItem(@Path("locale") String lang_code,
                     @Path("access_key") String accessKey,
                     @Body CartItem.CartItemWrapper cartItem,
                     ApiCallback<CartItem.CartItemWrapper> serverCallback);

    /**
     * Create Cart.
     *
     * @param lang_code      lang_code: required.
     * @param cartItem       Cart item object.
     * @param serverCallback callback to return value
     */
    @POST("/{locale}/cart/items")
    void addCartItem(@Path("locale") String lang_code,
                     @Body CartItem.CartItemWrapper cartItem, ApiCallback<CartItem.CartItemWrapper> serverCallback);


    /**
     * Get user's Cart  (using access key generated earlier).
     *
     * @param lang_code      lang_code: required.
     * @param accesskey      access_key
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/cart/{access_key}")
    void getCart(@Path("locale") String lang_code,
                 @Path("access_key") String accesskey,
                 ApiCallback<Cart.Wrapper> serverCallback);


    /**
     * Get user's Cart  (using access key generated earlier).
     *
     * @param lang_code      lang_code: required.
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/cart")
    void getCart(@Path("locale") String lang_code,
                 ApiCallback<Cart.Wrapper> serverCallback);

    /**
     * Delete items from Cart  (using access key generated earlier).
     *
     * @param lang_code      lang_code: required.
     * @param itemId         id of deleting item
     * @param accesskey      access_key
     * @param serverCallback callback to return value
     */
    @DELETE("/{locale}/cart/{access_key}/items/{serverId}")
    void deleteCartItem(@Path("locale") String lang_code,
                        @Path("access_key") String accesskey,
                        @Path("serverId") String itemId,
                        ApiCallback<List> serverCallback);

    /**
     * Delete items from Cart  (using access key generated earlier).
     *
     * @param lang_code      lang_code: required.
     * @param itemId         id of deleting item
     * @param serverCallback callback to return value
     */
    @DELETE("/{locale}/cart/items/{serverId}")
    void deleteCartItem(@Path("locale") String lang_code,
                        @Path("serverId") String itemId,
                        ApiCallback<List> serverCallback);


    /**
     * Edit user's Cart  (using access key generated earlier).
     *
     * @param lang_code      lang_code: required.
     * @param access_key     access_key
     * @param cartItem       cart Item
     * @param serverCallback callback to return value
     */
    @PUT("/{locale}/cart/{access_key}/items")
    void editCartItem(@Path("locale") String lang_code,
                      @Path("access_key") String access_key,
                      @Body CartItem.CartItemWrapper cartItem,
                      ApiCallback<CartItem.CartItemWrapper> serverCallback);

    /**
     * Edit user's Cart  (using access key generated earlier).
     *
     * @param lang_code      lang_code: required.
     * @param cartItem       cart Item
     * @param serverCallback callback to return value
     */
    @PUT("/{locale}/cart/items")
    void editCartItem(@Path("locale") String lang_code,
                      @Body CartItem.CartItemWrapper cartItem,
                      ApiCallback<CartItem.CartItemWrapper> serverCallback);


    /**
     * Delete all items from Cart  (using access key generated earlier).
     *
     * @param lang_code      lang_code: required.
     * @param access_key     access_key
     * @param serverCallback callback to return value
     */
    @DELETE("/{locale}/cart/{access_key}")
    void deleteCart(@Path("locale") String lang_code,
                    @Path("access_key") String access_key,
                    ApiCallback<List> serverCallback);

    /**
     * Delete all items from Cart  (using access key generated earlier).
     *
     * @param lang_code      lang_code: required.
     * @param serverCallback callback to return value
     */
    @DELETE("/{locale}/cart")
    void deleteCart(@Path("locale") String lang_code,
                    ApiCallback<List> serverCallback);


    /**
     * Get Checkout object (using access key generated earlier).
     *
     * @param lang_code      lang_code: required.
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/cart/checkout")
    void checkout(@Path("locale") String lang_code,
                  ApiCallback<Cart.BillWrapper> serverCallback);

}
