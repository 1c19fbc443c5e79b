/*
 * Declares the activity-scoped component for the category products screen. It builds on
 * ApplicationComponent, BaseProductsComponent and CategoryProductsListModule, and its one inject
 * method fills an activity's injected fields.
 */
package ru.galdara.android.app.ui.categories.category_products.di;

import dagger.Component;

import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.categories.category_products.CategoryProductsListActivity;
import ru.galdara.android.app.ui.product.base.di.BaseProductsComponent;

@PerActivity
@Component(dependencies = {ApplicationComponent.class, BaseProductsComponent.class},
        modules = CategoryProductsListModule.class)
public interface CategoryProductsListComponent {
    void inject(CategoryProductsListActivity activity);
}
