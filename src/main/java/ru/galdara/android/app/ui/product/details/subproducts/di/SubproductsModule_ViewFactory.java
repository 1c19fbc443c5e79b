/*
 * Supplies the screen's view by returning whatever the module exposes as SubproductsView, which is
 * the activity it was built with.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsView;

public final class SubproductsModule_ViewFactory implements Factory<SubproductsView> {
  private final SubproductsModule module;

  public SubproductsModule_ViewFactory(SubproductsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public SubproductsView get() {  
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubproductsView> create(SubproductsModule module) {  
    return new SubproductsModule_ViewFactory(module);
  }
}
