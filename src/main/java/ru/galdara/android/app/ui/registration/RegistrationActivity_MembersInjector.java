/*
 * Puts a RegistrationPresenter into RegistrationActivity's presenter field. injectMembers takes a
 * presenter from the provider on each call. It throws NullPointerException for a null activity.
 * The static injectPresenter does the same assignment without the null check.
 */
package ru.galdara.android.app.ui.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.registration.mvp.RegistrationPresenter;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<RegistrationPresenter> presenterProvider;

  public RegistrationActivity_MembersInjector(Provider<RegistrationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<RegistrationPresenter> presenterProvider) {
    return new RegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the provider alone decides whether activities
    // share one presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RegistrationActivity instance, Provider<RegistrationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
