/*
 * Builds the object graph for the categories list fragment. The Builder needs a
 * CategoriesFragmentModule and an ApplicationComponent; initialize then chains providers, each
 * factory taking the module plus the providers it depends on: context feeds the adapter, layout
 * manager and resources, resources feed three margins, and those feed the grid decorator. The
 * presenter combines the module's view with the application component's DataManager. inject hands
 * five of these providers to the fragment's members injector.
 */
package ru.galdara.android.app.ui.categories.categories_list.di;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.db.categories.CategoryManager;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.categories.categories_list.CategoriesFragment;
import ru.galdara.android.app.ui.categories.categories_list.CategoriesFragment_MembersInjector;
import ru.galdara.android.app.ui.categories.categories_list.adapter.CategoriesListAdapter;
import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentPresenter;
import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentView;
import ru.galdara.android.app.util.decorator.GridDecorator;

public final class DaggerCategoriesFragmentComponent implements CategoriesFragmentComponent {
  private Provider<CategoryManager> categoryManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<CategoriesListAdapter> adapterProvider;

  private Provider<Integer> spanCountProvider;

  private Provider<RecyclerView.LayoutManager> gridLayoutManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<Integer> gridInnerMarginProvider;

  private Provider<Integer> gridTopMarginProvider;

  private Provider<Integer> gridBottomMarginProvider;

  private Provider<GridDecorator> gridDecoratorProvider;

  private Provider<CategoriesFragmentView> viewProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<CategoriesFragmentPresenter> presenterProvider;

  private MembersInjector<CategoriesFragment> categoriesFragmentMembersInjector;

  /**
   * Private, so only Builder.build() reaches it, and build() has already rejected a missing module
   * or application component; the assert itself only runs when assertions are enabled.
   */
  private DaggerCategoriesFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider references at create time, so a provider must be
   * assigned before any line that passes it on. Moving contextProvider below adapterProvider, for
   * example, would hand the adapter factory null.
   */
  private void initialize(final Builder builder) {

    this.categoryManagerProvider =
        CategoriesFragmentModule_CategoryManagerFactory.create(builder.categoriesFragmentModule);

    this.contextProvider = CategoriesFragmentModule_ContextFactory.create(builder.categoriesFragmentModule);

    this.adapterProvider =
        CategoriesFragmentModule_AdapterFactory.create(builder.categoriesFragmentModule, contextProvider);

    this.spanCountProvider =
        CategoriesFragmentModule_SpanCountFactory.create(builder.categoriesFragmentModule);

    this.gridLayoutManagerProvider =
        CategoriesFragmentModule_GridLayoutManagerFactory.create(
            builder.categoriesFragmentModule, contextProvider, spanCountProvider);

    // Resources come from the same context provider; the three grid margins below are all read
    // through this one provider.
    this.resourcesProvider = CategoriesFragmentModule_ResourcesFactory.create(builder.categoriesFragmentModule, contextProvider);

    this.gridInnerMarginProvider =
        CategoriesFragmentModule_GridInnerMarginFactory.create(
            builder.categoriesFragmentModule, resourcesProvider);

    this.gridTopMarginProvider =
        CategoriesFragmentModule_GridTopMarginFactory.create(
            builder.categoriesFragmentModule, resourcesProvider);

    this.gridBottomMarginProvider =
        CategoriesFragmentModule_GridBottomMarginFactory.create(
            builder.categoriesFragmentModule, resourcesProvider);

    // The decorator uses the same span count provider as the grid layout manager, so spacing and
    // column count come from one source.
    this.gridDecoratorProvider =
        CategoriesFragmentModule_GridDecoratorFactory.create(
            builder.categoriesFragmentModule,
            spanCountProvider,
            gridInnerMarginProvider,
            gridTopMarginProvider,
            gridBottomMarginProvider);

    this.viewProvider = CategoriesFragmentModule_ViewFactory.create(builder.categoriesFragmentModule);

    // DataManager is fetched from the application component on each get() call, not once at build
    // time; a null result throws NullPointerException with this message.
    this.dataManagerProvider = new Factory<DataManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.dataManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.presenterProvider =
        CategoriesFragmentModule_PresenterFactory.create(
            builder.categoriesFragmentModule, viewProvider, dataManagerProvider);

    // Only these five providers reach the fragment; the others exist solely as inputs to them.
    this.categoriesFragmentMembersInjector =
        CategoriesFragment_MembersInjector.create(
            categoryManagerProvider,
            adapterProvider,
            gridLayoutManagerProvider,
            gridDecoratorProvider,
            presenterProvider);
  }

  /**
   * Fills the fragment's fields; it must run before the fragment uses the adapter, layout manager,
   * decorator or presenter.
   */
  @Override
  public void inject(CategoriesFragment categoriesFragment) {
    categoriesFragmentMembersInjector.injectMembers(categoriesFragment);
  }

  public static final class Builder {
    private CategoriesFragmentModule categoriesFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever dependency was never set; the module is
     * checked first, so if both are missing only the module is reported.
     */
    public CategoriesFragmentComponent build() {
      if (categoriesFragmentModule == null) {
        throw new IllegalStateException(
            CategoriesFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoriesFragmentComponent(this);
    }

    /**
     * Null is rejected here immediately rather than at build().
     */
    public Builder categoriesFragmentModule(CategoriesFragmentModule categoriesFragmentModule) {
      this.categoriesFragmentModule = Preconditions.checkNotNull(categoriesFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
