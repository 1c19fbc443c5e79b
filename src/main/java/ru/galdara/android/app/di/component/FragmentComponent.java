/*
 * Declares the activity-scoped subcomponent, built with FragmentModule, that injects presenters
 * into four fragment types. DaggerConfigPersistentComponent's FragmentComponentImpl implements it
 * by delegating each inject call to a prepared member injector.
 */
package ru.galdara.android.app.di.component;

import dagger.Subcomponent;

import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.module.FragmentModule;
import ru.galdara.android.app.ui.cart.pay.wmconfirm.WMConfirmFragment;
import ru.galdara.android.app.ui.cart.pay.wmrequest.WMRequestFragment;
import ru.galdara.android.app.ui.order.orders.OrderTypesFragment;
import ru.galdara.android.app.ui.registration.fragment.RegistrationFragment3;

/**
 * This component inject dependencies to all Fragments across the application
 */
@PerActivity
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {
    void inject(OrderTypesFragment orderTypesFragment);

    void inject(RegistrationFragment3 fragment);

    void inject(WMRequestFragment wmRequestFragment);

    void inject(WMConfirmFragment wmConfirmFragment);
}
