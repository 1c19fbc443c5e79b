/*
 * Fills FilterActivity's three @Inject fields from providers. The constructor, or create, stores
 * one provider per field. injectMembers rejects a null activity and then calls get on each
 * provider in turn: progress animator, dialog manager, presenter. The static inject methods each
 * set one field from the provider they are given.
 */
package ru.galdara.android.app.ui.search.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.search.filter.mvp.FilterPresenter;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.dialog.AlertDialogManager;

public final class FilterActivity_MembersInjector
    implements MembersInjector<FilterActivity> {
  private final Provider<ProgressAnimator> progressAnimatorProvider;
  private final Provider<AlertDialogManager> alertDialogManagerProvider;
  private final Provider<FilterPresenter> presenterProvider;

  public FilterActivity_MembersInjector(
      Provider<ProgressAnimator> progressAnimatorProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<FilterPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is not
    // caught here and fails only when injectMembers calls get on it.
    assert progressAnimatorProvider != null;
    this.progressAnimatorProvider = progressAnimatorProvider;
    assert alertDialogManagerProvider != null;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<ProgressAnimator> progressAnimatorProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<FilterPresenter> presenterProvider) {
    return new FilterActivity_MembersInjector(
        progressAnimatorProvider, alertDialogManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get afresh; whether that yields a shared instance depends on how the
    // provider is scoped.
    instance.progressAnimator = progressAnimatorProvider.get();
    instance.alertDialogManager = alertDialogManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each helper sets only its own field and skips the null check that injectMembers makes.
   */
  public static void injectProgressAnimator(
      FilterActivity instance, Provider<ProgressAnimator> progressAnimatorProvider) {
    instance.progressAnimator = progressAnimatorProvider.get();
  }

  public static void injectAlertDialogManager(
      FilterActivity instance, Provider<AlertDialogManager> alertDialogManagerProvider) {
    instance.alertDialogManager = alertDialogManagerProvider.get();
  }

  public static void injectPresenter(
      FilterActivity instance, Provider<FilterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
