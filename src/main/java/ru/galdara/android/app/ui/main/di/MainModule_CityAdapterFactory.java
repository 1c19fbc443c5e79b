/*
 * Builds a CityAdapter on each get call by asking the provider for a Context and passing it to
 * MainModule.cityAdapter. Preconditions.checkNotNull throws a NullPointerException with the given
 * message if the module returns null.
 */
package ru.galdara.android.app.ui.main.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.util.adapter.CityAdapter;

public final class MainModule_CityAdapterFactory implements Factory<CityAdapter> {
  private final MainModule module;
  private final Provider<Context> contextProvider;

  public MainModule_CityAdapterFactory(MainModule module, Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CityAdapter get() {
    return Preconditions.checkNotNull(
        module.cityAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<CityAdapter> create(MainModule module, Provider<Context> contextProvider) {
    return new MainModule_CityAdapterFactory(module, contextProvider);
  }
}
