/*
 * Returns the activity stored in MainModule as the MainMvpView on each get call, and throws
 * NullPointerException with the given message if it is null.
 */
package ru.galdara.android.app.ui.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.main.mvp.MainMvpView;

public final class MainModule_ViewFactory implements Factory<MainMvpView> {
  private final MainModule module;

  public MainModule_ViewFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainMvpView get() {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMvpView> create(MainModule module) {
    return new MainModule_ViewFactory(module);
  }
}
