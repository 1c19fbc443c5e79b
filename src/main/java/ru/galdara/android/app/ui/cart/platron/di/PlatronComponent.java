/*
 * Declares the per-activity injection graph for PlatronActivity, built from PlatronModule and
 * depending on ApplicationComponent; inject fills the activity's annotated fields.
 */
package ru.galdara.android.app.ui.cart.platron.di;

import dagger.Component;

import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.cart.platron.PlatronActivity;

@Component(
  dependencies = ApplicationComponent.class,
  modules = {PlatronModule.class}
)
@PerActivity
public interface PlatronComponent {
  void inject(PlatronActivity activity);
}
