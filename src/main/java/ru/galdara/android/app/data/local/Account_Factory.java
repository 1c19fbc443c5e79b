/*
 * Factory whose get builds a new Account each time from the Context its provider supplies; the
 * null check on the provider runs only when assertions are enabled.
 */
package ru.galdara.android.app.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Account_Factory implements Factory<Account> {
  private final Provider<Context> contextProvider;

  public Account_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Account get() {
    return new Account(contextProvider.get());
  }

  public static Factory<Account> create(Provider<Context> contextProvider) {
    return new Account_Factory(contextProvider);
  }
}
