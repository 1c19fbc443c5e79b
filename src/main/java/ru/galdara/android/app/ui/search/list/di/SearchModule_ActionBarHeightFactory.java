/*
 * Adapts SearchModule.actionBarHeight to a Provider of Integer, boxing the int on each get. Since
 * a boxed int is never null, the null check always passes.
 */
package ru.galdara.android.app.ui.search.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ActionBarHeightFactory implements Factory<Integer> {
  private final SearchModule module;

  public SearchModule_ActionBarHeightFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.actionBarHeight(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(SearchModule module) {
    return new SearchModule_ActionBarHeightFactory(module);
  }
}
