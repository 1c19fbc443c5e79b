/*
 * Fills the @Inject presenter field of a ProfileEditActivity from a Provider. Each injection calls
 * the provider's get, so whether screens share a presenter depends on how the provider is scoped.
 */
package ru.galdara.android.app.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileEditActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileEditActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form without the null check on the instance.
   */
  public static void injectPresenter(
      ProfileEditActivity instance, Provider<ProfilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
