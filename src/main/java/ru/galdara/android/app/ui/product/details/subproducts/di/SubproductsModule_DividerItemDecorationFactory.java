/*
 * Supplies a DividerItemDecoration by asking the module to build one from a context and a layout
 * manager, each drawn from its provider on every get call.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubproductsModule_DividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final SubproductsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public SubproductsModule_DividerItemDecorationFactory(SubproductsModule module,
      Provider<Context> contextProvider, Provider<LinearLayoutManager> layoutManagerProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later, at get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override 
  public DividerItemDecoration get() {  
    return Preconditions.checkNotNull(
        module.dividerItemDecoration(contextProvider.get(), layoutManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DividerItemDecoration> create(SubproductsModule module,
      Provider<Context> contextProvider, Provider<LinearLayoutManager> layoutManagerProvider) {  
    return new SubproductsModule_DividerItemDecorationFactory(module, contextProvider, layoutManagerProvider);
  }
}
