/*
 * Puts a StartPresenter into StartActivity's presenter field. injectMembers throws
 * NullPointerException for a null activity and otherwise takes a presenter from the provider. The
 * static injectPresenter assigns the same way without that null check.
 */
package ru.galdara.android.app.ui.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<StartPresenter> presenterProvider;

  public StartActivity_MembersInjector(Provider<StartPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<StartPresenter> presenterProvider) {
    return new StartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so it alone decides whether a new presenter is
    // made.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      StartActivity instance, Provider<StartPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
