/*
 * Declares the filter screen's activity-scoped component, which draws on ApplicationComponent and
 * FilterModule and can fill only a FilterActivity's fields.
 */
package ru.galdara.android.app.ui.search.filter.di;

import dagger.Component;

import ru.galdara.android.app.di.PerActivity;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.search.filter.FilterActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = FilterModule.class)
public interface FilterComponent {
    void inject(FilterActivity activity);
}
