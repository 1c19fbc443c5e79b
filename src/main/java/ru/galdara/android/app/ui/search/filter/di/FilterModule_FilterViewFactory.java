/*
 * Exposes FilterModule.filterView as a provider; each get asks the module again and receives the
 * activity the module holds, and a null there throws NullPointerException with the given message.
 */
package ru.galdara.android.app.ui.search.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.search.filter.mvp.FilterView;

public final class FilterModule_FilterViewFactory implements Factory<FilterView> {
  private final FilterModule module;

  public FilterModule_FilterViewFactory(FilterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterView get() {
    return Preconditions.checkNotNull(
        module.filterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterView> create(FilterModule module) {
    return new FilterModule_FilterViewFactory(module);
  }
}
