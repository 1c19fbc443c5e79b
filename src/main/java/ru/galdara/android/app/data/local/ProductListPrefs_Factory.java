/*
 * Creates a ProductListPrefs from the Context supplied by its provider each time get is called.
 * The static create method wraps a provider in a new factory.
 */
package ru.galdara.android.app.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} for {@link ProductListPrefs}. */
public final class ProductListPrefs_Factory implements Factory<ProductListPrefs> {
  private final Provider<Context> contextProvider;

  /**
   * The provider must be non-null. The assert checks this only when assertions are enabled.
   */
  public ProductListPrefs_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductListPrefs get() {
    return new ProductListPrefs(contextProvider.get());
  }

  public static Factory<ProductListPrefs> create(Provider<Context> contextProvider) {
    return new ProductListPrefs_Factory(contextProvider);
  }
}
