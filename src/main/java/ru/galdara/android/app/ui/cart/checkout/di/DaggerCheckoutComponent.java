/*
 * Dagger's implementation of CheckoutComponent: it builds a graph of providers once, in
 * initialize, and uses that graph to inject each CheckoutActivity. Module-backed bindings come
 * from the CheckoutModule_* factories, while the four outside dependencies are adapted from
 * ApplicationComponent by small anonymous factories. None of the providers caches, so every
 * request builds fresh objects from the module. A Builder must receive both the module and the
 * application component before build succeeds.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.cart.checkout.CheckoutActivity;
import ru.galdara.android.app.ui.cart.checkout.CheckoutActivity_MembersInjector;
import ru.galdara.android.app.ui.cart.checkout.adapter.PaymentTypesAdapter;
import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutPresenter;
import ru.galdara.android.app.ui.cart.checkout.mvp.CheckoutView;
import ru.galdara.android.app.util.PriceFormatter;
import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class DaggerCheckoutComponent implements CheckoutComponent {
  private Provider<CheckoutView> viewProvider;
  private Provider<ProductService> productServiceProvider;
  private Provider<CartService> cartServiceProvider;
  private Provider<OrderService> orderServiceProvider;
  private Provider<Account> accountProvider;
  private Provider<CheckoutPresenter> presenterProvider;
  private Provider<ProgressAnimator> progressAnimatorProvider;
  private Provider<Context> contextProvider;
  private Provider<LinearLayoutManager> layoutManagerProvider;
  private Provider<PaymentTypesAdapter> paymentTypesAdapterProvider;
  private Provider<DividerItemDecoration> dividerItemDecorationProvider;
  private Provider<PriceFormatter> priceFormatterProvider;
  private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked that both inputs are set.
   */
  private DaggerCheckoutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every provider in dependency order. A field read before it is assigned is still null, so
   * reordering these statements would hand null providers to later factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.viewProvider = CheckoutModule_ViewFactory.create(builder.checkoutModule);
    // Each anonymous factory copies the application component into a field when created and
    // forwards every get to it. A null service therefore becomes a NullPointerException at the
    // moment it is requested.
    this.productServiceProvider =
        new Factory<ProductService>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public ProductService get() {
            return Preconditions.checkNotNull(
                applicationComponent.productService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cartServiceProvider =
        new Factory<CartService>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public CartService get() {
            return Preconditions.checkNotNull(
                applicationComponent.cartService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderServiceProvider =
        new Factory<OrderService>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public OrderService get() {
            return Preconditions.checkNotNull(
                applicationComponent.orderService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountProvider =
        new Factory<Account>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Account get() {
            return Preconditions.checkNotNull(
                applicationComponent.account(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned only after the view, service and account providers above exist, since the presenter
    // factory keeps references to all five.
    this.presenterProvider =
        CheckoutModule_PresenterFactory.create(
            builder.checkoutModule,
            viewProvider,
            productServiceProvider,
            cartServiceProvider,
            orderServiceProvider,
            accountProvider);
    this.progressAnimatorProvider =
        CheckoutModule_ProgressAnimatorFactory.create(builder.checkoutModule);
    // Context is set up before the layout manager and divider, which both take contextProvider as
    // an input. The divider also needs layoutManagerProvider, so it comes after that too.
    this.contextProvider =
        CheckoutModule_ContextFactory.create(builder.checkoutModule);
    this.layoutManagerProvider =
        CheckoutModule_LayoutManagerFactory.create(builder.checkoutModule, contextProvider);
    this.paymentTypesAdapterProvider =
        CheckoutModule_PaymentTypesAdapterFactory.create(builder.checkoutModule);
    this.dividerItemDecorationProvider =
        CheckoutModule_DividerItemDecorationFactory.create(
            builder.checkoutModule, contextProvider, layoutManagerProvider);
    this.priceFormatterProvider =
        CheckoutModule_PriceFormatterFactory.create(builder.checkoutModule);
    // The members injector receives the six providers that feed the activity's members and is
    // built last because it needs all of them.
    this.checkoutActivityMembersInjector =
        CheckoutActivity_MembersInjector.create(
            presenterProvider,
            progressAnimatorProvider,
            layoutManagerProvider,
            paymentTypesAdapterProvider,
            dividerItemDecorationProvider,
            priceFormatterProvider);
  }

  @Override
  public void inject(CheckoutActivity activity) {
    // Delegates to the members injector built in initialize. Because none of its providers caches,
    // objects drawn on a second inject are newly built.
    checkoutActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CheckoutModule checkoutModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with an IllegalStateException naming the
     * unset type, rather than later during injection.
     */
    public CheckoutComponent build() {
      if (checkoutModule == null) {
        throw new IllegalStateException(CheckoutModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckoutComponent(this);
    }

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      // A null module is rejected at once with a NullPointerException.
      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
