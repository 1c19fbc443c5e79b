/*
 * Dagger MembersInjector for SmartCityApp: it holds one Provider for each @Inject field, and
 * injectMembers sets every field from its provider's get(). The static inject methods each set a
 * single field the same way. These direct writes work because the fields are package-private and
 * this class is in the same package.
 */
package ru.galdara.android.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Prefs;
import ru.galdara.android.app.data.local.db.search.DaoSession;

public final class SmartCityApp_MembersInjector implements MembersInjector<SmartCityApp> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Prefs> prefsProvider;

  public SmartCityApp_MembersInjector(
      Provider<DaoSession> daoSessionProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Prefs> prefsProvider) {
    // Asserts run only when the VM enables them, so a null provider can pass here and fail later
    // at get().
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SmartCityApp> create(
      Provider<DaoSession> daoSessionProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Prefs> prefsProvider) {
    return new SmartCityApp_MembersInjector(daoSessionProvider, dataManagerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SmartCityApp instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider anew; whether that yields a shared or a fresh instance depends
    // on the provider's scope.
    instance.daoSession = daoSessionProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.prefs = prefsProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do no null check on the instance.
   */
  public static void injectDaoSession(
      SmartCityApp instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectDataManager(
      SmartCityApp instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPrefs(SmartCityApp instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
