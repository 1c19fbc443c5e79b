/*
 * Fills the three injectable fields of a PlatronActivity from providers: the presenter, the
 * progress animator and the cookie manager. A component builds one injector through create and
 * calls injectMembers for each activity. The static inject methods each set a single field from a
 * provider passed in. Every field gets whatever its provider's get returns at the moment of the
 * call, so a provider that builds a new object per call gives each injection a fresh object.
 */
package ru.galdara.android.app.ui.cart.platron;

import android.webkit.CookieManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.cart.platron.mvp.PlatronPresenter;
import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class PlatronActivity_MembersInjector implements MembersInjector<PlatronActivity> {
  private final Provider<PlatronPresenter> presenterProvider;

  private final Provider<ProgressAnimator> progressAnimatorProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public PlatronActivity_MembersInjector(
      Provider<PlatronPresenter> presenterProvider,
      Provider<ProgressAnimator> progressAnimatorProvider,
      Provider<CookieManager> cookieManagerProvider) {
    // Asserts are checked only when assertions are enabled. With them off, a null provider is
    // stored here and only fails with a NullPointerException when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert progressAnimatorProvider != null;
    this.progressAnimatorProvider = progressAnimatorProvider;
    assert cookieManagerProvider != null;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<PlatronActivity> create(
      Provider<PlatronPresenter> presenterProvider,
      Provider<ProgressAnimator> progressAnimatorProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new PlatronActivity_MembersInjector(
        presenterProvider, progressAnimatorProvider, cookieManagerProvider);
  }

  @Override
  public void injectMembers(PlatronActivity instance) {
    // A null activity fails at once with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.progressAnimator = progressAnimatorProvider.get();
    instance.cookieManager = cookieManagerProvider.get();
  }

  public static void injectPresenter(
      PlatronActivity instance, Provider<PlatronPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressAnimator(
      PlatronActivity instance, Provider<ProgressAnimator> progressAnimatorProvider) {
    instance.progressAnimator = progressAnimatorProvider.get();
  }

  public static void injectCookieManager(
      PlatronActivity instance, Provider<CookieManager> cookieManagerProvider) {
    instance.cookieManager = cookieManagerProvider.get();
  }
}
