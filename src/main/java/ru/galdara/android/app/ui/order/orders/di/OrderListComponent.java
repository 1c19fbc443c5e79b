/*
 * Declares the order list fragment's injection entry point, scoped per fragment, built from
 * OrderListModule plus what ApplicationComponent exposes.
 */
package ru.galdara.android.app.ui.order.orders.di;

import dagger.Component;

import ru.galdara.android.app.di.PerFragment;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.order.orders.OrderListFragment;

@PerFragment
@Component(modules = {OrderListModule.class}, dependencies = {ApplicationComponent.class})
public interface OrderListComponent {
    // The fragment passed in receives its presenter and alert dialog manager.
    void inject(OrderListFragment fragment);
}
