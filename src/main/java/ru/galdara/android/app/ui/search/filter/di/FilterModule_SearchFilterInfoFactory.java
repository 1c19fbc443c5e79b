/*
 * Exposes FilterModule.searchFilterInfo as a provider that produces a new SearchFilterInfo on
 * every get; a null result throws NullPointerException with the given message.
 */
package ru.galdara.android.app.ui.search.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.data.local.db.search.SearchFilterInfo;

public final class FilterModule_SearchFilterInfoFactory implements Factory<SearchFilterInfo> {
  private final FilterModule module;

  public FilterModule_SearchFilterInfoFactory(FilterModule module) {
    // The module must be non-null, but the assert catches a null only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchFilterInfo get() {
    return Preconditions.checkNotNull(
        module.searchFilterInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFilterInfo> create(FilterModule module) {
    return new FilterModule_SearchFilterInfoFactory(module);
  }
}
