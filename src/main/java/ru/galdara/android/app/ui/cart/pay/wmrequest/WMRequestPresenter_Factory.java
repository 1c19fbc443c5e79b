/*
 * Builds a new WMRequestPresenter on each get() call. It passes the DataManager from the provider
 * to the constructor and then runs the members injector over the result, so callers of this
 * factory never share a presenter.
 */
package ru.galdara.android.app.ui.cart.pay.wmrequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;

public final class WMRequestPresenter_Factory implements Factory<WMRequestPresenter> {
  private final MembersInjector<WMRequestPresenter> wMRequestPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WMRequestPresenter_Factory(
      MembersInjector<WMRequestPresenter> wMRequestPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts take effect only when Java assertions are enabled; otherwise a null argument
    // shows up only when get() uses it.
    assert wMRequestPresenterMembersInjector != null;
    this.wMRequestPresenterMembersInjector = wMRequestPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WMRequestPresenter get() {
    return MembersInjectors.injectMembers(
        wMRequestPresenterMembersInjector, new WMRequestPresenter(dataManagerProvider.get()));
  }

  public static Factory<WMRequestPresenter> create(
      MembersInjector<WMRequestPresenter> wMRequestPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WMRequestPresenter_Factory(wMRequestPresenterMembersInjector, dataManagerProvider);
  }
}
