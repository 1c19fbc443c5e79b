/*
 * Exposes SearchModule.view as a Provider of SearchView. Each get returns the activity the module
 * was built with, so every consumer, the presenter included, talks to that one activity.
 */
package ru.galdara.android.app.ui.search.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.search.list.mvp.SearchView;

public final class SearchModule_ViewFactory implements Factory<SearchView> {
  private final SearchModule module;

  public SearchModule_ViewFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchView get() {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchView> create(SearchModule module) {
    return new SearchModule_ViewFactory(module);
  }
}
