/*
 * Dagger factory for the DaoSession binding. get() first obtains a DbManager from its provider,
 * then passes it to ApplicationModule.daoSession. A null result raises an exception instead of
 * being returned. Component code uses the static create method; the constructor's asserts run only
 * when assertions are enabled.
 */
package ru.galdara.android.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.db.DbManager;
import ru.galdara.android.app.data.local.db.search.DaoSession;

public final class ApplicationModule_DaoSessionFactory implements Factory<DaoSession> {
  private final ApplicationModule module;
  private final Provider<DbManager> dbManagerProvider;

  public ApplicationModule_DaoSessionFactory(
      ApplicationModule module, Provider<DbManager> dbManagerProvider) {
    assert module != null;
    this.module = module;
    assert dbManagerProvider != null;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DaoSession get() {
    // The DbManager provider is asked on every get(). Whether that repeats work depends on how the
    // provider passed in was scoped.
    return Preconditions.checkNotNull(
        module.daoSession(dbManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(
      ApplicationModule module, Provider<DbManager> dbManagerProvider) {
    return new ApplicationModule_DaoSessionFactory(module, dbManagerProvider);
  }
}
