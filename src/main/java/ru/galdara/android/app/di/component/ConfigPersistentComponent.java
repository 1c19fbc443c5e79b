/*
 * Dagger component in @ConfigPersistent scope that depends on ApplicationComponent and creates the
 * activity and fragment subcomponents, each from a module instance the caller passes in.
 */
package ru.galdara.android.app.di.component;

import dagger.Component;

import ru.galdara.android.app.di.ConfigPersistent;
import ru.galdara.android.app.di.module.ActivityModule;
import ru.galdara.android.app.di.module.FragmentModule;

@ConfigPersistent @Component( dependencies = ApplicationComponent.class) public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);

    FragmentComponent fragmentComponent(FragmentModule fragmentModule);

}
