/*
 * Dagger component that injects MainActivity. The builder must receive all three inputs; otherwise
 * build throws. initialize then chains the providers: the view from MainModule and a DataManager
 * taken from the application component feed the presenter factory. The presenter factory feeds the
 * members injector that inject uses.
 */
package ru.galdara.android.app.ui.main.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.base.di.BaseActivityComponent;
import ru.galdara.android.app.ui.main.MainActivity;
import ru.galdara.android.app.ui.main.MainActivity_MembersInjector;
import ru.galdara.android.app.ui.main.mvp.MainMvpView;
import ru.galdara.android.app.ui.main.mvp.MainPresenter;

public final class DaggerMainComponent implements MainComponent {
  /**
   * The providers are built once in initialize; each injection draws its values from them.
   */
  private Provider<MainMvpView> viewProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<MainPresenter> presenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both the view and the presenter come from the same MainModule instance passed to the
    // builder.
    this.viewProvider = MainModule_ViewFactory.create(builder.mainModule);

    // Adapts the application component's dataManager method to a Provider, rejecting a null result
    // on every get.
    this.dataManagerProvider =
        new Factory<DataManager>() {
          // The component is copied out of the builder when initialize runs, so later changes to
          // the builder do not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter factory gets the view and DataManager providers, so both are resolved when a
    // presenter is built.
    this.presenterProvider =
        MainModule_PresenterFactory.create(builder.mainModule, viewProvider, dataManagerProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private ApplicationComponent applicationComponent;

    private BaseActivityComponent baseActivityComponent;

    private Builder() {}

    /**
     * Each missing input fails with its class's canonical name. The checks run in order, so with
     * several missing, the module is reported first.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (baseActivityComponent == null) {
        throw new IllegalStateException(
            BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // checkNotNull makes a null argument fail at the setter instead of at build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder baseActivityComponent(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = Preconditions.checkNotNull(baseActivityComponent);
      return this;
    }
  }
}
