/*
 * Supplies a ProgressAnimator from the module's progressAnimator method on each get, without
 * caching.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class SubproductsModule_ProgressAnimatorFactory implements Factory<ProgressAnimator> {
  private final SubproductsModule module;

  public SubproductsModule_ProgressAnimatorFactory(SubproductsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public ProgressAnimator get() {  
    return Preconditions.checkNotNull(
        module.progressAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAnimator> create(SubproductsModule module) {  
    return new SubproductsModule_ProgressAnimatorFactory(module);
  }
}
