/*
 * Builds OrderListPresenter instances for the injector by asking each of four dependency providers
 * for a value and passing them to the module's presenter method. The module and the providers are
 * fixed at construction. get resolves them again on every call, left to right: view, cart service,
 * order service, account. If one provider throws, the ones after it are not asked. create is a
 * static shortcut for the constructor.
 */
package ru.galdara.android.app.ui.order.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.ui.order.orders.mvp.OrderListPresenter;
import ru.galdara.android.app.ui.order.orders.mvp.OrderListView;

public final class OrderListModule_PresenterFactory implements Factory<OrderListPresenter> {
    private final OrderListModule module;
    private final Provider<OrderListView> viewProvider;
    private final Provider<CartService> cartServiceProvider;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<Account> accountProvider;

    public OrderListModule_PresenterFactory(OrderListModule module, Provider<OrderListView> viewProvider, Provider<CartService> cartServiceProvider, Provider<OrderService> orderServiceProvider, Provider<Account> accountProvider) {
        // Assertions only act when enabled; with them off, a null argument is stored and fails at
        // the first get.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert cartServiceProvider != null;
        this.cartServiceProvider = cartServiceProvider;
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    @Override
    public OrderListPresenter get() {
        // A null presenter from the module is turned into a NullPointerException with this message
        // rather than handed on.
        return Preconditions.checkNotNull(this.module.presenter(this.viewProvider.get(), this.cartServiceProvider.get(), this.orderServiceProvider.get(), this.accountProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderListPresenter> create(OrderListModule module, Provider<OrderListView> viewProvider, Provider<CartService> cartServiceProvider, Provider<OrderService> orderServiceProvider, Provider<Account> accountProvider) {
        return new OrderListModule_PresenterFactory(module, viewProvider, cartServiceProvider, orderServiceProvider, accountProvider);
    }
}
