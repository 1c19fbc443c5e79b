/*
 * Implements BaseProductsComponent by wiring one factory for each module provider method into a
 * graph of providers. The Builder must receive a BaseProductsModule before build, and initialize
 * then creates each provider after the ones it reads. Every accessor calls get on its provider, so
 * nothing is cached here. The adapter and the layout manager repeat only because the module holds
 * single instances, while a new decoration is built on each call.
 */
package ru.galdara.android.app.ui.product.base.di;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

public final class DaggerBaseProductsComponent implements BaseProductsComponent {
  private Provider<Integer> leftAndRightProductMarginsProvider;
  private Provider<Integer> topAndBottomProductMarginsProvider;
  private Provider<ProductListAdapter> productListAdapterProvider;
  private Provider<Context> contextProvider;
  private Provider<LinearLayoutManager> linearLayoutManagerProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<MarginsItemDecoration> marginsItemDecorationProvider;

  private DaggerBaseProductsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: resourcesProvider must exist before both margin factories, and both margin
   * providers must exist before the decoration factory. Otherwise each would receive a field that
   * is still null.
   */
  private void initialize(final Builder builder) {  
    this.productListAdapterProvider = BaseProductsModule_ProductListAdapterFactory.create(builder.baseProductsModule);
    this.contextProvider = BaseProductsModule_ContextFactory.create(builder.baseProductsModule);
    // The context provider is assigned on the line above because this layout manager factory reads
    // it.
    this.linearLayoutManagerProvider = BaseProductsModule_LinearLayoutManagerFactory.create(builder.baseProductsModule, contextProvider);
    this.resourcesProvider = BaseProductsModule_ResourcesFactory.create(builder.baseProductsModule);
    this.leftAndRightProductMarginsProvider = BaseProductsModule_LeftAndRightProductMarginsFactory.create(builder.baseProductsModule, resourcesProvider);
    this.topAndBottomProductMarginsProvider = BaseProductsModule_TopAndBottomProductMarginsFactory.create(builder.baseProductsModule, resourcesProvider);
    this.marginsItemDecorationProvider = BaseProductsModule_MarginsItemDecorationFactory.create(builder.baseProductsModule, leftAndRightProductMarginsProvider, topAndBottomProductMarginsProvider);
  }

  @Override
  public ProductListAdapter productListAdapter() {  
    return productListAdapterProvider.get();
  }

  @Override
  public LinearLayoutManager linearLayoutManager() {  
    return linearLayoutManagerProvider.get();
  }

  @Override
  public MarginsItemDecoration marginsItemDecoration() {  
    return marginsItemDecorationProvider.get();
  }

  public static final class Builder {
    private BaseProductsModule baseProductsModule;
  
    private Builder() {  
    }
  
    /**
     * Fails fast with IllegalStateException when no module was set, since every provider reads
     * from it.
     */
    public BaseProductsComponent build() {  
      if (baseProductsModule == null) {
        throw new IllegalStateException(BaseProductsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseProductsComponent(this);
    }
  
    public Builder baseProductsModule(BaseProductsModule baseProductsModule) {  
      // A null module is rejected here by checkNotNull, which throws NullPointerException, rather
      // than later inside build.
      this.baseProductsModule = Preconditions.checkNotNull(baseProductsModule);
      return this;
    }
  }
}
