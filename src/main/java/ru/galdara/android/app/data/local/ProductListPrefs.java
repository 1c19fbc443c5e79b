/*
 * Caches a product list in the private productList preferences file as one Gson JSON string per
 * product, keyed by the string form of the product id. Single products are read back by that key.
 */
package ru.galdara.android.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.di.ApplicationContext;
import ru.galdara.android.app.di.PerApplication;

@PerApplication
public class ProductListPrefs {

    private final SharedPreferences prefs;

    @Inject
    public ProductListPrefs(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences("productList", Context.MODE_PRIVATE);
    }

    /**
     * Clears every stored entry first, so the file holds only the latest list. If two products
     * share an id, the one written last is kept.
     */
    void setProductList(List<Product> productList) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        final Gson gson = new Gson();
        for (Product product : productList) {
            editor.putString(String.valueOf(product.id), gson.toJson(product));
        }
        editor.apply();
    }

    /**
     * A missing key yields the empty default, so an unknown id and a stored empty value both come
     * back as null.
     */
    public Product getProduct(String id) {
        String productJson = prefs.getString(id, "");
        if (TextUtils.isEmpty(productJson)) {
            return null;
        }

        return new Gson().fromJson(productJson, Product.class);
    }

}
