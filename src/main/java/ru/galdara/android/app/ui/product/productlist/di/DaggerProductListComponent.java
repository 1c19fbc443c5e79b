/*
 * Builds the object graph for the product list fragment from three inputs: a ProductListModule, an
 * ApplicationComponent and a BaseProductsComponent, all required by the Builder. initialize wires
 * the providers once. The adapter, layout manager and item decoration come from
 * BaseProductsComponent and the data manager from ApplicationComponent. The recycler, view and
 * presenter come from module factories built over those providers. inject hands the fragment to a
 * members injector holding the recycler, layout manager, adapter and presenter providers. None of
 * these providers caches its result, so each get() asks the underlying component or module again.
 */
package ru.galdara.android.app.ui.product.productlist.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.product.base.di.BaseProductsComponent;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.ui.product.productlist.ProductListFragment;
import ru.galdara.android.app.ui.product.productlist.ProductListFragment_MembersInjector;
import ru.galdara.android.app.ui.product.productlist.mvp.ProductListPresenter;
import ru.galdara.android.app.ui.product.productlist.mvp.ProductListView;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

public final class DaggerProductListComponent implements ProductListComponent {
  private Provider<ProductListAdapter> productListAdapterProvider;

  private Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private Provider<MarginsItemDecoration> marginsItemDecorationProvider;

  private Provider<RecyclerView> productsRecyclerProvider;

  private Provider<ProductListView> viewProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<ProductListPresenter> presenterProvider;

  private MembersInjector<ProductListFragment> productListFragmentMembersInjector;

  private DaggerProductListComponent(Builder builder) {  
    // Only build() calls this constructor, after it has checked all three inputs. The assert is
    // evaluated only when Java assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each bridge factory captures the dependency component at initialize time and calls it on
    // every get(). A null result becomes a NullPointerException carrying the given message.
    this.productListAdapterProvider =
        new Factory<ProductListAdapter>() {
          private final BaseProductsComponent baseProductsComponent =
              builder.baseProductsComponent;

          @Override
          public ProductListAdapter get() {  
            return Preconditions.checkNotNull(
                baseProductsComponent.productListAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.linearLayoutManagerProvider =
        new Factory<LinearLayoutManager>() {
          private final BaseProductsComponent baseProductsComponent =
              builder.baseProductsComponent;

          @Override
          public LinearLayoutManager get() {  
            return Preconditions.checkNotNull(
                baseProductsComponent.linearLayoutManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.marginsItemDecorationProvider =
        new Factory<MarginsItemDecoration>() {
          private final BaseProductsComponent baseProductsComponent =
              builder.baseProductsComponent;

          @Override
          public MarginsItemDecoration get() {  
            return Preconditions.checkNotNull(
                baseProductsComponent.marginsItemDecoration(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The recycler factory receives the same three providers that are later passed to the fragment
    // injector. Whether the recycler and the fragment end up with the same adapter and layout
    // manager instances depends on what BaseProductsComponent returns.
    this.productsRecyclerProvider =
        ProductListModule_ProductsRecyclerFactory.create(
            builder.productListModule,
            productListAdapterProvider,
            linearLayoutManagerProvider,
            marginsItemDecorationProvider);
    this.viewProvider = ProductListModule_ViewFactory.create(builder.productListModule);
    // The data manager is the only dependency taken from ApplicationComponent. The presenter
    // factory below pairs it with the fragment as the presenter's view.
    this.dataManagerProvider =
        new Factory<DataManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {  
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterProvider =
        ProductListModule_PresenterFactory.create(
            builder.productListModule, viewProvider, dataManagerProvider);
    // Every provider passed here must already be assigned above, since create keeps the references
    // as they are at this moment.
    this.productListFragmentMembersInjector =
        ProductListFragment_MembersInjector.create(
            productsRecyclerProvider,
            linearLayoutManagerProvider,
            productListAdapterProvider,
            presenterProvider);
  }

  @Override
  public void inject(ProductListFragment productListFragment) {  
    // Fills the fragment's injected members from the stored providers. The recycler provider looks
    // the list up in the fragment's view, so that view must already exist when inject is called.
    productListFragmentMembersInjector.injectMembers(productListFragment);
  }

  public static final class Builder {
    private ProductListModule productListModule;

    private ApplicationComponent applicationComponent;

    private BaseProductsComponent baseProductsComponent;

    private Builder() {  }

    /**
     * All three inputs are required, and a missing one throws IllegalStateException naming its
     * class. Passing null to a setter fails earlier, with NullPointerException from checkNotNull.
     */
    public ProductListComponent build() {  
      if (productListModule == null) {
        throw new IllegalStateException(
            ProductListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (baseProductsComponent == null) {
        throw new IllegalStateException(
            BaseProductsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductListComponent(this);
    }

    public Builder productListModule(ProductListModule productListModule) {  
      this.productListModule = Preconditions.checkNotNull(productListModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder baseProductsComponent(BaseProductsComponent baseProductsComponent) {  
      this.baseProductsComponent = Preconditions.checkNotNull(baseProductsComponent);
      return this;
    }
  }
}
