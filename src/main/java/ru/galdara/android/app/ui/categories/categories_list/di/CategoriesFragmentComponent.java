package ru.galdara.android.app.ui.categories.categories_list.di;

import dagger.Component;

import ru.galdara.android.app.di.PerFragment;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.categories.categories_list.CategoriesFragment;

/**
 * a component that injects the categories fragment's dependencies.
 */
@Component(dependencies = ApplicationComponent.class, modules = CategoriesFragmentModule.class)
@PerFragment
public interface CategoriesFragmentComponent {

    /**
     * injects dependencies in fragment.
     *
     * @param fragment the fragment where the dependencies will be injected
     */
    void inject(CategoriesFragment fragment);

}
