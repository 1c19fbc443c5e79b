/*
 * Supplies the grid span count by returning the module's spanCount, which is the
 * CATEGORY_GRID_SPAN_COUNT constant of CategoriesFragment.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoriesFragmentModule_SpanCountFactory implements Factory<Integer> {
  private final CategoriesFragmentModule module;

  public CategoriesFragmentModule_SpanCountFactory(CategoriesFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The constant int is boxed into an Integer, so every call yields the same value.
    return Preconditions.checkNotNull(
        module.spanCount(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(CategoriesFragmentModule module) {
    return new CategoriesFragmentModule_SpanCountFactory(module);
  }
}
