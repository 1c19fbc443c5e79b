/*
 * Exposes OrderListModule's view method as a provider of OrderListView, calling the module on each
 * get and rejecting a null result.
 */
package ru.galdara.android.app.ui.order.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.ui.order.orders.mvp.OrderListView;

public final class OrderListModule_ViewFactory implements Factory<OrderListView> {
    private final OrderListModule module;

    public OrderListModule_ViewFactory(OrderListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderListView get() {
        // Because the module returns its stored fragment, a module built with a null fragment
        // fails here with this message.
        return Preconditions.checkNotNull(this.module.view(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderListView> create(OrderListModule module) {
        return new OrderListModule_ViewFactory(module);
    }
}
