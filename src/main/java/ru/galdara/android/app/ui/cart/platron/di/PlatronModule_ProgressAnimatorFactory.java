/*
 * Wraps PlatronModule.progressAnimator as a Factory. Each get builds a new animator through the
 * module, which looks up views in the activity, and a null result throws NullPointerException.
 */
package ru.galdara.android.app.ui.cart.platron.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class PlatronModule_ProgressAnimatorFactory implements Factory<ProgressAnimator> {
  private final PlatronModule module;

  public PlatronModule_ProgressAnimatorFactory(PlatronModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProgressAnimator get() {
    return Preconditions.checkNotNull(
        module.progressAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAnimator> create(PlatronModule module) {
    return new PlatronModule_ProgressAnimatorFactory(module);
  }
}
