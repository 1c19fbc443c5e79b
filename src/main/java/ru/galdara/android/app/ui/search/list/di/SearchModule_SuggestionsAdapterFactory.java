/*
 * Exposes SearchModule.suggestionsAdapter as a Provider. Because the module keeps its first
 * adapter in a field, every get against the same module returns that one instance.
 */
package ru.galdara.android.app.ui.search.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.search.list.adapter.SuggestionsAdapter;

public final class SearchModule_SuggestionsAdapterFactory implements Factory<SuggestionsAdapter> {
  private final SearchModule module;

  public SearchModule_SuggestionsAdapterFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SuggestionsAdapter get() {
    return Preconditions.checkNotNull(
        module.suggestionsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionsAdapter> create(SearchModule module) {
    return new SearchModule_SuggestionsAdapterFactory(module);
  }
}
