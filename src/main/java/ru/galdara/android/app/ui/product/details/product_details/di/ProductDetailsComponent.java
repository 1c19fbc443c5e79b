/*
 * Declares the injector for ProductDetailsActivity. Dagger builds its implementation from
 * ProductDetailsModule and ApplicationComponent, with @PerActivity bindings cached per component.
 */
package ru.galdara.android.app.ui.product.details.product_details.di;

import dagger.Component;

import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.product.details.product_details.ProductDetailsActivity;

@Component(dependencies = ApplicationComponent.class, modules = ProductDetailsModule.class)
@PerActivity
public interface ProductDetailsComponent {
    void inject(ProductDetailsActivity activity);
}
