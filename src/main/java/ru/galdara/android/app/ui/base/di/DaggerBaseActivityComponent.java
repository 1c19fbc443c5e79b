/*
 * Implements BaseActivityComponent by backing each accessor with a provider built from the
 * BaseActivityModule given to its Builder. Callers go through builder(), then set the module, then
 * call build(). build() throws IllegalStateException when no module was set, and the module setter
 * rejects null.
 */
package ru.galdara.android.app.ui.base.di;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  private Provider<Context> contextProvider;
  private Provider<AppCompatActivity> activityProvider;

  private DaggerBaseActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are created once for each component, and every accessor call then asks its
   * provider for a value.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = BaseActivityModule_ContextFactory.create(builder.baseActivityModule);
    this.activityProvider = BaseActivityModule_ActivityFactory.create(builder.baseActivityModule);
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public AppCompatActivity appCompatActivity() {
    return activityProvider.get();
  }

  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private Builder() {}

    public BaseActivityComponent build() {
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseActivityComponent(this);
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }
  }
}
