/*
 * Dagger factory for the Prefs binding. get() takes a Context from the supplied provider and
 * passes it to ApplicationModule.prefs. The factory throws instead of returning null. Component
 * code builds it through create(); the constructor asserts its arguments only when assertions are
 * enabled.
 */
package ru.galdara.android.app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Prefs;

public final class ApplicationModule_PrefsFactory implements Factory<Prefs> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_PrefsFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return Preconditions.checkNotNull(
        module.prefs(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Prefs> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_PrefsFactory(module, contextProvider);
  }
}
