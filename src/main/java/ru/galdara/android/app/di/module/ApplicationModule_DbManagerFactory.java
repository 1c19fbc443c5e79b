/*
 * Dagger factory for the DbManager binding. get() obtains a Context from the supplied provider and
 * passes it to ApplicationModule.dbManager. A null result is rejected with an exception rather
 * than returned. create() is the construction path used by component code; the constructor asserts
 * its arguments only when assertions are on.
 */
package ru.galdara.android.app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.db.DbManager;

public final class ApplicationModule_DbManagerFactory implements Factory<DbManager> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_DbManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbManager get() {
    return Preconditions.checkNotNull(
        module.dbManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbManager> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_DbManagerFactory(module, contextProvider);
  }
}
