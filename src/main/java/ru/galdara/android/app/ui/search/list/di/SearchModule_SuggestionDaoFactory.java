/*
 * Resolves the suggestion DAO on each get. It fetches the current DaoSession from its provider and
 * asks the module to take the DAO from it. The session provider is stored here, so it must be
 * assigned before create is called.
 */
package ru.galdara.android.app.ui.search.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.db.search.DaoSession;
import ru.galdara.android.app.data.local.db.search.SuggestionDao;

public final class SearchModule_SuggestionDaoFactory implements Factory<SuggestionDao> {
  private final SearchModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public SearchModule_SuggestionDaoFactory(
      SearchModule module, Provider<DaoSession> daoSessionProvider) {
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SuggestionDao get() {
    // A null DAO from the session becomes a NullPointerException here, rather than failing later
    // inside SuggestionManager.
    return Preconditions.checkNotNull(
        module.suggestionDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionDao> create(
      SearchModule module, Provider<DaoSession> daoSessionProvider) {
    return new SearchModule_SuggestionDaoFactory(module, daoSessionProvider);
  }
}
