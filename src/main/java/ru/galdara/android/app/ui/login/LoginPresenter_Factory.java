/*
 * Dagger factory for LoginPresenter. Each get() builds a new presenter from the DataManager its
 * provider returns, then runs member injection on it before returning it. Both dependencies are
 * checked for null with assert when the factory is built, which only takes effect when assertions
 * are enabled.
 */
package ru.galdara.android.app.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {  
    // No instance is kept between calls; the constructor runs first, so member injection sees a
    // fully constructed presenter.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter(dataManagerProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    return new LoginPresenter_Factory(loginPresenterMembersInjector, dataManagerProvider);
  }
}
