/*
 * Exposes FilterModule.progressAnimator as a provider: each get repeats the module's view lookups
 * and builds a separate animator, and a null result throws NullPointerException with the given
 * message.
 */
package ru.galdara.android.app.ui.search.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class FilterModule_ProgressAnimatorFactory implements Factory<ProgressAnimator> {
  private final FilterModule module;

  public FilterModule_ProgressAnimatorFactory(FilterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProgressAnimator get() {
    return Preconditions.checkNotNull(
        module.progressAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAnimator> create(FilterModule module) {
    return new FilterModule_ProgressAnimatorFactory(module);
  }
}
