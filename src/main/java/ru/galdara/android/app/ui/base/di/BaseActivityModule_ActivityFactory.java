/*
 * Dagger factory returning BaseActivityModule.activity on each get. It throws a
 * NullPointerException rather than inject a null AppCompatActivity.
 */
package ru.galdara.android.app.ui.base.di;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ActivityFactory implements Factory<AppCompatActivity> {
  private final BaseActivityModule module;

  public BaseActivityModule_ActivityFactory(BaseActivityModule module) {
    // Enforced only when assertions are enabled; otherwise a null module fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(BaseActivityModule module) {
    return new BaseActivityModule_ActivityFactory(module);
  }
}
