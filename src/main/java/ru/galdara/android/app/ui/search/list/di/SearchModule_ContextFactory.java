/*
 * Supplies the Context held by SearchModule to injection. Each get call asks the module again. A
 * null result becomes a NullPointerException carrying the given message.
 */
package ru.galdara.android.app.ui.search.list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ContextFactory implements Factory<Context> {
  private final SearchModule module;

  public SearchModule_ContextFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(SearchModule module) {
    return new SearchModule_ContextFactory(module);
  }
}
