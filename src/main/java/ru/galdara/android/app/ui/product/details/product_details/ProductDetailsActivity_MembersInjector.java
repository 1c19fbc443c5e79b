/*
 * Fills the product-details screen's injected fields. It holds one Provider per field and, on
 * injectMembers, assigns each field on the given ProductDetailsActivity from its provider's get(),
 * in a fixed order. The component creates it once through create() and reuses it for every inject
 * call. The static injectX helpers do the same for a single field when only that field needs
 * setting.
 */
package ru.galdara.android.app.ui.product.details.product_details;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsAdapter;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductDetailsSubproductsAdapter;
import ru.galdara.android.app.ui.product.details.product_details.adapter.ProductImagesAdapter;
import ru.galdara.android.app.ui.product.details.product_details.mvp.ProductDetailsPresenter;
import ru.galdara.android.app.util.PriceFormatter;
import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  /**
   * The two RecyclerView providers share a type and differ only by their position in the
   * constructor and create(). Passing them in swapped order still compiles but puts each recycler
   * into the other's field.
   */
  private final Provider<RecyclerView> addressRecyclerProvider;

  private final Provider<RecyclerView> subproductsRecyclerProvider;

  private final Provider<ProductDetailsPresenter> presenterProvider;

  private final Provider<ProgressAnimator> progressAnimatorProvider;

  private final Provider<ProductDetailsAdapter> addressAdapterProvider;

  private final Provider<ProductDetailsSubproductsAdapter> subproductsAdapterProvider;

  private final Provider<ProductImagesAdapter> productImagesAdapterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public ProductDetailsActivity_MembersInjector(
      Provider<RecyclerView> addressRecyclerProvider,
      Provider<RecyclerView> subproductsRecyclerProvider,
      Provider<ProductDetailsPresenter> presenterProvider,
      Provider<ProgressAnimator> progressAnimatorProvider,
      Provider<ProductDetailsAdapter> addressAdapterProvider,
      Provider<ProductDetailsSubproductsAdapter> subproductsAdapterProvider,
      Provider<ProductImagesAdapter> productImagesAdapterProvider,
      Provider<PriceFormatter> priceFormatterProvider) { 
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails with a NullPointerException at its first get() in injectMembers.
    assert addressRecyclerProvider != null;
    this.addressRecyclerProvider = addressRecyclerProvider;
    assert subproductsRecyclerProvider != null;
    this.subproductsRecyclerProvider = subproductsRecyclerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert progressAnimatorProvider != null;
    this.progressAnimatorProvider = progressAnimatorProvider;
    assert addressAdapterProvider != null;
    this.addressAdapterProvider = addressAdapterProvider;
    assert subproductsAdapterProvider != null;
    this.subproductsAdapterProvider = subproductsAdapterProvider;
    assert productImagesAdapterProvider != null;
    this.productImagesAdapterProvider = productImagesAdapterProvider;
    assert priceFormatterProvider != null;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * This forwards its arguments to the constructor in the same order, so callers must keep the
   * recycler, presenter, animator, adapter and formatter order shown here.
   */
  public static MembersInjector<ProductDetailsActivity> create(
      Provider<RecyclerView> addressRecyclerProvider,
      Provider<RecyclerView> subproductsRecyclerProvider,
      Provider<ProductDetailsPresenter> presenterProvider,
      Provider<ProgressAnimator> progressAnimatorProvider,
      Provider<ProductDetailsAdapter> addressAdapterProvider,
      Provider<ProductDetailsSubproductsAdapter> subproductsAdapterProvider,
      Provider<ProductImagesAdapter> productImagesAdapterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new ProductDetailsActivity_MembersInjector(
        addressRecyclerProvider,
        subproductsRecyclerProvider,
        presenterProvider,
        progressAnimatorProvider,
        addressAdapterProvider,
        subproductsAdapterProvider,
        productImagesAdapterProvider,
        priceFormatterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // Fails fast with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks its provider afresh. The recycler providers used by the component look up
    // views by id and attach their adapters, so this must run after the activity's layout holding
    // those views exists. Otherwise the lookup yields null and the provider throws.
    instance.addressRecycler = addressRecyclerProvider.get();
    instance.subproductsRecycler = subproductsRecyclerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.progressAnimator = progressAnimatorProvider.get();
    instance.addressAdapter = addressAdapterProvider.get();
    instance.subproductsAdapter = subproductsAdapterProvider.get();
    instance.productImagesAdapter = productImagesAdapterProvider.get();
    instance.priceFormatter = priceFormatterProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check instance for null, so a null
   * instance throws a NullPointerException on the assignment.
   */
  public static void injectAddressRecycler(
      ProductDetailsActivity instance, Provider<RecyclerView> addressRecyclerProvider) {
    instance.addressRecycler = addressRecyclerProvider.get();
  }

  public static void injectSubproductsRecycler(
      ProductDetailsActivity instance, Provider<RecyclerView> subproductsRecyclerProvider) {
    instance.subproductsRecycler = subproductsRecyclerProvider.get();
  }

  public static void injectPresenter(
      ProductDetailsActivity instance, Provider<ProductDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressAnimator(
      ProductDetailsActivity instance, Provider<ProgressAnimator> progressAnimatorProvider) {
    instance.progressAnimator = progressAnimatorProvider.get();
  }

  public static void injectAddressAdapter(
      ProductDetailsActivity instance, Provider<ProductDetailsAdapter> addressAdapterProvider) {
    instance.addressAdapter = addressAdapterProvider.get();
  }

  public static void injectSubproductsAdapter(
      ProductDetailsActivity instance,
      Provider<ProductDetailsSubproductsAdapter> subproductsAdapterProvider) {
    instance.subproductsAdapter = subproductsAdapterProvider.get();
  }

  public static void injectProductImagesAdapter(
      ProductDetailsActivity instance,
      Provider<ProductImagesAdapter> productImagesAdapterProvider) {
    instance.productImagesAdapter = productImagesAdapterProvider.get();
  }

  public static void injectPriceFormatter(
      ProductDetailsActivity instance, Provider<PriceFormatter> priceFormatterProvider) {
    instance.priceFormatter = priceFormatterProvider.get();
  }
}
