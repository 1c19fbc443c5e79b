/*
 * Sets WMRequestFragment's presenter field from a provider. create and the constructor take the
 * same provider, and each injection calls get() on it once.
 */
package ru.galdara.android.app.ui.cart.pay.wmrequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WMRequestFragment_MembersInjector implements MembersInjector<WMRequestFragment> {
  private final Provider<WMRequestPresenter> presenterProvider;

  public WMRequestFragment_MembersInjector(Provider<WMRequestPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WMRequestFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WMRequestFragment> create(
      Provider<WMRequestPresenter> presenterProvider) {
    return new WMRequestFragment_MembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this static form does no null check on instance, so a null instance
   * fails on the assignment.
   */
  public static void injectPresenter(WMRequestFragment instance, Provider<WMRequestPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
