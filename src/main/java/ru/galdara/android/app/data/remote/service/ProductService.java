package ru.galdara.android.app.data.remote.service;

import java.util.List;
import java.util.Map;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.remote.ApiCallback;

/**
 * A null cityId drops the category filter from the query. The list overload repeats its parameter
 * per element, e.g. ids [3, 7] give ProductFilter[category_id][]=3&ProductFilter[category_id][]=7.
 * It can be combined with the filter map. Map values are sent as their string form. The product id
 * is a string path value.
 */
public interface ProductService {

    /**
     * Get categories.
     *
     * @param lang_code Lang_code: required.
     * @param cityId Category filter by city_id
     * @param serverCallback Callback to return value
     */
    @GET("/{locale}/categories")
    void getCategories(@Path("locale") String lang_code,
                       @Query("CategoryFilter[city_id]") String cityId,
                       ApiCallback<Category.CategoryListWrapper> serverCallback);

    /**
     * Get products with filter.
     *
     * @param lang_code lang_code: required.
     * @param filters filter by any params
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/products")
    void getProducts(@Path("locale") String lang_code,
            @QueryMap Map<String, Object> filters, ApiCallback<Product.ProductListWrapper> serverCallback);



    /**
     * Get products with filter, restricted to the given categories.
     *
     * @param lang_code lang_code: required.
     * @param filters filter by any params
     * @param categoryIds ids of categories
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/products")
    void getProducts(@Path("locale") String lang_code,
                     @QueryMap Map<String, Object> filters,
                     @Query("ProductFilter[category_id][]") List<Long> categoryIds,
                     ApiCallback<Product.ProductListWrapper> serverCallback);
    /**
     * Get products.
     *
     * @param lang_code
     *            Lang_code: required.
     * @param serverCallback
     *            Callback to return value
     */
    @GET("/{locale}/products")
    void getProducts(@Path("locale") String lang_code, ApiCallback<Product.ProductListWrapper> serverCallback);


    /**
     * Get product.
     *
     * @param lang_code lang_code: required.
     * @param productId id of needed product
     * @param serverCallback callback to return value
     */
    @GET("/{locale}/products/{productId}")
    void getProduct(@Path("locale") String lang_code,
            @Path("productId") String productId,
            ApiCallback<Product.ProductWrapper> serverCallback);


}
