/*
 * Builds a PermissionManager on each get call by asking the provider for a Context and passing it
 * to MainModule.permissionManager. A null result from the module raises a NullPointerException
 * with the given message.
 */
package ru.galdara.android.app.ui.main.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.util.PermissionManager;

public final class MainModule_PermissionManagerFactory implements Factory<PermissionManager> {
  private final MainModule module;
  private final Provider<Context> contextProvider;

  public MainModule_PermissionManagerFactory(MainModule module, Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled, so a null argument otherwise
    // fails only later, in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    return Preconditions.checkNotNull(
        module.permissionManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionManager> create(MainModule module, Provider<Context> contextProvider) {
    return new MainModule_PermissionManagerFactory(module, contextProvider);
  }
}
