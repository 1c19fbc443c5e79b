/*
 * Dagger component for the checkout screen, scoped per activity, which combines
 * ApplicationComponent bindings with CheckoutModule to fill a CheckoutActivity's injectable
 * members through inject.
 */
package ru.galdara.android.app.ui.cart.checkout.di;

import dagger.Component;

import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.cart.checkout.CheckoutActivity;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                CheckoutModule.class
        }
)
public interface CheckoutComponent {
    void inject(CheckoutActivity activity);
}
