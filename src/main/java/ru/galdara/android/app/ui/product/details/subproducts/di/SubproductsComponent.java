/*
 * Declares an injector that fills a SubproductsActivity's fields from SubproductsModule plus
 * objects exposed by ApplicationComponent, such as the account.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import dagger.Component;

import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.product.details.subproducts.SubproductsActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SubproductsModule.class)
public interface SubproductsComponent {

  void inject(SubproductsActivity activity);

}
