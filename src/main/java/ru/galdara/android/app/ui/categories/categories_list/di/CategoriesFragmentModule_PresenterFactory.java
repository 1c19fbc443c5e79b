/*
 * Creates the fragment's presenter by pulling the view and a DataManager from their providers on
 * each get and handing them to the module's presenter method, which constructs a new
 * CategoriesFragmentPresenter every time. The view resolves to the fragment stored in the module,
 * so every presenter made here is bound to that one fragment.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentPresenter;
import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentView;

public final class CategoriesFragmentModule_PresenterFactory implements Factory<CategoriesFragmentPresenter> {
  private final CategoriesFragmentModule module;

  private final Provider<CategoriesFragmentView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The module has no method that provides DataManager, so this provider has to come from another
   * source in the graph, such as the ApplicationComponent the component depends on.
   */
  public CategoriesFragmentModule_PresenterFactory(
      CategoriesFragmentModule module,
      Provider<CategoriesFragmentView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CategoriesFragmentPresenter get() {
    // The view is fetched first and the data manager second, matching the order of the
    // presenter(view, dataManager) parameters.
    return Preconditions.checkNotNull(
        module.presenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesFragmentPresenter> create(
      CategoriesFragmentModule module,
      Provider<CategoriesFragmentView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new CategoriesFragmentModule_PresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
