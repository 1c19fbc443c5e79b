/*
 * Implements CategoryProductsListComponent by wiring Providers in initialize. Module-backed
 * factories supply the view, presenter, recycler and progress animator. Anonymous factories
 * forward to ApplicationComponent for ProductService and Account, and to BaseProductsComponent for
 * the layout manager, adapter and decoration. The Builder must receive the module and both parent
 * components before build, which runs initialize once. inject then hands the activity to a members
 * injector built from those Providers. No Provider here caches its value, so every inject call
 * asks the module and the parent components again.
 */
package ru.galdara.android.app.ui.categories.category_products.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.categories.category_products.CategoryProductsListActivity;
import ru.galdara.android.app.ui.categories.category_products.CategoryProductsListActivity_MembersInjector;
import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListPresenter;
import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListView;
import ru.galdara.android.app.ui.product.base.di.BaseProductsComponent;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

public final class DaggerCategoryProductsListComponent implements CategoryProductsListComponent {
  private Provider<CategoryProductsListView> viewProvider;

  private Provider<ProductService> productServiceProvider;

  private Provider<Account> accountProvider;

  private Provider<CategoryProductsListPresenter> presenterProvider;

  private Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private Provider<ProductListAdapter> productListAdapterProvider;

  private Provider<MarginsItemDecoration> marginsItemDecorationProvider;

  private Provider<RecyclerView> productsRecyclerProvider;

  private Provider<ProgressAnimator> progressAnimatorProvider;

  private MembersInjector<CategoryProductsListActivity> categoryProductsListActivityMembersInjector;

  /**
   * Private, so an instance comes only through Builder.build, which has already rejected any
   * missing dependency.
   */
  private DaggerCategoryProductsListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignments follow dependencies: each Provider is set before any create call that takes it.
   * For example, viewProvider, productServiceProvider and accountProvider are set before
   * presenterProvider. Moving a create call above its inputs would pass null fields into it.
   */
  private void initialize(final Builder builder) {  
    this.linearLayoutManagerProvider = new Factory<LinearLayoutManager>(){
      // The parent component is copied into a field when the Factory is built, so get never reads
      // back through the builder.
      private final BaseProductsComponent baseProductsComponent = builder.baseProductsComponent;
      @Override
      public LinearLayoutManager get() {  
        return Preconditions.checkNotNull(
            baseProductsComponent.linearLayoutManager(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.viewProvider = CategoryProductsListModule_ViewFactory.create(builder.categoryProductsListModule);
    // ProductService and Account come from the application component, not the module, so the
    // presenter combines activity-level and application-level objects.
    this.productServiceProvider = new Factory<ProductService>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ProductService get() {  
        return Preconditions.checkNotNull(
            applicationComponent.productService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountProvider = new Factory<Account>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Account get() {  
        return Preconditions.checkNotNull(
            applicationComponent.account(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter factory receives Providers rather than values, so nothing is created until
    // injection calls get.
    this.presenterProvider = CategoryProductsListModule_PresenterFactory.create(builder.categoryProductsListModule, viewProvider, productServiceProvider, accountProvider);
    this.productListAdapterProvider = new Factory<ProductListAdapter>(){
      private final BaseProductsComponent baseProductsComponent = builder.baseProductsComponent;
      @Override
      public ProductListAdapter get() {  
        return Preconditions.checkNotNull(
            baseProductsComponent.productListAdapter(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.marginsItemDecorationProvider = new Factory<MarginsItemDecoration>(){
      private final BaseProductsComponent baseProductsComponent = builder.baseProductsComponent;
      @Override
      public MarginsItemDecoration get() {  
        return Preconditions.checkNotNull(
            baseProductsComponent.marginsItemDecoration(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The recycler Provider shares productListAdapterProvider and linearLayoutManagerProvider with
    // the members injector. The activity's fields and the objects attached to the recycler
    // therefore come from separate get calls on the parent component.
    this.productsRecyclerProvider = CategoryProductsListModule_ProductsRecyclerFactory.create(builder.categoryProductsListModule, productListAdapterProvider, linearLayoutManagerProvider, marginsItemDecorationProvider);
    this.progressAnimatorProvider = CategoryProductsListModule_ProgressAnimatorFactory.create(builder.categoryProductsListModule);
    // Argument order must match the injector's constructor: layout manager, presenter, recycler,
    // adapter, animator. Swapping two Providers of different types would not compile, but the
    // order still fixes which Provider fills which field.
    this.categoryProductsListActivityMembersInjector = CategoryProductsListActivity_MembersInjector.create(linearLayoutManagerProvider, presenterProvider, productsRecyclerProvider, productListAdapterProvider, progressAnimatorProvider);
  }

  @Override
  public void inject(CategoryProductsListActivity activity) {  
    // Each call runs all five Providers again. Calling inject twice on one activity creates a
    // second presenter and configures the recycler a second time.
    categoryProductsListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the module and the two parent components. Each setter rejects null at once and
   * returns the builder for chaining.
   */
  public static final class Builder {
    private CategoryProductsListModule categoryProductsListModule;

    private ApplicationComponent applicationComponent;

    private BaseProductsComponent baseProductsComponent;

    private Builder() {  
    }

    public CategoryProductsListComponent build() {  
      // A missing piece fails here with an IllegalStateException naming its class, rather than
      // later during injection. For example, if baseProductsComponent(...) is never called, the
      // first two checks pass and the third throws.
      if (categoryProductsListModule == null) {  
        throw new IllegalStateException(CategoryProductsListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {  
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (baseProductsComponent == null) {  
        throw new IllegalStateException(BaseProductsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryProductsListComponent(this);
    }

    public Builder categoryProductsListModule(CategoryProductsListModule categoryProductsListModule) {  
      // A second call replaces the earlier value; build uses the last one set.
      this.categoryProductsListModule = Preconditions.checkNotNull(categoryProductsListModule);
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
