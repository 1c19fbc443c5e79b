/*
 * Fills an OrderListFragment's presenter and alertDialogManager fields from two providers fixed at
 * construction. injectMembers asks each provider for a value on every call, so a provider that
 * builds new objects gives each fragment its own instances. The static inject methods each set one
 * field, for a caller that holds a provider but not this injector.
 */
package ru.galdara.android.app.ui.order.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.order.orders.mvp.OrderListPresenter;
import ru.galdara.android.app.util.dialog.AlertDialogManager;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
    private final Provider<OrderListPresenter> presenterProvider;
    private final Provider<AlertDialogManager> alertDialogManagerProvider;

    public OrderListFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider, Provider<AlertDialogManager> alertDialogManagerProvider) {
        // The assert only checks when assertions are enabled; otherwise a null provider is stored
        // and fails later, at the first get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert alertDialogManagerProvider != null;
        this.alertDialogManagerProvider = alertDialogManagerProvider;
    }

    public static MembersInjector<OrderListFragment> create(Provider<OrderListPresenter> presenterProvider, Provider<AlertDialogManager> alertDialogManagerProvider) {
        return new OrderListFragment_MembersInjector(presenterProvider, alertDialogManagerProvider);
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        // A null target is rejected with a clear message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter is fetched first, so if its provider throws, neither field is set.
            instance.presenter = this.presenterProvider.get();
            instance.alertDialogManager = this.alertDialogManagerProvider.get();
        }
    }

    /**
     * Unlike injectMembers, there is no null check, so a null instance fails with a plain
     * NullPointerException at the field write.
     */
    public static void injectPresenter(OrderListFragment instance, Provider<OrderListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectAlertDialogManager(OrderListFragment instance, Provider<AlertDialogManager> alertDialogManagerProvider) {
        instance.alertDialogManager = alertDialogManagerProvider.get();
    }
}
