/*
 * Sets an OrderTypesFragment's presenter field from a provider held since construction, asking the
 * provider for a value on each injectMembers call. The static injectPresenter does the same for a
 * caller that passes its own provider.
 */
package ru.galdara.android.app.ui.order.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.order.orders.mvp.OrderTypesPresenter;

public final class OrderTypesFragment_MembersInjector implements MembersInjector<OrderTypesFragment> {
    private final Provider<OrderTypesPresenter> presenterProvider;

    public OrderTypesFragment_MembersInjector(Provider<OrderTypesPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderTypesFragment> create(Provider<OrderTypesPresenter> presenterProvider) {
        return new OrderTypesFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderTypesFragment instance) {
        // A null target fails here with an explicit message rather than at the field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Has no null check, so a null instance fails with a plain NullPointerException.
     */
    public static void injectPresenter(OrderTypesFragment instance, Provider<OrderTypesPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
