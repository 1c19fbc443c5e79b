/*
 * Exposes the fragment held by the module as a CategoriesFragmentView, the type the presenter
 * factory asks for.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentView;

public final class CategoriesFragmentModule_ViewFactory implements Factory<CategoriesFragmentView> {
  private final CategoriesFragmentModule module;

  public CategoriesFragmentModule_ViewFactory(CategoriesFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CategoriesFragmentView get() {
    // No new object is made here: every get returns the one fragment that was passed to the
    // module's constructor.
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesFragmentView> create(CategoriesFragmentModule module) {
    return new CategoriesFragmentModule_ViewFactory(module);
  }
}
