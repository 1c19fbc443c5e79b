/*
 * Turns OrderListModule's alertDialogManager method into a provider, calling the module on every
 * get, so each request receives whatever the module returns, here a new manager.
 */
package ru.galdara.android.app.ui.order.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.galdara.android.app.util.dialog.AlertDialogManager;

public final class OrderListModule_AlertDialogManagerFactory implements Factory<AlertDialogManager> {
    private final OrderListModule module;

    public OrderListModule_AlertDialogManagerFactory(OrderListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AlertDialogManager get() {
        // A null result from the module becomes a NullPointerException with this message instead
        // of a null injected field.
        return Preconditions.checkNotNull(this.module.alertDialogManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlertDialogManager> create(OrderListModule module) {
        return new OrderListModule_AlertDialogManagerFactory(module);
    }
}
