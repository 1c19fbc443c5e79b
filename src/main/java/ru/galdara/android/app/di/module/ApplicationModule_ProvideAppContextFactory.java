/*
 * Dagger factory that delegates each get to ApplicationModule.provideAppContext. It throws a
 * NullPointerException rather than hand a null Context to an injection site.
 */
package ru.galdara.android.app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppContextFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // The factory caches nothing, so whether one Context is shared depends on what
    // provideAppContext returns.
    return Preconditions.checkNotNull(
        module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppContextFactory(module);
  }
}
