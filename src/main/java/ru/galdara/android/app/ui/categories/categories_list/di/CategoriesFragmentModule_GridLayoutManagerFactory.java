/*
 * Supplies the RecyclerView layout manager: each get pulls a Context and the span count from their
 * providers and has the module build a new GridLayoutManager with that many spans. The declared
 * type is the abstract RecyclerView.LayoutManager, so anything asking for that type gets this
 * grid.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesFragmentModule_GridLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CategoriesFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Integer> spanCountProvider;

  public CategoriesFragmentModule_GridLayoutManagerFactory(
      CategoriesFragmentModule module,
      Provider<Context> contextProvider,
      Provider<Integer> spanCountProvider) {
    // Both providers are stored without being called; neither the context nor the span count is
    // read until get runs.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert spanCountProvider != null;
    this.spanCountProvider = spanCountProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The span count is unboxed when passed, and GridLayoutManager defaults to a vertical layout,
    // so a span count of 2 places two items in each row.
    return Preconditions.checkNotNull(
        module.gridLayoutManager(contextProvider.get(), spanCountProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(
      CategoriesFragmentModule module,
      Provider<Context> contextProvider,
      Provider<Integer> spanCountProvider) {
    return new CategoriesFragmentModule_GridLayoutManagerFactory(
        module, contextProvider, spanCountProvider);
  }
}
