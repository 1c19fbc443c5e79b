/*
 * Fills the presenter field of WMConfirmFragment from a Dagger provider. injectMembers rejects a
 * null fragment with NullPointerException, while the static injectPresenter does the same
 * assignment with no null check. Each call asks the provider again, so whether the fragment gets a
 * new presenter depends on the provider's scope.
 */
package ru.galdara.android.app.ui.cart.pay.wmconfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WMConfirmFragment_MembersInjector
    implements MembersInjector<WMConfirmFragment> {
  private final Provider<WMConfirmPresenter> presenterProvider;

  public WMConfirmFragment_MembersInjector(Provider<WMConfirmPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WMConfirmFragment> create(
      Provider<WMConfirmPresenter> presenterProvider) {
    return new WMConfirmFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WMConfirmFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      WMConfirmFragment instance, Provider<WMConfirmPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
