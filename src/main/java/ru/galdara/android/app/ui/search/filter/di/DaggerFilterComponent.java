/*
 * Assembles the filter screen's dependencies and fills a FilterActivity with them. The nested
 * builder collects a FilterModule and an ApplicationComponent, and both are required; the
 * constructor then wires every provider once in initialize. Screen-level objects come from the
 * module's factories, while the account and the two services are read from the application
 * component. inject hands the activity to a members injector built from the animator, dialog and
 * presenter providers. No provider here keeps a value between calls, so each get produces or
 * fetches its value again.
 */
package ru.galdara.android.app.ui.search.filter.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.remote.service.CityService;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.search.filter.FilterActivity;
import ru.galdara.android.app.ui.search.filter.FilterActivity_MembersInjector;
import ru.galdara.android.app.ui.search.filter.mvp.FilterPresenter;
import ru.galdara.android.app.ui.search.filter.mvp.FilterView;
import ru.galdara.android.app.util.animator.ProgressAnimator;
import ru.galdara.android.app.util.dialog.AlertDialogManager;

public final class DaggerFilterComponent implements FilterComponent {
  private Provider<ProgressAnimator> progressAnimatorProvider;
  private Provider<AlertDialogManager> alertDialogManagerProvider;
  private Provider<FilterView> filterViewProvider;
  private Provider<Account> accountProvider;
  private Provider<ProductService> productServiceProvider;
  private Provider<CityService> cityServiceProvider;
  private Provider<FilterPresenter> presenterProvider;
  private MembersInjector<FilterActivity> filterActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already rejected missing
   * parts; the assert is checked only when assertions are enabled.
   */
  private DaggerFilterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
  return new Builder();
}

@SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.progressAnimatorProvider = FilterModule_ProgressAnimatorFactory.create(builder.filterModule);
    this.alertDialogManagerProvider = FilterModule_AlertDialogManagerFactory.create(builder.filterModule);
    this.filterViewProvider = FilterModule_FilterViewFactory.create(builder.filterModule);
    // The application component is captured when initialize runs, and each get asks it again; a
    // null answer becomes a NullPointerException carrying the message below rather than a silent
    // null.
    this.accountProvider = new Factory<Account>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Account get() {
        return Preconditions.checkNotNull(
            applicationComponent.account(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.productServiceProvider = new Factory<ProductService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ProductService get() {
        return Preconditions.checkNotNull(
            applicationComponent.productService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cityServiceProvider = new Factory<CityService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public CityService get() {
        return Preconditions.checkNotNull(
            applicationComponent.cityService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Created after its four dependency providers because it receives them; each get builds a
    // fresh FilterPresenter, which reads the view, account and services anew.
    this.presenterProvider = FilterModule_PresenterFactory.create(builder.filterModule, filterViewProvider, accountProvider, productServiceProvider, cityServiceProvider);
    this.filterActivityMembersInjector = FilterActivity_MembersInjector.create(progressAnimatorProvider, alertDialogManagerProvider, presenterProvider);
  }

  @Override
  public void inject(FilterActivity activity) {
    filterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FilterModule filterModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both parts must be set before build; a missing one throws IllegalStateException naming the
     * absent class, and nothing is constructed.
     */
    public FilterComponent build() {
      if (filterModule == null) {
        throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
