/*
 * Fills CheckoutActivity's six injected fields from providers supplied at construction. A
 * component gets an instance through create() or the constructor, then calls injectMembers on the
 * activity. injectMembers pulls one value from each provider and assigns it to the matching field,
 * and throws NullPointerException for a null activity. The static inject methods each set a single
 * field from a given provider. The constructor checks providers for null only with assert
 * statements.
 */
package ru.galdara.android.app.ui.cart.checkout;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.cart.checkout.adapter.PaymentTypesAdapter;
import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutPresenter;
import ru.galdara.android.app.util.PriceFormatter;
import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  /**
   * Every injectMembers call asks each provider for a value; whether that value is new or shared
   * depends on the provider's binding.
   */
  private final Provider<CheckoutPresenter> presenterProvider;

  private final Provider<ProgressAnimator> progressAnimatorProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<PaymentTypesAdapter> paymentTypesAdapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public CheckoutActivity_MembersInjector(
      Provider<CheckoutPresenter> presenterProvider,
      Provider<ProgressAnimator> progressAnimatorProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<PaymentTypesAdapter> paymentTypesAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert progressAnimatorProvider != null;
    this.progressAnimatorProvider = progressAnimatorProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert paymentTypesAdapterProvider != null;
    this.paymentTypesAdapterProvider = paymentTypesAdapterProvider;
    assert dividerItemDecorationProvider != null;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    assert priceFormatterProvider != null;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // Checked before any field is written, so a null activity fails with a message saying what
    // went wrong.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works because they are package-private in
    // CheckoutActivity and this class is in the same package.
    instance.presenter = presenterProvider.get();
    instance.progressAnimator = progressAnimatorProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.paymentTypesAdapter = paymentTypesAdapterProvider.get();
    instance.dividerItemDecoration = dividerItemDecorationProvider.get();
    instance.priceFormatter = priceFormatterProvider.get();
  }

  /**
   * Does the same as the constructor, but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<CheckoutActivity> create(
      Provider<CheckoutPresenter> presenterProvider,
      Provider<ProgressAnimator> progressAnimatorProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<PaymentTypesAdapter> paymentTypesAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new CheckoutActivity_MembersInjector(
        presenterProvider,
        progressAnimatorProvider,
        layoutManagerProvider,
        paymentTypesAdapterProvider,
        dividerItemDecorationProvider,
        priceFormatterProvider);
  }

  /**
   * Unlike injectMembers, these single-field setters do not check instance for null, so a null
   * instance fails at the field write.
   */
  public static void injectPresenter(
      CheckoutActivity instance, Provider<CheckoutPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressAnimator(
      CheckoutActivity instance, Provider<ProgressAnimator> progressAnimatorProvider) {
    instance.progressAnimator = progressAnimatorProvider.get();
  }

  public static void injectLayoutManager(
      CheckoutActivity instance, Provider<LinearLayoutManager> layoutManagerProvider) {
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static void injectPaymentTypesAdapter(
      CheckoutActivity instance, Provider<PaymentTypesAdapter> paymentTypesAdapterProvider) {
    instance.paymentTypesAdapter = paymentTypesAdapterProvider.get();
  }

  public static void injectDividerItemDecoration(
      CheckoutActivity instance, Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    instance.dividerItemDecoration = dividerItemDecorationProvider.get();
  }

  public static void injectPriceFormatter(
      CheckoutActivity instance, Provider<PriceFormatter> priceFormatterProvider) {
    instance.priceFormatter = priceFormatterProvider.get();
  }
}
