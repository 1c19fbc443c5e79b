/*
 * Provides the suggestions RecyclerView. Each get fetches the module's suggestions adapter and a
 * fresh layout manager, then lets SearchModule.suggestionsRecycler find the view in the activity
 * and attach both.
 */
package ru.galdara.android.app.ui.search.list.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.ui.search.list.adapter.SuggestionsAdapter;

public final class SearchModule_SuggestionsRecyclerFactory implements Factory<RecyclerView> {
  private final SearchModule module;

  private final Provider<SuggestionsAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public SearchModule_SuggestionsRecyclerFactory(
      SearchModule module,
      Provider<SuggestionsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // Asserts run only when assertions are enabled; without them a null provider fails on the
    // first get.
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public RecyclerView get() {
    // The adapter is fetched before the layout manager, matching the module's parameter order.
    // Since the module caches the adapter, repeated calls reattach the same adapter together with
    // a new layout manager.
    return Preconditions.checkNotNull(
        module.suggestionsRecycler(adapterProvider.get(), layoutManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView> create(
      SearchModule module,
      Provider<SuggestionsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new SearchModule_SuggestionsRecyclerFactory(module, adapterProvider, layoutManagerProvider);
  }
}
