/*
 * Declares the activity-scoped Dagger graph that injects MainActivity, using bindings exposed by
 * the application and base-activity components together with those from MainModule.
 */
package ru.galdara.android.app.ui.main.di;

import dagger.Component;

import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.base.di.BaseActivityComponent;
import ru.galdara.android.app.ui.main.MainActivity;

@PerActivity
@Component(dependencies = {ApplicationComponent.class, BaseActivityComponent.class}, modules = {MainModule.class})
public interface MainComponent {
    void inject(MainActivity activity);
}
