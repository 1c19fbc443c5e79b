/*
 * Dagger factory that delegates every get to BaseActivityModule.context and throws a
 * NullPointerException if that returns null.
 */
package ru.galdara.android.app.ui.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ContextFactory implements Factory<Context> {
  private final BaseActivityModule module;

  public BaseActivityModule_ContextFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // Each call reaches the module again; this factory stores no Context.
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(BaseActivityModule module) {
    return new BaseActivityModule_ContextFactory(module);
  }
}
