/*
 * Fills five fields of a SubproductsActivity: adapter, presenter, layout manager, divider
 * decoration and progress animator. The values come from Providers stored once at construction,
 * and create is a static factory that only calls the constructor. injectMembers pulls one value
 * from each Provider on every call. Each static inject method sets a single field from a Provider
 * passed to it. Whether get() returns a fresh or a shared object depends on how each Provider was
 * built.
 */
package ru.galdara.android.app.ui.product.details.subproducts;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.details.subproducts.adapter.SubproductsAdapter;
import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsPresenter;
import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class SubproductsActivity_MembersInjector implements MembersInjector<SubproductsActivity> {
  private final Provider<SubproductsAdapter> adapterProvider;

  private final Provider<SubproductsPresenter> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<ProgressAnimator> progressAnimatorProvider;

  public SubproductsActivity_MembersInjector(
      Provider<SubproductsAdapter> adapterProvider,
      Provider<SubproductsPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<ProgressAnimator> progressAnimatorProvider) {  
    // These null checks run only when the JVM has assertions enabled. Otherwise a null Provider is
    // stored and only fails with a NullPointerException when injectMembers calls get() on it.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert dividerItemDecorationProvider != null;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    assert progressAnimatorProvider != null;
    this.progressAnimatorProvider = progressAnimatorProvider;
  }

  public static MembersInjector<SubproductsActivity> create(
      Provider<SubproductsAdapter> adapterProvider,
      Provider<SubproductsPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<ProgressAnimator> progressAnimatorProvider) {  
      return new SubproductsActivity_MembersInjector(
      adapterProvider, presenterProvider, layoutManagerProvider, dividerItemDecorationProvider, progressAnimatorProvider);
  }

  @Override
  public void injectMembers(SubproductsActivity instance) {  
    // The target is rejected before any Provider is touched, so no get() runs for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order. If a Provider throws, the fields after it keep
    // whatever they held before.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.dividerItemDecoration = dividerItemDecorationProvider.get();
    instance.progressAnimator = progressAnimatorProvider.get();
  }

  /**
   * Sets only the adapter field and leaves the other four as they are. It uses the Provider passed
   * in, not the stored ones.
   */
  public static void injectAdapter(
      SubproductsActivity instance, Provider<SubproductsAdapter> adapterProvider) {  
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      SubproductsActivity instance, Provider<SubproductsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectLayoutManager(
      SubproductsActivity instance, Provider<LinearLayoutManager> layoutManagerProvider) {  
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static void injectDividerItemDecoration(
      SubproductsActivity instance, Provider<DividerItemDecoration> dividerItemDecorationProvider) {  
    instance.dividerItemDecoration = dividerItemDecorationProvider.get();
  }

  /**
   * Follows the same single-field pattern, this time for the progress animator.
   */
  public static void injectProgressAnimator(
      SubproductsActivity instance, Provider<ProgressAnimator> progressAnimatorProvider) {  
    instance.progressAnimator = progressAnimatorProvider.get();
  }
}
