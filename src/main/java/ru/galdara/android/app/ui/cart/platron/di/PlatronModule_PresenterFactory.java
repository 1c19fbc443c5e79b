/*
 * Produces a PlatronPresenter on each get. It first asks the view provider for a PlatronView,
 * passes that view to PlatronModule.presenter, and rejects a null result with
 * NullPointerException. Nothing is cached and the module constructs a new presenter each time, so
 * two get calls yield two distinct presenters, each bound to whatever view the provider returns
 * then.
 */
package ru.galdara.android.app.ui.cart.platron.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.ui.cart.platron.mvp.PlatronPresenter;
import ru.galdara.android.app.ui.cart.platron.mvp.PlatronView;

public final class PlatronModule_PresenterFactory implements Factory<PlatronPresenter> {
  private final PlatronModule module;

  private final Provider<PlatronView> viewProvider;

  public PlatronModule_PresenterFactory(
      PlatronModule module, Provider<PlatronView> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlatronPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatronPresenter> create(
      PlatronModule module, Provider<PlatronView> viewProvider) {
    return new PlatronModule_PresenterFactory(module, viewProvider);
  }
}
