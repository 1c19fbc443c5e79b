/*
 * Supplies the activity-bound objects of the category products screen. The activity itself serves
 * as Context and as CategoryProductsListView. The presenter is built from that view plus a
 * ProductService and an Account. A RecyclerView is taken from the activity layout and given an
 * adapter, layout manager and item decoration, and a ProgressAnimator works over two containers of
 * that layout. Both lookups use findViewById, so they give usable views only after the activity's
 * content view is set.
 */
package ru.galdara.android.app.ui.categories.category_products.di;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import dagger.Provides;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.categories.category_products.CategoryProductsListActivity;
import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListPresenter;
import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListView;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

@dagger.Module
public class CategoryProductsListModule {
    /**
     * Every provider method reads from this activity, so the module is bound to one activity
     * instance.
     */
    CategoryProductsListActivity activity;

    public CategoryProductsListModule(CategoryProductsListActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context context() {
        return activity;
    }

    @Provides
    CategoryProductsListView view() {
        return activity;
    }

    @Provides
    CategoryProductsListPresenter presenter(CategoryProductsListView view, ProductService productService,
                                            Account account) {
        return new CategoryProductsListPresenter(view, productService, account);
    }

    @Provides
    RecyclerView productsRecycler(ProductListAdapter adapter, LinearLayoutManager linearLayoutManager,
                                  MarginsItemDecoration marginsItemDecoration) {
        // If the layout has no view with this id, findViewById returns null and the setAdapter
        // call below throws NullPointerException.
        RecyclerView productsRecycler = (RecyclerView) activity.findViewById(R.id.products_recycler);
        // Passes the presenter's PRODUCTS_PER_PAGE constant to the adapter, so a change to that
        // constant reaches both.
        adapter.setProductsPerPage(CategoryProductsListPresenter.PRODUCTS_PER_PAGE);
        productsRecycler.setAdapter(adapter);
        productsRecycler.setLayoutManager(linearLayoutManager);
        productsRecycler.addItemDecoration(marginsItemDecoration);
        return productsRecycler;
    }

    @Provides
    ProgressAnimator progressAnimator() {
        View main = activity.findViewById(R.id.main_container);
        View progress = activity.findViewById(R.id.progress_container);
        return new ProgressAnimator(main, progress, 150);
    }

}
