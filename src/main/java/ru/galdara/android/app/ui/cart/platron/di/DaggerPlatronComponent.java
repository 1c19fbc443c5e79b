/*
 * Builds the object graph for a PlatronActivity. A Builder collects a PlatronModule and an
 * ApplicationComponent, build checks that both are set, and initialize chains per-type factories
 * into one members injector. The view factory feeds the presenter factory. The presenter, animator
 * and cookie-manager factories feed the injector, so a single inject call fills all three activity
 * fields. None of the factories keeps the object it returns, so each inject asks the module again.
 */
package ru.galdara.android.app.ui.cart.platron.di;

import android.webkit.CookieManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.cart.platron.PlatronActivity;
import ru.galdara.android.app.ui.cart.platron.PlatronActivity_MembersInjector;
import ru.galdara.android.app.ui.cart.platron.mvp.PlatronPresenter;
import ru.galdara.android.app.ui.cart.platron.mvp.PlatronView;
import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class DaggerPlatronComponent implements PlatronComponent {
  private Provider<PlatronView> viewProvider;

  private Provider<PlatronPresenter> presenterProvider;

  private Provider<ProgressAnimator> progressAnimatorProvider;

  private Provider<CookieManager> cookieManagerProvider;

  private MembersInjector<PlatronActivity> platronActivityMembersInjector;

  private DaggerPlatronComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. viewProvider must exist before presenterProvider, which takes it as input.
   * All three field providers must exist before the injector is created, because create stores the
   * references it is given at that moment.
   */
  private void initialize(final Builder builder) {

    this.viewProvider = PlatronModule_ViewFactory.create(builder.platronModule);

    this.presenterProvider =
        PlatronModule_PresenterFactory.create(builder.platronModule, viewProvider);

    this.progressAnimatorProvider =
        PlatronModule_ProgressAnimatorFactory.create(builder.platronModule);

    this.cookieManagerProvider = PlatronModule_CookieManagerFactory.create(builder.platronModule);

    this.platronActivityMembersInjector =
        PlatronActivity_MembersInjector.create(
            presenterProvider, progressAnimatorProvider, cookieManagerProvider);
  }

  @Override
  public void inject(PlatronActivity activity) {
    platronActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PlatronModule platronModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts are required, and a missing one throws IllegalStateException naming the missing
     * class. For example, building with only platronModule set fails on the ApplicationComponent
     * check.
     */
    public PlatronComponent build() {
      if (platronModule == null) {
        throw new IllegalStateException(PlatronModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlatronComponent(this);
    }

    public Builder platronModule(PlatronModule platronModule) {
      // checkNotNull rejects null when the part is set, so the null checks in build only catch a
      // setter that was never called.
      this.platronModule = Preconditions.checkNotNull(platronModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
