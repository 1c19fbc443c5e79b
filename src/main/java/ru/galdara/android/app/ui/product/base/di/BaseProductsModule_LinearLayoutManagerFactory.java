/*
 * Dagger factory for the LinearLayoutManager from BaseProductsModule. Each get pulls a Context
 * from contextProvider and passes it to module.linearLayoutManager. A null result throws
 * NullPointerException.
 */
package ru.galdara.android.app.ui.product.base.di;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseProductsModule_LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final BaseProductsModule module;

  private final Provider<Context> contextProvider;

  public BaseProductsModule_LinearLayoutManagerFactory(
      BaseProductsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Whether calls share one manager depends on the module method; this factory calls it again on
    // every get.
    return Preconditions.checkNotNull(
        module.linearLayoutManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      BaseProductsModule module, Provider<Context> contextProvider) {
    return new BaseProductsModule_LinearLayoutManagerFactory(module, contextProvider);
  }
}
