/*
 * Builds the injection graph behind ConfigPersistentComponent from an ApplicationComponent and
 * hands out activity and fragment subcomponents that inject presenters into screens. A Builder
 * must be given the ApplicationComponent before build(). The constructor then wraps that
 * component's dataManager() in one provider, which every subcomponent created later shares. Each
 * activityComponent or fragmentComponent call builds a fresh inner implementation. That
 * implementation wires presenter factories to member injectors once, in its constructor, and its
 * inject methods just delegate to those injectors.
 */
package ru.galdara.android.app.di.component;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.di.module.ActivityModule;
import ru.galdara.android.app.di.module.ActivityModule_ProvideActivityFactory;
import ru.galdara.android.app.di.module.ActivityModule_ProvideContextFactory;
import ru.galdara.android.app.di.module.FragmentModule;
import ru.galdara.android.app.ui.cart.pay.CartPayActivity;
import ru.galdara.android.app.ui.cart.pay.wmconfirm.WMConfirmFragment;
import ru.galdara.android.app.ui.cart.pay.wmconfirm.WMConfirmFragment_MembersInjector;
import ru.galdara.android.app.ui.cart.pay.wmconfirm.WMConfirmPresenter_Factory;
import ru.galdara.android.app.ui.cart.pay.wmrequest.WMRequestFragment;
import ru.galdara.android.app.ui.cart.pay.wmrequest.WMRequestFragment_MembersInjector;
import ru.galdara.android.app.ui.cart.pay.wmrequest.WMRequestPresenter_Factory;
import ru.galdara.android.app.ui.login.LoginActivity;
import ru.galdara.android.app.ui.login.LoginActivity_MembersInjector;
import ru.galdara.android.app.ui.login.LoginPresenter_Factory;
import ru.galdara.android.app.ui.order.orders.OrderTypesFragment;
import ru.galdara.android.app.ui.order.orders.OrderTypesFragment_MembersInjector;
import ru.galdara.android.app.ui.order.orders.mvp.OrderTypesPresenter;
import ru.galdara.android.app.ui.order.orders.mvp.OrderTypesPresenter_Factory;
import ru.galdara.android.app.ui.profile.ProfileEditActivity;
import ru.galdara.android.app.ui.profile.ProfileEditActivity_MembersInjector;
import ru.galdara.android.app.ui.profile.ProfilePresenter_Factory;
import ru.galdara.android.app.ui.qrcode.QRCodeActivity;
import ru.galdara.android.app.ui.qrcode.QRCodeActivity_MembersInjector;
import ru.galdara.android.app.ui.qrcode.QRCodePresenter_Factory;
import ru.galdara.android.app.ui.registration.RegistrationActivity;
import ru.galdara.android.app.ui.registration.RegistrationActivity_MembersInjector;
import ru.galdara.android.app.ui.registration.fragment.RegistrationFragment3;
import ru.galdara.android.app.ui.registration.fragment.RegistrationFragment3_MembersInjector;
import ru.galdara.android.app.ui.registration.mvp.RegistrationPage3Presenter;
import ru.galdara.android.app.ui.registration.mvp.RegistrationPage3Presenter_Factory;
import ru.galdara.android.app.ui.registration.mvp.RegistrationPresenter;
import ru.galdara.android.app.ui.registration.mvp.RegistrationPresenter_Factory;
import ru.galdara.android.app.ui.start.StartActivity;
import ru.galdara.android.app.ui.start.StartActivity_MembersInjector;
import ru.galdara.android.app.ui.start.StartPresenter;
import ru.galdara.android.app.ui.start.StartPresenter_Factory;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Shared by both inner component classes. It is assigned in initialize during construction, so
   * it is set before any subcomponent can be requested.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Only reachable through Builder.build, which has already rejected a missing
   * ApplicationComponent. The assert checks only when assertions are enabled.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The anonymous factory copies builder.applicationComponent into its own field when it is
   * created. Calling the builder's setter again afterwards does not change this component.
   */
  private void initialize(final Builder builder) {
    this.dataManagerProvider =
        new Factory<DataManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            // Each get() calls applicationComponent.dataManager() anew. If it returns null, get()
            // fails with the given message instead of passing null to a presenter factory.
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    // Every call yields a new ActivityComponentImpl with its own providers built around the given
    // module. Only the DataManager provider is shared between them.
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
    // Like activityComponent, each call builds a separate FragmentComponentImpl, and those
    // instances share only dataManagerProvider.
    return new FragmentComponentImpl(fragmentModule);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ConfigPersistentComponent build() {
      // Fails fast if applicationComponent(...) was never called. The exception message names the
      // ApplicationComponent class.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected here, at the setter, rather than later in build(). Calling the
      // setter twice keeps the last value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Wires five activity types to their presenters. Apart from ProfileEditActivity, every presenter
   * takes only the shared DataManager.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<RegistrationPresenter> registrationPresenterProvider;
    private MembersInjector<RegistrationActivity> registrationActivityMembersInjector;

    private Provider<StartPresenter> startPresenterProvider;
    private MembersInjector<StartActivity> startActivityMembersInjector;

    /**
     * This and the other untyped provider fields are declared as raw Provider types. That is why
     * initialize carries the unchecked suppression.
     */
    private Provider profilePresenterProvider;
    private MembersInjector<ProfileEditActivity> profileEditActivityMembersInjector;

    private Provider loginPresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private Provider qRCodePresenterProvider;
    private MembersInjector<QRCodeActivity> qRCodeActivityMembersInjector;

    private Provider<AppCompatActivity> provideActivityProvider;
    private Provider<Context> provideContextProvider;

    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModule) {
      // The module is checked before initialize runs, because the activity and context factories
      // built there read it.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The context provider must exist before profilePresenterProvider is built, because that
      // factory takes it as an argument.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      this.provideContextProvider = ActivityModule_ProvideContextFactory.create(activityModule);

      // Each presenter factory gets a no-op members injector, so the presenter receives only
      // constructor arguments. Each activity injector is created right after its presenter
      // provider because it needs that provider.
      this.registrationPresenterProvider =
          RegistrationPresenter_Factory.create(
              MembersInjectors.<RegistrationPresenter>noOp(), dataManagerProvider);

      this.registrationActivityMembersInjector =
          RegistrationActivity_MembersInjector.create(registrationPresenterProvider);

      this.startPresenterProvider =
          StartPresenter_Factory.create(
              MembersInjectors.<StartPresenter>noOp(), dataManagerProvider);

      this.startActivityMembersInjector =
          StartActivity_MembersInjector.create(startPresenterProvider);

      // This is the only presenter in this component that also needs a Context, and that Context
      // is taken from the activity module.
      this.profilePresenterProvider =
          ProfilePresenter_Factory.create(
              (MembersInjector) MembersInjectors.noOp(),
              provideContextProvider,
              dataManagerProvider);

      this.profileEditActivityMembersInjector =
          ProfileEditActivity_MembersInjector.create(profilePresenterProvider);

      this.loginPresenterProvider =
          LoginPresenter_Factory.create(
              MembersInjectors.noOp(), dataManagerProvider);

      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(loginPresenterProvider);

      this.qRCodePresenterProvider =
          QRCodePresenter_Factory.create(
              MembersInjectors.noOp(), dataManagerProvider);

      this.qRCodeActivityMembersInjector =
          QRCodeActivity_MembersInjector.create(qRCodePresenterProvider);
    }

    @Override
    public AppCompatActivity activity() {
      return provideActivityProvider.get();
    }

    @Override
    public Context provideContext() {
      return provideContextProvider.get();
    }

    @Override
    public void inject(RegistrationActivity activity) {
      registrationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(StartActivity startActivity) {
      startActivityMembersInjector.injectMembers(startActivity);
    }

    @Override
    public void inject(ProfileEditActivity profileEditActivity) {
      profileEditActivityMembersInjector.injectMembers(profileEditActivity);
    }

    @Override
    public void inject(CartPayActivity cartPayActivity) {
      // CartPayActivity has no injector wired here. A no-op injector is used, so this call leaves
      // the activity unchanged.
      MembersInjectors.<CartPayActivity>noOp().injectMembers(cartPayActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(QRCodeActivity qrCodeActivity) {
      qRCodeActivityMembersInjector.injectMembers(qrCodeActivity);
    }
  }

  /**
   * Wires four fragment types to presenters that each depend only on the shared DataManager.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private Provider<OrderTypesPresenter> orderTypesPresenterProvider;
    private MembersInjector<OrderTypesFragment> orderTypesFragmentMembersInjector;

    private Provider<RegistrationPage3Presenter> registrationPage3PresenterProvider;
    private MembersInjector<RegistrationFragment3> registrationFragment3MembersInjector;

    private Provider wMRequestPresenterProvider;
    private MembersInjector<WMRequestFragment> wMRequestFragmentMembersInjector;

    private Provider wMConfirmPresenterProvider;
    private MembersInjector<WMConfirmFragment> wMConfirmFragmentMembersInjector;

    private final FragmentModule fragmentModule;

    private FragmentComponentImpl(FragmentModule fragmentModule) {
      // Like the activity variant, the module is null-checked before initialize wires the
      // factories.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Same pattern as the activity component: a no-op presenter members injector and the shared
      // DataManager provider, then a fragment injector built from that presenter provider.
      this.orderTypesPresenterProvider =
          OrderTypesPresenter_Factory.create(
              MembersInjectors.<OrderTypesPresenter>noOp(), dataManagerProvider);

      this.orderTypesFragmentMembersInjector =
          OrderTypesFragment_MembersInjector.create(orderTypesPresenterProvider);

      this.registrationPage3PresenterProvider =
          RegistrationPage3Presenter_Factory.create(
              MembersInjectors.<RegistrationPage3Presenter>noOp(), dataManagerProvider);

      this.registrationFragment3MembersInjector =
          RegistrationFragment3_MembersInjector.create(registrationPage3PresenterProvider);

      // The WebMoney-named presenter providers are raw types, matching the raw casts used in the
      // activity component.
      this.wMRequestPresenterProvider =
          WMRequestPresenter_Factory.create(
              MembersInjectors.noOp(), dataManagerProvider);

      this.wMRequestFragmentMembersInjector =
          WMRequestFragment_MembersInjector.create(wMRequestPresenterProvider);

      this.wMConfirmPresenterProvider =
          WMConfirmPresenter_Factory.create(
              MembersInjectors.noOp(), dataManagerProvider);

      this.wMConfirmFragmentMembersInjector =
          WMConfirmFragment_MembersInjector.create(wMConfirmPresenterProvider);
    }

    @Override
    public void inject(OrderTypesFragment orderTypesFragment) {
      orderTypesFragmentMembersInjector.injectMembers(orderTypesFragment);
    }

    @Override
    public void inject(RegistrationFragment3 fragment) {
      registrationFragment3MembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WMRequestFragment wmRequestFragment) {
      wMRequestFragmentMembersInjector.injectMembers(wmRequestFragment);
    }

    @Override
    public void inject(WMConfirmFragment wmConfirmFragment) {
      wMConfirmFragmentMembersInjector.injectMembers(wmConfirmFragment);
    }
  }
}
