/*
 * Fills RegistrationFragment3's presenter field from a Provider, calling get() once on every
 * injection. The constructor and create build the injector around the provider, and
 * injectPresenter does the same assignment from a static method without the null check.
 */
package ru.galdara.android.app.ui.registration.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.registration.mvp.RegistrationPage3Presenter;

public final class RegistrationFragment3_MembersInjector implements MembersInjector<RegistrationFragment3> {
  private final Provider<RegistrationPage3Presenter> presenterProvider;

  public RegistrationFragment3_MembersInjector(Provider<RegistrationPage3Presenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationFragment3> create(Provider<RegistrationPage3Presenter> presenterProvider) {  
      return new RegistrationFragment3_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment3 instance) {  
    // A null fragment is rejected here before the provider is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RegistrationFragment3 instance, Provider<RegistrationPage3Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
