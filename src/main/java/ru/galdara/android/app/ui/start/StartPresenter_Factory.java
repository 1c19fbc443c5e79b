package ru.galdara.android.app.ui.start;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;

/**
 * Builds a StartPresenter for injection. Each get call creates a new presenter from the
 * DataManager the provider gives at that moment. It then passes the presenter through the members
 * injector before returning it. Two get calls therefore never return the same instance.
 */
public final class StartPresenter_Factory implements Factory<StartPresenter> {
  private final MembersInjector<StartPresenter> startPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public StartPresenter_Factory(
      MembersInjector<StartPresenter> startPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert startPresenterMembersInjector != null;
    this.startPresenterMembersInjector = startPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StartPresenter get() {
    // The constructor runs first. Any member injection happens only afterwards, so the constructor
    // cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        startPresenterMembersInjector, new StartPresenter(dataManagerProvider.get()));
  }

  public static Factory<StartPresenter> create(
      MembersInjector<StartPresenter> startPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new StartPresenter_Factory(startPresenterMembersInjector, dataManagerProvider);
  }
}
