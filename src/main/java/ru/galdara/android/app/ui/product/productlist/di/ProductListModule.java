/*
 * Supplies the product list fragment's bindings from the fragment instance the module is built
 * with. These are the fragment's context, the fragment itself as the view, and a presenter over
 * that view and the data manager. It also supplies the fragment's RecyclerView, already configured
 * with the adapter, layout manager and item decoration.
 */
package ru.galdara.android.app.ui.product.productlist.di;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.ui.product.productlist.ProductListFragment;
import ru.galdara.android.app.ui.product.productlist.mvp.ProductListPresenter;
import ru.galdara.android.app.ui.product.productlist.mvp.ProductListView;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

@Module
public class ProductListModule {

    /**
     * Kept for the module's lifetime. Each provider method reads it when that method is called,
     * not when the module is created.
     */
    ProductListFragment fragment;

    public ProductListModule(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context context() {
        return fragment.getContext();
    }

    @Provides
    ProductListView view() {
        return fragment;
    }

    @Provides
    ProductListPresenter presenter(ProductListView view, DataManager dataManager) {
        return new ProductListPresenter(view, dataManager);
    }

    @Provides
    RecyclerView productsRecycler(ProductListAdapter adapter,
                                  LinearLayoutManager linearLayoutManager,
                                  MarginsItemDecoration marginsItemDecoration) {

        // getView() is null until the fragment has created its view, so this method must run after
        // that point. The inflated layout must also contain R.id.recycler.
        RecyclerView recycler = (RecyclerView) fragment.getView().findViewById(R.id.recycler);

        // The adapter is given the presenter's PRODUCTS_PER_PAGE constant, so both use the same
        // per-page count.
        adapter.setProductsPerPage(ProductListPresenter.PRODUCTS_PER_PAGE);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(marginsItemDecoration);

        return recycler;
    }
}
