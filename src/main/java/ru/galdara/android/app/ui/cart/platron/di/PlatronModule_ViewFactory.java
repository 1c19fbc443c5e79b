/*
 * Exposes the module's activity as a PlatronView through the Factory interface. get returns that
 * same activity on every call, and throws NullPointerException if the module was constructed with
 * a null activity.
 */
package ru.galdara.android.app.ui.cart.platron.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.cart.platron.mvp.PlatronView;

public final class PlatronModule_ViewFactory implements Factory<PlatronView> {
  private final PlatronModule module;

  public PlatronModule_ViewFactory(PlatronModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlatronView get() {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatronView> create(PlatronModule module) {
    return new PlatronModule_ViewFactory(module);
  }
}
