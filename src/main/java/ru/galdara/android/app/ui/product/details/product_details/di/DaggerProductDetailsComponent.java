/*
 * Builds the product-details object graph for one activity from a ProductDetailsModule and an
 * ApplicationComponent. Builder checks that both are set, then initialize wires each Provider from
 * module factories, feeding earlier providers into later ones. ProductService and Account are
 * fetched from the ApplicationComponent on each request. The two adapters are cached per
 * component, so the adapter attached to a recycler is the same object later stored on the
 * activity. inject hands the activity to ProductDetailsActivity_MembersInjector.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity_MembersInjector;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsAdapter;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsSubproductsAdapter;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductImagesAdapter;
import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsPresenter;
import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsView;
import ru.galdara.android.app.util.PriceFormatter;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.decorator.LeftMarginDecorator;

public final class DaggerProductDetailsComponent implements ProductDetailsComponent {
  private Provider<Context> contextProvider;

  private Provider<LinearLayoutManager> addressLayoutManagerProvider;

  private Provider<ProductDetailsAdapter> addressAdapterProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<Integer> dividerLeftMarginProvider;

  private Provider<LeftMarginDecorator> leftMarginDecoratorProvider;

  private Provider<RecyclerView> addressRecyclerProvider;

  private Provider<LinearLayoutManager> subproductsLayoutManagerProvider;

  private Provider<ProductDetailsSubproductsAdapter> subProductAdapterProvider;

  private Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private Provider<RecyclerView> subproductsRecyclerProvider;

  private Provider<ProductDetailsView> viewProvider;

  private Provider<ProductService> productServiceProvider;

  private Provider<Account> accountProvider;

  private Provider<ProductDetailsPresenter> presenterProvider;

  private Provider<ProgressAnimator> progressAnimatorProvider;

  private Provider<ProductImagesAdapter> productImagesAdapterProvider;

  private Provider<PriceFormatter> priceFormatterProvider;

  private MembersInjector<ProductDetailsActivity> productDetailsActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has checked that both dependencies are present.
   */
  private DaggerProductDetailsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider is created after the providers passed into it. Moving a line above one of its
   * inputs would hand the factory a still-null field.
   */
  private void initialize(final Builder builder) {  
    this.contextProvider = ProductDetailsModule_ContextFactory.create(builder.productDetailsModule);
    this.addressLayoutManagerProvider =
        ProductDetailsModule_AddressLayoutManagerFactory.create(
            builder.productDetailsModule, contextProvider);
    // DoubleCheck caches the first adapter for the component's lifetime. The address recycler and
    // the activity's addressAdapter field therefore share one instance, and items set on the field
    // show in the recycler.
    this.addressAdapterProvider =
        DoubleCheck.provider(
            ProductDetailsModule_AddressAdapterFactory.create(builder.productDetailsModule));
    this.resourcesProvider =
        ProductDetailsModule_ResourcesFactory.create(builder.productDetailsModule);
    this.dividerLeftMarginProvider =
        ProductDetailsModule_DividerLeftMarginFactory.create(
            builder.productDetailsModule, resourcesProvider);
    this.leftMarginDecoratorProvider =
        ProductDetailsModule_LeftMarginDecoratorFactory.create(
            builder.productDetailsModule, contextProvider, dividerLeftMarginProvider);
    // This provider is not cached. Each get() repeats the view lookup and the setup of layout
    // manager, adapter and decoration on the view found by id.
    this.addressRecyclerProvider =
        ProductDetailsModule_AddressRecyclerFactory.create(
            builder.productDetailsModule,
            addressLayoutManagerProvider,
            addressAdapterProvider,
            leftMarginDecoratorProvider);
    // A separate provider from addressLayoutManagerProvider, so each recycler gets its own
    // LinearLayoutManager. A layout manager can serve only one RecyclerView.
    this.subproductsLayoutManagerProvider =
        ProductDetailsModule_SubproductsLayoutManagerFactory.create(
            builder.productDetailsModule, contextProvider);
    this.subProductAdapterProvider =
        DoubleCheck.provider(
            ProductDetailsModule_SubProductAdapterFactory.create(builder.productDetailsModule));
    // The divider draws in the orientation of a fresh LinearLayoutManager from the subproducts
    // provider, which is vertical by default.
    this.dividerItemDecorationProvider =
        ProductDetailsModule_DividerItemDecorationFactory.create(
            builder.productDetailsModule, contextProvider, subproductsLayoutManagerProvider);
    this.subproductsRecyclerProvider =
        ProductDetailsModule_SubproductsRecyclerFactory.create(
            builder.productDetailsModule,
            subproductsLayoutManagerProvider,
            subProductAdapterProvider,
            dividerItemDecorationProvider);
    this.viewProvider = ProductDetailsModule_ViewFactory.create(builder.productDetailsModule);
    // Captures the ApplicationComponent once and asks it on every get(). A null result throws a
    // NullPointerException with the given message rather than reaching the presenter.
    this.productServiceProvider =
        new Factory<ProductService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ProductService get() {  
            return Preconditions.checkNotNull(
                applicationComponent.productService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountProvider =
        new Factory<Account>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Account get() {  
            return Preconditions.checkNotNull(
                applicationComponent.account(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Not cached, so each get() builds a new presenter. injectMembers calls it once per inject.
    this.presenterProvider =
        ProductDetailsModule_PresenterFactory.create(
            builder.productDetailsModule, viewProvider, productServiceProvider, accountProvider);
    this.progressAnimatorProvider =
        ProductDetailsModule_ProgressAnimatorFactory.create(builder.productDetailsModule);
    this.productImagesAdapterProvider =
        ProductDetailsModule_ProductImagesAdapterFactory.create(builder.productDetailsModule);
    this.priceFormatterProvider =
        ProductDetailsModule_PriceFormatterFactory.create(builder.productDetailsModule);
    // subProductAdapterProvider fills the subproductsAdapter slot, giving the activity the same
    // cached instance that subproductsRecyclerProvider attaches.
    this.productDetailsActivityMembersInjector =
        ProductDetailsActivity_MembersInjector.create(
            addressRecyclerProvider,
            subproductsRecyclerProvider,
            presenterProvider,
            progressAnimatorProvider,
            addressAdapterProvider,
            subProductAdapterProvider,
            productImagesAdapterProvider,
            priceFormatterProvider);
  }

  @Override
  public void inject(ProductDetailsActivity activity) {  
    // One shared injector serves every call, so the cached adapters stay the same across repeated
    // injects on this component.
    productDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ProductDetailsModule productDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Both dependencies are required. A missing one fails here with IllegalStateException rather
     * than later inside a provider.
     */
    public ProductDetailsComponent build() {  
      if (productDetailsModule == null) {
        throw new IllegalStateException(ProductDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailsComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException, so build's null checks only catch
     * setters that were never called.
     */
    public Builder productDetailsModule(ProductDetailsModule productDetailsModule) {  
      this.productDetailsModule = Preconditions.checkNotNull(productDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
