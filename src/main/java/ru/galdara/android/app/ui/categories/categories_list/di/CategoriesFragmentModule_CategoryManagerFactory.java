/*
 * Hands out CategoryManager objects by passing each get call through to the module's
 * categoryManager method, which constructs a new manager every time, so nothing is cached or
 * shared here.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.data.local.db.categories.CategoryManager;

public final class CategoriesFragmentModule_CategoryManagerFactory implements Factory<CategoryManager> {
  private final CategoriesFragmentModule module;

  public CategoriesFragmentModule_CategoryManagerFactory(CategoriesFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CategoryManager get() {
    // If the module ever returned null, checkNotNull would throw NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.categoryManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryManager> create(CategoriesFragmentModule module) {
    return new CategoriesFragmentModule_CategoryManagerFactory(module);
  }
}
