/*
 * Builds a new SearchPresenter on each get. It fetches the view, the data manager and the
 * suggestion manager from their providers and passes them to SearchModule.presenter. The providers
 * are stored at construction, so they must already exist when create is called.
 */
package ru.galdara.android.app.ui.search.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.db.search.SuggestionManager;
import ru.galdara.android.app.ui.search.list.mvp.SearchPresenter;
import ru.galdara.android.app.ui.search.list.mvp.SearchView;

public final class SearchModule_PresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<SearchView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SuggestionManager> suggestionManagerProvider;

  public SearchModule_PresenterFactory(
      SearchModule module,
      Provider<SearchView> viewProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SuggestionManager> suggestionManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert suggestionManagerProvider != null;
    this.suggestionManagerProvider = suggestionManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    // The three providers are called left to right on every get, so the suggestion manager, its
    // DAO lookup and the presenter are rebuilt each time.
    return Preconditions.checkNotNull(
        module.presenter(viewProvider.get(), dataManagerProvider.get(), suggestionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(
      SearchModule module,
      Provider<SearchView> viewProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SuggestionManager> suggestionManagerProvider) {
    return new SearchModule_PresenterFactory(module, viewProvider, dataManagerProvider, suggestionManagerProvider);
  }
}
