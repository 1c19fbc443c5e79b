/*
 * Presenter that loads a category's products from the product service, first as an initial load of
 * page 0 and then as later pages, and passes each outcome to the attached view through call. Both
 * requests build their filter map with getCategoryQuery from the current category, the city
 * captured at construction and a fixed page size. Two separate in-progress flags let one initial
 * request and one page request run at the same time, while a repeat call of the same kind is
 * dropped. setCategory should come before a request, or the query carries no category filter.
 */
package ru.galdara.android.app.ui.categories.category_products.mvp;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.base.MVPPresenter;
import ru.galdara.android.app.util.FilterQueryMapBuilder;
import ru.galdara.android.app.util.Utils;

public class CategoryProductsListPresenter extends MVPPresenter<CategoryProductsListView> {

    /**
     * Page size sent with every query, so requestProductsPaged(3) asks the server for page 3 with
     * 24 items per page.
     */
    public static final int PRODUCTS_PER_PAGE = 24;

    private ProductService productService;

    private Account account;
    private City city;

    private Category category;

    /**
     * Set while the initial request is in flight, so a second requestProducts call in that time
     * returns with no request and no callback.
     */
    AtomicBoolean productsRunning = new AtomicBoolean(false);
    AtomicBoolean productsPageRunning = new AtomicBoolean(false);

    public CategoryProductsListPresenter(@NonNull CategoryProductsListView view,
                                         @NonNull ProductService productService,
                                         @NonNull Account account) {
        super(view);
        this.productService = productService;

        this.account = account;
        // The city is read once here, so later changes to the account's user city do not reach
        // queries.
        this.city = account.getUserCity();
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void requestProducts() {
        // productsRunning - in progress
        if (productsRunning.get()) {
            return;
        }

        // Going offline leads straight to the failure callback without touching the flag, so a
        // later call can still retry.
        if (!Utils.isOnline()) {
            call(o -> o.onProductsRequestFailure());
            return;
        }

        // Set only after the online check passes, and cleared in each of the three callback
        // outcomes below.
        productsRunning.set(true);

        // The initial load asks for page 0.
        productService.getProducts("ru", getCategoryQuery(0), new ApiCallback<Product.ProductListWrapper>() {

            @Override
            public void onSuccess(Product.ProductListWrapper data) {
                // A response with no product list and a response with an empty list both end as
                // onProductsRequestEmpty.
                if (data.hasProducts()) {
                    List<Product> products = data.getProducts();

                    if (!products.isEmpty()) {
                        call(o -> o.onProductsRequestSuccess(data.getProducts()));
                    } else {
                        call(o -> o.onProductsRequestEmpty());
                    }
                } else {
                    call(o -> o.onProductsRequestEmpty());
                }
                productsRunning.set(false);
            }

            @Override
            public void onError(String message) {
                call(o -> o.onProductsRequestFailure());
                productsRunning.set(false);
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
                call(o -> o.onProductsRequestFailure());
                productsRunning.set(false);
            }
        });
    }


    public void requestProductsPaged(int page) {
        // productsPageRunning - in progress
        if (productsPageRunning.get()) {
            return;
        }

        if (!Utils.isOnline()) {
            call(o -> o.onProductsPageFailure());
            return;
        }

        // Kept apart from productsRunning, so a page request does not block the initial load or
        // wait for it.
        productsPageRunning.set(true);

        productService.getProducts("ru", getCategoryQuery(page), new ApiCallback<Product.ProductListWrapper>() {

            @Override
            public void onSuccess(Product.ProductListWrapper data) {
                // Unlike the initial load, a missing or empty list here is reported as a page
                // failure, so the view sees the end of the pages the same way as an error.
                if (data.hasProducts()) {
                    List<Product> products = data.getProducts();

                    if (!products.isEmpty()) {
                        call(o -> o.onProductsPageSuccess(products));
                    } else {
                        call(o -> o.onProductsPageFailure());
                    }
                } else {
                    call(o -> o.onProductsPageFailure());
                }
                productsPageRunning.set(false);
            }

            @Override
            public void onError(String message) {
                call(o -> o.onProductsPageFailure());
                productsPageRunning.set(false);
            }

            @Override
            public void onFailure(ErrorJSend errorJSend) {
                call(o -> o.onProductsPageFailure());
                productsPageRunning.set(false);
            }
        });
    }


    /**
     * Builds a new map on each call. The category id goes in only when a category is set, and the
     * city id only when the captured city has one, while page and per-page are always added.
     * Example: page 1 with no category and a city without an id gives only page 1 and per-page 24.
     * city must be non-null here because hasId is called on it.
     */
    public Map<String, Object> getCategoryQuery(int page) {
        FilterQueryMapBuilder builder = new FilterQueryMapBuilder();

        if (category != null)
            builder.setCategoryIdValue(category.serverId);

        if (city.hasId())
            builder.setCityId(city.id);

        builder.setPageValue(page);

        builder.setPerPageValue(PRODUCTS_PER_PAGE);

        return builder.build();
    }


    public String getCategoryTitle() {
        // Returns an empty string when no category is set, so callers can show the title without a
        // null check.
        return category == null ? "" : category.title;
    }

}
