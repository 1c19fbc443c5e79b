/*
 * Dagger factory for the subproduct list's LinearLayoutManager. Each get pulls a Context from
 * contextProvider and passes it to module.subproductsLayoutManager. A null result throws
 * NullPointerException. The constructor asserts run only when assertions are enabled.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_SubproductsLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ProductDetailsModule module;

  private final Provider<Context> contextProvider;

  public ProductDetailsModule_SubproductsLayoutManagerFactory(
      ProductDetailsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // No instance is cached here; each get calls the module method again.
    return Preconditions.checkNotNull(
        module.subproductsLayoutManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      ProductDetailsModule module, Provider<Context> contextProvider) {
    return new ProductDetailsModule_SubproductsLayoutManagerFactory(module, contextProvider);
  }
}
