/*
 * Dagger factory that hands out the SmartCityApp from ApplicationModule.provideApplication on each
 * get. It fails with a NullPointerException if the module returns null.
 */
package ru.galdara.android.app.di.module;

import ru.galdara.android.app.SmartCityApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<SmartCityApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    // Skipped unless assertions are enabled; a null module then fails later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SmartCityApp get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmartCityApp> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }
}
