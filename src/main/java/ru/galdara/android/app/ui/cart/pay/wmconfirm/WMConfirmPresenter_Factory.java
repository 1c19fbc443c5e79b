/*
 * Builds WMConfirmPresenter for Dagger: get() creates a presenter with a DataManager from the
 * provider, then runs the members injector on that new instance and returns it. The asserts run
 * only when JVM assertions are enabled. Each get() call makes a new presenter.
 */
package ru.galdara.android.app.ui.cart.pay.wmconfirm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;

public final class WMConfirmPresenter_Factory implements Factory<WMConfirmPresenter> {
  private final MembersInjector<WMConfirmPresenter> wMConfirmPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WMConfirmPresenter_Factory(
      MembersInjector<WMConfirmPresenter> wMConfirmPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert wMConfirmPresenterMembersInjector != null;
    this.wMConfirmPresenterMembersInjector = wMConfirmPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WMConfirmPresenter get() {
    // Runs the injector on the new presenter and returns that same presenter.
    return MembersInjectors.injectMembers(
        wMConfirmPresenterMembersInjector, new WMConfirmPresenter(dataManagerProvider.get()));
  }

  public static Factory<WMConfirmPresenter> create(
      MembersInjector<WMConfirmPresenter> wMConfirmPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Static entry point that only wraps the constructor.
    return new WMConfirmPresenter_Factory(wMConfirmPresenterMembersInjector, dataManagerProvider);
  }
}
