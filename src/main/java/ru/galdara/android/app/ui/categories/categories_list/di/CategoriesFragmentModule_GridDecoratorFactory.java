/*
 * Builds a GridDecorator from four Integer providers holding the span count and the inner, top and
 * bottom margins, reading each one again on every get call. The module passes twice the inner
 * margin as the first and third decorator arguments, the top and bottom margins as the second and
 * fourth, the plain inner margin as the fifth, and the span count last.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.util.decorator.GridDecorator;

public final class CategoriesFragmentModule_GridDecoratorFactory implements Factory<GridDecorator> {
  private final CategoriesFragmentModule module;

  private final Provider<Integer> spanCountProvider;

  private final Provider<Integer> innerMarginProvider;

  private final Provider<Integer> topMarginProvider;

  private final Provider<Integer> bottomMarginProvider;

  /**
   * All four parameters share the type Provider<Integer>, so swapping two of them when wiring this
   * factory would still compile but would feed the wrong value into the decorator.
   */
  public CategoriesFragmentModule_GridDecoratorFactory(
      CategoriesFragmentModule module,
      Provider<Integer> spanCountProvider,
      Provider<Integer> innerMarginProvider,
      Provider<Integer> topMarginProvider,
      Provider<Integer> bottomMarginProvider) {
    assert module != null;
    this.module = module;
    assert spanCountProvider != null;
    this.spanCountProvider = spanCountProvider;
    assert innerMarginProvider != null;
    this.innerMarginProvider = innerMarginProvider;
    assert topMarginProvider != null;
    this.topMarginProvider = topMarginProvider;
    assert bottomMarginProvider != null;
    this.bottomMarginProvider = bottomMarginProvider;
  }

  @Override
  public GridDecorator get() {
    // Worked example: span 3, inner 8, top 16, bottom 24 gives GridDecorator(16, 16, 16, 24, 8,
    // 3). Each Integer is unboxed at the call, so a null from a provider throws before the module
    // runs.
    return Preconditions.checkNotNull(
        module.gridDecorator(
            spanCountProvider.get(),
            innerMarginProvider.get(),
            topMarginProvider.get(),
            bottomMarginProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridDecorator> create(
      CategoriesFragmentModule module,
      Provider<Integer> spanCountProvider,
      Provider<Integer> innerMarginProvider,
      Provider<Integer> topMarginProvider,
      Provider<Integer> bottomMarginProvider) {
    return new CategoriesFragmentModule_GridDecoratorFactory(
        module, spanCountProvider, innerMarginProvider, topMarginProvider, bottomMarginProvider);
  }
}
