/*
 * Builds a MainPresenter on each get call by asking both providers for a value and passing the
 * results to MainModule.presenter. A null result raises a NullPointerException with the given
 * message.
 */
package ru.galdara.android.app.ui.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.ui.main.mvp.MainMvpView;
import ru.galdara.android.app.ui.main.mvp.MainPresenter;

public final class MainModule_PresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;
  private final Provider<MainMvpView> mvpViewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public MainModule_PresenterFactory(
      MainModule module,
      Provider<MainMvpView> mvpViewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert mvpViewProvider != null;
    this.mvpViewProvider = mvpViewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The view provider is queried before the data-manager provider on every call, so each
    // presenter is built from whatever they return at that moment.
    return Preconditions.checkNotNull(
        module.presenter(mvpViewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPresenter> create(
      MainModule module,
      Provider<MainMvpView> mvpViewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MainModule_PresenterFactory(module, mvpViewProvider, dataManagerProvider);
  }
}
