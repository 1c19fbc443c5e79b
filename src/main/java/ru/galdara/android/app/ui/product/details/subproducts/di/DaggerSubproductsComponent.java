/*
 * Assembles the object graph for SubproductsActivity. A Builder collects a SubproductsModule and
 * an ApplicationComponent, the private constructor wires one provider per dependency, and inject
 * hands those providers' results to the activity's members injector. Providers are linked in
 * dependency order: the presenter provider draws on the view and account providers, and the layout
 * manager and divider providers draw on the context provider. Nothing here wraps a provider in a
 * cache, so each get goes back to its factory.
 */
package ru.galdara.android.app.ui.product.details.subproducts.di;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.product.details.subproducts.SubproductsActivity;
import ru.galdara.android.app.ui.product.details.subproducts.SubproductsActivity_MembersInjector;
import ru.galdara.android.app.ui.product.details.subproducts.adapter.SubproductsAdapter;
import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsPresenter;
import ru.galdara.android.app.ui.product.details.subproducts.mvp.SubproductsView;
import ru.galdara.android.app.util.animator.ProgressAnimator;

public final class DaggerSubproductsComponent implements SubproductsComponent {
  private Provider<Context> contextProvider;

  private Provider<SubproductsPresenter> presenterProvider;

  private Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private Provider<SubproductsView> viewProvider;

  private Provider<Account> accountProvider;

  private MembersInjector<SubproductsActivity> subproductsActivityMembersInjector;

  private Provider<ProgressAnimator> progressAnimatorProvider;

  private Provider<SubproductsAdapter> adapterProvider;

  private DaggerSubproductsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.adapterProvider = SubproductsModule_AdapterFactory.create(builder.subproductsModule);
    this.viewProvider = SubproductsModule_ViewFactory.create(builder.subproductsModule);
    // Reads the account from the parent component on each get rather than once. A null result
    // becomes a NullPointerException carrying the message below, so the presenter never receives a
    // null account through this path.
    this.accountProvider =
        new Factory<Account>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Account get() {
            return Preconditions.checkNotNull(
                applicationComponent.account(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must come after viewProvider and accountProvider are assigned. The factory keeps the
    // provider references it is handed, so building it earlier would capture nulls.
    this.presenterProvider =
        SubproductsModule_PresenterFactory.create(
            builder.subproductsModule, viewProvider, accountProvider);
    this.contextProvider = SubproductsModule_ContextFactory.create(builder.subproductsModule);
    // Likewise needs contextProvider set first, and the divider provider below in turn needs this
    // one.
    this.linearLayoutManagerProvider =
        SubproductsModule_LinearLayoutManagerFactory.create(
            builder.subproductsModule, contextProvider);
    this.dividerItemDecorationProvider =
        SubproductsModule_DividerItemDecorationFactory.create(
            builder.subproductsModule, contextProvider, linearLayoutManagerProvider);
    this.progressAnimatorProvider =
        SubproductsModule_ProgressAnimatorFactory.create(builder.subproductsModule);
    // The activity's fields receive values from these five providers when inject runs. The layout
    // manager the divider reads its orientation from comes from a separate get call, not from the
    // one that fills the activity's field.
    this.subproductsActivityMembersInjector =
        SubproductsActivity_MembersInjector.create(
            adapterProvider,
            presenterProvider,
            linearLayoutManagerProvider,
            dividerItemDecorationProvider,
            progressAnimatorProvider);
  }

  /**
   * All wiring happened in initialize, so each call only pushes new provider results into the
   * activity's fields.
   */
  @Override
  public void inject(SubproductsActivity activity) {
    subproductsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SubproductsModule subproductsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, and the module is checked first. If either is missing, this throws
     * IllegalStateException naming the missing type.
     */
    public SubproductsComponent build() {
      if (subproductsModule == null) {
        throw new IllegalStateException(
            SubproductsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubproductsComponent(this);
    }

    /**
     * Rejects null at once rather than at build time.
     */
    public Builder subproductsModule(SubproductsModule subproductsModule) {
      this.subproductsModule = Preconditions.checkNotNull(subproductsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
