/*
 * Dagger members injector for MainActivity. It fills the presenter field from its provider.
 * injectMembers rejects a null activity, while the static helper assigns the field without any
 * check.
 */
package ru.galdara.android.app.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.main.mvp.MainPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    assert presenterProvider != null;
    // Only checked when assertions are enabled.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails before provider.get is called, so a null activity never triggers presenter creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection; the provider's scope decides whether the instance is shared.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this dereferences the instance without a null check.
   */
  public static void injectPresenter(
      MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
