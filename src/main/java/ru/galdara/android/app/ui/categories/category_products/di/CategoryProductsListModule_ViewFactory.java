/*
 * Exposes the module's view method as a Factory, so the activity held by the module is supplied
 * wherever a CategoryProductsListView is needed, here as the presenter's first constructor
 * argument. A null from the module method becomes a NullPointerException.
 */
package ru.galdara.android.app.ui.categories.category_products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.categories.category_products.mvp.CategoryProductsListView;

public final class CategoryProductsListModule_ViewFactory implements Factory<CategoryProductsListView> {
  private final CategoryProductsListModule module;

  public CategoryProductsListModule_ViewFactory(CategoryProductsListModule module) {  
    assert module != null;
    this.module = module;  
  }

  @Override
  public CategoryProductsListView get() {  
    return Preconditions.checkNotNull(
        module.view(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryProductsListView> create(CategoryProductsListModule module) {  
    return new CategoryProductsListModule_ViewFactory(module);
  }
}
