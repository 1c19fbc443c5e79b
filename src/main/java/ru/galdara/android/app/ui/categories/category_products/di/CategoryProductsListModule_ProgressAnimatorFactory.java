/*
 * Wraps the module's progressAnimator method as a Factory. Each get asks the module for a new
 * ProgressAnimator over the activity's main and progress containers and turns a null result into a
 * NullPointerException.
 */
package ru.galdara.android.app.ui.categories.category_products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class CategoryProductsListModule_ProgressAnimatorFactory implements Factory<ProgressAnimator> {
  private final CategoryProductsListModule module;

  public CategoryProductsListModule_ProgressAnimatorFactory(CategoryProductsListModule module) {  
    assert module != null;
    this.module = module;  
  }

  @Override
  public ProgressAnimator get() {  
    // No Providers are involved; the module reads everything it needs from its own activity.
    return Preconditions.checkNotNull(
        module.progressAnimator(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAnimator> create(CategoryProductsListModule module) {  
    return new CategoryProductsListModule_ProgressAnimatorFactory(module);
  }
}
