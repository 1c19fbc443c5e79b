/*
 * Lists one category's products. The category arrives as a Parcels-wrapped extra and is handed to
 * the presenter. The first page is requested at start-up; later pages are requested when the
 * adapter shows its loading footer. The first-load callbacks switch between the list, an empty
 * message and a reloader. The page callbacks append items or hide the footer.
 */
package ru.galdara.android.app.ui.categories.category_products;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.ui.categories.category_products.di.CategoryProductsListModule;
import ru.galdara.android.app.ui.categories.category_products.di.DaggerCategoryProductsListComponent;
import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListPresenter;
import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListView;
import ru.galdara.android.app.ui.product.base.di.BaseProductsModule;
import ru.galdara.android.app.ui.product.base.di.DaggerBaseProductsComponent;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.animator.ProgressAnimator;

/**
 * The products of one category, page after page as the list is scrolled to its end.
 */
public class CategoryProductsListActivity extends BaseActivity implements CategoryProductsListView {

    public static final String EXTRA_CATEGORY = "EXTRA_CATEGORY";

    /**
     * Parcels.wrap lets the Category travel as a Parcelable; onCreate unwraps it with
     * Parcels.unwrap.
     */
    public static Intent getIntent(@NonNull Context context, Category category) {
        return new Intent(context, CategoryProductsListActivity.class)
                .putExtra(EXTRA_CATEGORY, Parcels.wrap(category));
    }

    @Inject
    LinearLayoutManager layoutManager;

    @Inject
    CategoryProductsListPresenter presenter;

    @Inject
    RecyclerView productsRecycler;

    @Inject
    ProductListAdapter productListAdapter;

    @Inject
    ProgressAnimator progressAnimator;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.empty_list_message)
    TextView emptyMessage;

    @BindView(R.id.reloader_layout)
    View reloaderContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_products_list);
        // Builds the component after setContentView, with a base products component nested inside
        // it, and then fills the injected fields.
        DaggerCategoryProductsListComponent.builder()
                .applicationComponent(appComponent())
                .baseProductsComponent(DaggerBaseProductsComponent.builder()
                        .baseProductsModule(new BaseProductsModule(this))
                        .build())
                .categoryProductsListModule(new CategoryProductsListModule(this))
                .build()
                .inject(this);
        // Must run before initToolbar, because the toolbar title is read from the presenter's
        // category.
        presenter.setCategory(Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CATEGORY)));
        initToolbar();
        // The adapter reports a page and an offset; only the page number is forwarded.
        productListAdapter.setProgressShownListener((page, offset) -> presenter.requestProductsPaged(page));
        productListAdapter.setOnClickListener((position, item) -> {
            // A null item opens nothing.
            if (item != null) {
                startActivity(ProductDetailsActivity.getIntent(this, item.id));
            }
        });
        // The spinner stays up until one of the first-load callbacks calls show, which fades the
        // main view in.
        progressAnimator.showProgress();
        presenter.requestProducts();
    }

    private void initToolbar() {
        // setSupportActionBar comes after the title is set on the toolbar.
        toolbar.setTitle(presenter.getCategoryTitle());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Fades the main view out and requests the first page again; show brings it back.
     */
    @OnClick(R.id.reload)
    void reloadClicked() {
        progressAnimator.fadeOutMainView();
        presenter.requestProducts();
    }

    /**
     * Cleans up the animator and unbinds the presenter before the base class runs its own
     * onDestroy.
     */
    @Override
    protected void onDestroy() {
        progressAnimator.cleanup();
        presenter.unbind();
        super.onDestroy();
    }

    /**
     * Makes exactly one of the three views visible by comparing references. For example,
     * show(emptyMessage) hides the recycler and the reloader.
     */
    private void show(View visible) {
        productsRecycler.setVisibility(visible == productsRecycler ? View.VISIBLE : View.GONE);
        emptyMessage.setVisibility(visible == emptyMessage ? View.VISIBLE : View.GONE);
        reloaderContainer.setVisibility(visible == reloaderContainer ? View.VISIBLE : View.GONE);
        // Every call ends by fading the main view in, whichever view was chosen.
        progressAnimator.fadeInMainView();
    }

    @Override
    public void onProductsRequestSuccess(@NonNull List<Product> products) {
        // A first-load success replaces the adapter's items rather than appending to them.
        productListAdapter.updateItems(products);
        show(productsRecycler);
    }

    @Override
    public void onProductsRequestFailure() {
        // The reloader is shown with a toast, and its button runs reloadClicked.
        showToast(R.string.products_error);
        show(reloaderContainer);
    }

    @Override
    public void onProductsRequestEmpty() {
        show(emptyMessage);
    }

    @Override
    public void onProductsPageSuccess(@NonNull List<Product> products) {
        // Later pages are appended; the first-load views stay as they are.
        productListAdapter.addProducts(products);
    }

    @Override
    public void onProductsPageFailure() {
        // A failed or empty page only hides the footer progress and keeps the items already
        // loaded.
        productListAdapter.hideProgress();
    }

    @Override
    public void onProductsPageEmpty() {
        productListAdapter.hideProgress();
    }
}
