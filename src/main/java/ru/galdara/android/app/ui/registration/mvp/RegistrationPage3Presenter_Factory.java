/*
 * Supplies RegistrationPage3Presenter instances to the dependency graph. Each get() builds a new
 * presenter from the DataManager the provider yields, then runs the members injector over it
 * before returning it. The static create method is only a shortcut to the constructor.
 */
package ru.galdara.android.app.ui.registration.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;

public final class RegistrationPage3Presenter_Factory implements Factory<RegistrationPage3Presenter> {
  private final MembersInjector<RegistrationPage3Presenter> registrationPage3PresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  
  public RegistrationPage3Presenter_Factory(
      MembersInjector<RegistrationPage3Presenter> registrationPage3PresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument shows up
    // later, when get() dereferences it.
    assert registrationPage3PresenterMembersInjector != null;
    this.registrationPage3PresenterMembersInjector = registrationPage3PresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegistrationPage3Presenter get() {
    // Nothing is cached, so every call constructs a fresh presenter. Member injection runs after
    // the constructor, so injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        registrationPage3PresenterMembersInjector, new RegistrationPage3Presenter(dataManagerProvider.get()));
  }

  public static Factory<RegistrationPage3Presenter> create(
      MembersInjector<RegistrationPage3Presenter> registrationPage3PresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider) {    
    return new RegistrationPage3Presenter_Factory(registrationPage3PresenterMembersInjector, dataManagerProvider);
  }
}
