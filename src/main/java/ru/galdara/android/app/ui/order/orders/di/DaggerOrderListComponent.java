/*
 * Builds the order list screen's object graph from an OrderListModule and an ApplicationComponent
 * passed to the builder. initialize chains providers: the presenter factory takes the view from
 * the module, and the cart service, order service and account from the application component. A
 * members injector then uses the presenter and dialog providers to fill an OrderListFragment
 * whenever inject is called. None of these providers caches its value, so each inject call builds
 * a new presenter and dialog manager and asks the application component for its services again.
 */
package ru.galdara.android.app.ui.order.orders.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.order.orders.OrderListFragment;
import ru.galdara.android.app.ui.order.orders.OrderListFragment_MembersInjector;
import ru.galdara.android.app.ui.order.orders.mvp.OrderListPresenter;
import ru.galdara.android.app.ui.order.orders.mvp.OrderListView;
import ru.galdara.android.app.util.dialog.AlertDialogManager;

public final class DaggerOrderListComponent implements OrderListComponent {
    private Provider<OrderListView> viewProvider;
    private Provider<CartService> cartServiceProvider;
    private Provider<OrderService> orderServiceProvider;
    private Provider<Account> accountProvider;
    private Provider<OrderListPresenter> presenterProvider;
    private Provider<AlertDialogManager> alertDialogManagerProvider;
    private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerOrderListComponent(DaggerOrderListComponent.Builder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static DaggerOrderListComponent.Builder builder() {
        return new DaggerOrderListComponent.Builder();
    }

    /**
     * Order matters: the view provider and the three application-level providers must exist before
     * the presenter factory captures them, and the presenter and dialog providers before the
     * members injector does.
     */
    private void initialize(final DaggerOrderListComponent.Builder builder) {
        this.viewProvider = OrderListModule_ViewFactory.create(builder.orderListModule);
        // Turns the application component's cartService method into a provider, calling the
        // component on every get and rejecting a null result.
        this.cartServiceProvider = new Factory<CartService>() {
            private final ApplicationComponent applicationComponent;

            public CartService get() {
                return Preconditions.checkNotNull(this.applicationComponent.cartService(), "Cannot return null from a non-@Nullable component method");
            }

            {
                // The instance initializer copies the builder's component when the provider is
                // created, so a later change to the builder does not reach it.
                this.applicationComponent = builder.applicationComponent;
            }
        };
        // Same pattern as the cart provider, for the order service.
        this.orderServiceProvider = new Factory<OrderService>() {
            private final ApplicationComponent applicationComponent;

            public OrderService get() {
                return Preconditions.checkNotNull(this.applicationComponent.orderService(), "Cannot return null from a non-@Nullable component method");
            }

            {
                this.applicationComponent = builder.applicationComponent;
            }
        };
        // Same pattern again, for the account.
        this.accountProvider = new Factory<Account>() {
            private final ApplicationComponent applicationComponent;

            public Account get() {
                return Preconditions.checkNotNull(this.applicationComponent.account(), "Cannot return null from a non-@Nullable component method");
            }

            {
                this.applicationComponent = builder.applicationComponent;
            }
        };
        // Each get on this provider pulls the view, both services and the account afresh and
        // passes them to the module.
        this.presenterProvider = OrderListModule_PresenterFactory.create(builder.orderListModule, this.viewProvider, this.cartServiceProvider, this.orderServiceProvider, this.accountProvider);
        this.alertDialogManagerProvider = OrderListModule_AlertDialogManagerFactory.create(builder.orderListModule);
        this.orderListFragmentMembersInjector = OrderListFragment_MembersInjector.create(this.presenterProvider, this.alertDialogManagerProvider);
    }

    /**
     * Each call runs the injector again, so two fragments injected through one component get
     * separate presenters.
     */
    @Override
    public void inject(OrderListFragment fragment) {
        this.orderListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Setters reject null at once and may be called in any order; build then refuses if either
     * input was never set.
     */
    public static final class Builder {
        private OrderListModule orderListModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public OrderListComponent build() {
            // The module is checked first, so if both are missing the error names OrderListModule;
            // for example, setting only applicationComponent and then calling build throws
            // IllegalStateException naming the module.
            if (this.orderListModule == null) {
                throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerOrderListComponent(this);
            }
        }

        public DaggerOrderListComponent.Builder orderListModule(OrderListModule orderListModule) {
            this.orderListModule = Preconditions.checkNotNull(orderListModule);
            return this;
        }

        public DaggerOrderListComponent.Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
