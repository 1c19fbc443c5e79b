/*
 * Declares the activity-scoped injector for SearchActivity, combining SearchModule with objects
 * exported by the application and base-products components.
 */
package ru.galdara.android.app.ui.search.list.di;

import dagger.Component;

import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.product.base.di.BaseProductsComponent;
import ru.galdara.android.app.ui.search.list.SearchActivity;

@PerActivity
@Component(
  dependencies = {ApplicationComponent.class, BaseProductsComponent.class},
  modules = SearchModule.class
)
public interface SearchComponent {

  void inject(SearchActivity searchActivity);
}
