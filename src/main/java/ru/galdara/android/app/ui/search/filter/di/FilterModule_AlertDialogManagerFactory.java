/*
 * Exposes FilterModule.alertDialogManager as a provider: every get calls the module again and so
 * yields a new AlertDialogManager, and a null result throws NullPointerException with the given
 * message.
 */
package ru.galdara.android.app.ui.search.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.dialog.AlertDialogManager;

public final class FilterModule_AlertDialogManagerFactory implements Factory<AlertDialogManager> {
  private final FilterModule module;

  public FilterModule_AlertDialogManagerFactory(FilterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlertDialogManager get() {
    return Preconditions.checkNotNull(
        module.alertDialogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialogManager> create(FilterModule module) {
    return new FilterModule_AlertDialogManagerFactory(module);
  }
}
