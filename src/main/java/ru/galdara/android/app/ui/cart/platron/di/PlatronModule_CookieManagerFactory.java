/*
 * Adapts PlatronModule.cookieManager to the Factory interface. Each get calls the module again and
 * throws NullPointerException with the given message if the result is null; create wraps a module.
 */
package ru.galdara.android.app.ui.cart.platron.di;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatronModule_CookieManagerFactory implements Factory<CookieManager> {
  private final PlatronModule module;

  public PlatronModule_CookieManagerFactory(PlatronModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return Preconditions.checkNotNull(
        module.cookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieManager> create(PlatronModule module) {
    return new PlatronModule_CookieManagerFactory(module);
  }
}
