/*
 * Supplies the product-details screen's objects, all built around the one activity passed in. The
 * activity serves as the Context and as the ProductDetailsView. Views such as the two
 * RecyclerViews and the progress containers are looked up by id and configured here. So these
 * providers need the activity's layout in place before they are called. @Named qualifiers tell
 * apart bindings of the same type: the two layout managers, the two recyclers and the divider
 * margin.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsAdapter;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsSubproductsAdapter;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductImagesAdapter;
import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsPresenter;
import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsView;
import ru.galdara.android.app.util.PriceFormatter;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.decorator.LeftMarginDecorator;

@Module
public class ProductDetailsModule {

    /**
     * Every provider reads from this one activity, so the module must not outlive it.
     */
    ProductDetailsActivity activity;

    public ProductDetailsModule(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context context() {
        // Returning the activity as Context ties the layout managers and decorations to it.
        return activity;
    }

    @Provides
    Resources resources() {
        return activity.getResources();
    }

    @Provides
    PriceFormatter priceFormatter() {
        return new PriceFormatter();
    }

    @Provides
    ProductDetailsView view() {
        // This compiles only because the activity implements ProductDetailsView, so the presenter
        // talks to the activity directly.
        return activity;
    }

    @Provides
    ProductDetailsPresenter presenter(
            ProductDetailsView view,
            ProductService productService,
            Account account) {
        return new ProductDetailsPresenter(view, productService, account);
    }

    @Provides
    ProductImagesAdapter productImagesAdapter() {
        return new ProductImagesAdapter();
    }

    @Provides
    ProgressAnimator progressAnimator() {
        // Both ids must exist in the current layout. findViewById returns null otherwise, and
        // ProgressAnimator gets null views.
        View mainContainer = activity.findViewById(R.id.main_container);
        View progressContainer = activity.findViewById(R.id.progress_container);

        return new ProgressAnimator(mainContainer, progressContainer, 200);
    }

    @Provides
    @PerActivity
    ProductDetailsAdapter addressAdapter() {
        return new ProductDetailsAdapter();
    }

    @Provides
    @PerActivity
    ProductDetailsSubproductsAdapter subProductAdapter() {
        // The activity's MAX_PRODUCTS_SHOWN caps how many sub-products setItems keeps.
        return new ProductDetailsSubproductsAdapter(ProductDetailsActivity.MAX_PRODUCTS_SHOWN);
    }

    @Provides
    @Named(Names.DIVIDER_LEFT_MARGIN)
    int dividerLeftMargin(Resources resources) {
        // The cast drops the fraction of the pixel dimension, for example 16.5 to 16.
        return (int) resources.getDimension(R.dimen.product_details_divider_left_margin);
    }

    @Provides
    LeftMarginDecorator leftMarginDecorator(Context context, @Named(Names.DIVIDER_LEFT_MARGIN) int dividerLeftMargin) {
        return new LeftMarginDecorator(context, R.drawable.divider, dividerLeftMargin);
    }

    @Provides
    @Named(Names.ADDRESS_LAYOUT_MANAGER)
    LinearLayoutManager addressLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides
    @Named(Names.SUBPRODUCTS_LAYOUT_MANAGER)
    LinearLayoutManager subproductsLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides
    @Named(Names.ADDRESS_RECYCLER)
    RecyclerView addressRecycler(
            @Named(Names.ADDRESS_LAYOUT_MANAGER) LinearLayoutManager linearLayoutManager,
            ProductDetailsAdapter addressAdapter,
            LeftMarginDecorator leftMarginDecorator) {
        // The cast assumes address_recycler is a RecyclerView in the inflated layout. A null
        // lookup throws on setLayoutManager.
        RecyclerView addressRecycler = (RecyclerView) activity.findViewById(R.id.address_recycler);
        addressRecycler.setLayoutManager(linearLayoutManager);
        addressRecycler.setAdapter(addressAdapter);
        addressRecycler.addItemDecoration(leftMarginDecorator);

        return addressRecycler;
    }

    @Provides
    DividerItemDecoration dividerItemDecoration(
            Context context,
            @Named(Names.SUBPRODUCTS_LAYOUT_MANAGER) LinearLayoutManager linearLayoutManager) {
        return new DividerItemDecoration(context, linearLayoutManager.getOrientation());
    }

    @Provides
    @Named(Names.SUBPRODUCTS_RECYCLER)
    RecyclerView subproductsRecycler(
            @Named(Names.SUBPRODUCTS_LAYOUT_MANAGER) LinearLayoutManager linearLayoutManager,
            ProductDetailsSubproductsAdapter subProductAdapter,
            DividerItemDecoration dividerItemDecoration) {
        RecyclerView subproductsRecycler = (RecyclerView) activity.findViewById(R.id.subproducts_recycler);
        subproductsRecycler.setAdapter(subProductAdapter);
        subproductsRecycler.setLayoutManager(linearLayoutManager);
        subproductsRecycler.addItemDecoration(dividerItemDecoration);

        return subproductsRecycler;
    }

    /**
     * Shared qualifier strings, so providers and their consumers name each binding with the same
     * constant rather than retyping it.
     */
    public interface Names {
        String ADDRESS_RECYCLER = "ADDRESS_RECYCLER";
        String ADDRESS_LAYOUT_MANAGER = "ADDRESS_LAYOUT_MANAGER";
        String DIVIDER_LEFT_MARGIN = "DIVIDER_LEFT_MARGIN";
        String SUBPRODUCTS_LAYOUT_MANAGER = "SUBPRODUCTS_LAYOUT_MANAGER";
        String SUBPRODUCTS_RECYCLER = "SUBPRODUCTS_RECYCLER";
    }
}
