/*
 * Declares the fragment-scoped component that injects ProductListFragment, taking its bindings
 * from ProductListModule and from the application and base product components it depends on.
 */
package ru.galdara.android.app.ui.product.productlist.di;

import dagger.Component;

import ru.galdara.android.app.di.PerFragment;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.product.base.di.BaseProductsComponent;
import ru.galdara.android.app.ui.product.productlist.ProductListFragment;

@PerFragment
@Component(
    modules = ProductListModule.class,
    dependencies = {ApplicationComponent.class, BaseProductsComponent.class})
public interface ProductListComponent {

    void inject(ProductListFragment fragment);
}
