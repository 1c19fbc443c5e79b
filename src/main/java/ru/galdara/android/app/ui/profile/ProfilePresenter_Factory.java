/*
 * Builds ProfilePresenter instances for dependency injection. Each get() pulls a context and
 * DataManager from the providers, constructs a new presenter, runs the members injector over it
 * and returns it, so no instance is cached here. create is a static shortcut for the constructor,
 * whose null checks on the three arguments run only when Java assertions are enabled.
 */
package ru.galdara.android.app.ui.profile;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataManager> managerProvider;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> managerProvider) {
    assert profilePresenterMembersInjector != null;
    this.profilePresenterMembersInjector = profilePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Constructor injection happens first and field injection second, on the same object.
    return MembersInjectors.injectMembers(
        profilePresenterMembersInjector,
        new ProfilePresenter(contextProvider.get(), managerProvider.get()));
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> managerProvider) {
    return new ProfilePresenter_Factory(
        profilePresenterMembersInjector, contextProvider, managerProvider);
  }
}
