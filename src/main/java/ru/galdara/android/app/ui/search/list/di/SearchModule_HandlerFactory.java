/*
 * Adapts SearchModule.handler to a Provider. Every get returns a new main-looper Handler from the
 * module, and a null result would raise NullPointerException with the given message.
 */
package ru.galdara.android.app.ui.search.list.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_HandlerFactory implements Factory<Handler> {
  private final SearchModule module;

  public SearchModule_HandlerFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        module.handler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(SearchModule module) {
    return new SearchModule_HandlerFactory(module);
  }
}
