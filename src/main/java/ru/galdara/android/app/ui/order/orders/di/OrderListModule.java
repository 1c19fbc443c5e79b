/*
 * Supplies the order list screen's dependencies from a fragment held since construction. The
 * fragment itself serves as the view. The presenter is built from that view plus the cart service,
 * order service and account passed in by the injector, and each request for a dialog manager
 * creates a new one.
 */
package ru.galdara.android.app.ui.order.orders.di;

import dagger.Provides;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.CartService;
import ru.galdara.android.app.data.remote.service.OrderService;
import ru.galdara.android.app.ui.order.orders.OrderListFragment;
import ru.galdara.android.app.ui.order.orders.mvp.OrderListPresenter;
import ru.galdara.android.app.ui.order.orders.mvp.OrderListView;
import ru.galdara.android.app.util.dialog.AlertDialogManager;

@dagger.Module
public class OrderListModule {
    /**
     * Package-visible and may be null; a null fragment fails when the view is first requested,
     * because the view factory rejects a null result.
     */
    OrderListFragment fragment;

    public OrderListModule(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    OrderListView view() {
        return fragment;
    }

    @Provides
    OrderListPresenter presenter(OrderListView view, CartService cartService, OrderService orderService, Account account) {
        return new OrderListPresenter(view, cartService, orderService, account);
    }

    @Provides
    AlertDialogManager alertDialogManager() {
        return new AlertDialogManager();
    }
}
