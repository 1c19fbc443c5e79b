/*
 * Supplies a DividerItemDecoration by passing a Context and a LinearLayoutManager, both taken from
 * providers, to ProductDetailsModule.dividerItemDecoration. Nothing is cached, so every get()
 * calls the module method again with fresh provider values.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_DividerItemDecorationFactory
    implements Factory<DividerItemDecoration> {
  private final ProductDetailsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public ProductDetailsModule_DividerItemDecorationFactory(
      ProductDetailsModule module,
      Provider<Context> contextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // Null checks here only happen with assertions enabled. Otherwise a null provider shows up as
    // a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert linearLayoutManagerProvider != null;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // The context is fetched before the layout manager. checkNotNull turns a null from the module
    // into a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        module.dividerItemDecoration(contextProvider.get(), linearLayoutManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DividerItemDecoration> create(
      ProductDetailsModule module,
      Provider<Context> contextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // Same as calling the constructor, but typed as the Factory interface.
    return new ProductDetailsModule_DividerItemDecorationFactory(
        module, contextProvider, linearLayoutManagerProvider);
  }
}
