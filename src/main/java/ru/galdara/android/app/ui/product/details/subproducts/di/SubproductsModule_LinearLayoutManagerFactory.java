/*
 * Supplies a LinearLayoutManager from SubproductsModule to injection. The manager is built from a
 * Context that another provider supplies. Each get call first fetches that Context, then asks the
 * module for the manager. A null result is turned into a NullPointerException.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubproductsModule_LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SubproductsModule module;

  private final Provider<Context> contextProvider;

  public SubproductsModule_LinearLayoutManagerFactory(
      SubproductsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The Context is fetched at call time, so the manager uses whatever Context the provider gives
    // when it is requested, not when the factory is created.
    return Preconditions.checkNotNull(
        module.linearLayoutManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      SubproductsModule module, Provider<Context> contextProvider) {
    return new SubproductsModule_LinearLayoutManagerFactory(module, contextProvider);
  }
}
