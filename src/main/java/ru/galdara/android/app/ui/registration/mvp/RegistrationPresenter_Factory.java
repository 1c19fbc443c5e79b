/*
 * Creates RegistrationPresenter objects for injection. get() asks the provider for a DataManager,
 * constructs a new presenter with it, then applies the members injector and returns the result.
 * The static create method only wraps the constructor.
 */
package ru.galdara.android.app.ui.registration.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  
  public RegistrationPresenter_Factory(
      MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider) {
    // These null checks hold only when assertions are enabled at run time.
    assert registrationPresenterMembersInjector != null;
    this.registrationPresenterMembersInjector = registrationPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Builds a new presenter on each call; this factory never shares or caches instances.
    return MembersInjectors.injectMembers(
        registrationPresenterMembersInjector, new RegistrationPresenter(dataManagerProvider.get()));
  }

  public static Factory<RegistrationPresenter> create(
      MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider) {    
    return new RegistrationPresenter_Factory(registrationPresenterMembersInjector, dataManagerProvider);
  }
}
