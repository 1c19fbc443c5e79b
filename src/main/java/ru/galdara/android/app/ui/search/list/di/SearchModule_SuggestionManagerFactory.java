/*
 * Creates a new SuggestionManager on each get, around a DAO fetched from the supplied provider,
 * which in turn reaches back through the DaoSession provider. The DAO provider is captured at
 * construction and must be non-null.
 */
package ru.galdara.android.app.ui.search.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.db.search.SuggestionDao;
import ru.galdara.android.app.data.local.db.search.SuggestionManager;

public final class SearchModule_SuggestionManagerFactory implements Factory<SuggestionManager> {
  private final SearchModule module;

  private final Provider<SuggestionDao> suggestionDaoProvider;

  public SearchModule_SuggestionManagerFactory(
      SearchModule module, Provider<SuggestionDao> suggestionDaoProvider) {
    assert module != null;
    this.module = module;
    assert suggestionDaoProvider != null;
    this.suggestionDaoProvider = suggestionDaoProvider;
  }

  @Override
  public SuggestionManager get() {
    // Throws NullPointerException with this message if the module ever returns null; the module
    // constructs the manager directly.
    return Preconditions.checkNotNull(
        module.suggestionManager(suggestionDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionManager> create(
      SearchModule module, Provider<SuggestionDao> suggestionDaoProvider) {
    return new SearchModule_SuggestionManagerFactory(module, suggestionDaoProvider);
  }
}
