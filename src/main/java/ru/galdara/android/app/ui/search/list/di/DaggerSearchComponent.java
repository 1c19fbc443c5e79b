/*
 * Builds the object graph that fills a SearchActivity's fields. The Builder collects a
 * SearchModule bound to the activity, plus the application and base-products components. The
 * private constructor then wires one Provider per dependency in initialize, and each factory keeps
 * references to the providers it needs. Values from the two parent components come through small
 * anonymous factories that call the parent's accessor on every get. None of these providers cache,
 * so each get rebuilds its value except where the module itself caches. inject hands the activity
 * to a members injector that reads from the providers.
 */
package ru.galdara.android.app.ui.search.list.di;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.db.search.DaoSession;
import ru.galdara.android.app.data.local.db.search.SuggestionDao;
import ru.galdara.android.app.data.local.db.search.SuggestionManager;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.ui.product.base.di.BaseProductsComponent;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.ui.search.list.SearchActivity;
import ru.galdara.android.app.ui.search.list.SearchActivity_MembersInjector;
import ru.galdara.android.app.ui.search.list.adapter.SuggestionsAdapter;
import ru.galdara.android.app.ui.search.list.mvp.SearchPresenter;
import ru.galdara.android.app.ui.search.list.mvp.SearchView;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

/**
 * Created only through builder(), because the constructor is private.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Each provider field is assigned once in initialize, then read by later factories and by the
   * members injector, and never reassigned after construction.
   */
  private Provider<Context> contextProvider;

  /**
   * Layout manager for the suggestions list, built by the module from the activity context; this
   * is separate from linearLayoutManagerProvider below, which comes from BaseProductsComponent.
   */
  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<SuggestionsAdapter> suggestionsAdapterProvider;

  private Provider<RecyclerView> suggestionsRecyclerProvider;

  private Provider<ProductListAdapter> productListAdapterProvider;

  private Provider<MarginsItemDecoration> marginsItemDecorationProvider;

  /**
   * Unqualified layout manager from BaseProductsComponent; it feeds both the products recycler and
   * the activity's own field.
   */
  private Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private Provider<RecyclerView> productsRecyclerProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<SearchPresenter> presenterProvider;

  /**
   * Wraps the module's int result, which is boxed; its null check therefore cannot fail.
   */
  private Provider<Integer> actionBarHeightProvider;

  private Provider<Handler> handlerProvider;

  private Provider<SearchView> viewProvider;

  private Provider<SuggestionDao> suggestionDaoProvider;

  private Provider<SuggestionManager> suggestionManagerProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build() is the only caller and
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory stores the provider references it is given, so a provider must be
   * assigned before it is passed on. For example, moving contextProvider below
   * layoutManagerProvider would hand a null to that factory, which trips its assert or fails on
   * the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because both the suggestions recycler and the members injector take this
    // provider.
    this.suggestionsAdapterProvider =
        SearchModule_SuggestionsAdapterFactory.create(builder.searchModule);

    this.contextProvider = SearchModule_ContextFactory.create(builder.searchModule);

    this.layoutManagerProvider =
        SearchModule_LayoutManagerFactory.create(builder.searchModule, contextProvider);

    this.suggestionsRecyclerProvider =
        SearchModule_SuggestionsRecyclerFactory.create(
            builder.searchModule, suggestionsAdapterProvider, layoutManagerProvider);

    // Each get asks BaseProductsComponent again, and Preconditions.checkNotNull turns a null
    // result into a NullPointerException that carries this message.
    this.productListAdapterProvider =
        new Factory<ProductListAdapter>() {
          // Read from the builder when the factory is created, so later changes to the builder do
          // not reach this component.
          private final BaseProductsComponent baseProductsComponent =
              builder.baseProductsComponent;

          @Override
          public ProductListAdapter get() {
            return Preconditions.checkNotNull(
                baseProductsComponent.productListAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.marginsItemDecorationProvider =
        new Factory<MarginsItemDecoration>() {
          private final BaseProductsComponent baseProductsComponent =
              builder.baseProductsComponent;

          @Override
          public MarginsItemDecoration get() {
            return Preconditions.checkNotNull(
                baseProductsComponent.marginsItemDecoration(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.linearLayoutManagerProvider =
        new Factory<LinearLayoutManager>() {
          private final BaseProductsComponent baseProductsComponent =
              builder.baseProductsComponent;

          @Override
          public LinearLayoutManager get() {
            return Preconditions.checkNotNull(
                baseProductsComponent.linearLayoutManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // All three inputs come from BaseProductsComponent, so the products list uses the parent's
    // adapter, decoration and layout manager.
    this.productsRecyclerProvider =
        SearchModule_ProductsRecyclerFactory.create(
            builder.searchModule,
            productListAdapterProvider,
            marginsItemDecorationProvider,
            linearLayoutManagerProvider);

    this.viewProvider = SearchModule_ViewFactory.create(builder.searchModule);

    // ApplicationComponent values follow the same pattern as the factories above: fetched anew on
    // every get and null-checked.
    this.dataManagerProvider =
        new Factory<DataManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.daoSessionProvider =
        new Factory<DaoSession>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DaoSession get() {
            return Preconditions.checkNotNull(
                applicationComponent.daoSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Chain runs daoSession to suggestionDao to suggestionManager to presenter; because none is
    // cached, each get of the presenter builds a new manager around a freshly fetched DAO.
    this.suggestionDaoProvider =
        SearchModule_SuggestionDaoFactory.create(builder.searchModule, daoSessionProvider);

    this.suggestionManagerProvider =
        SearchModule_SuggestionManagerFactory.create(builder.searchModule, suggestionDaoProvider);

    this.presenterProvider =
        SearchModule_PresenterFactory.create(
            builder.searchModule,
            viewProvider,
            dataManagerProvider,
            suggestionManagerProvider);

    this.actionBarHeightProvider =
        SearchModule_ActionBarHeightFactory.create(builder.searchModule);

    this.handlerProvider = SearchModule_HandlerFactory.create(builder.searchModule);

    // Arguments must follow create's parameter order. The two RecyclerView providers share a type,
    // so swapping them would still compile but would inject the wrong recycler into each field.
    // The layout manager passed here is the base component's one, not the suggestions one.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(
            suggestionsRecyclerProvider,
            productsRecyclerProvider,
            presenterProvider,
            suggestionsAdapterProvider,
            productListAdapterProvider,
            linearLayoutManagerProvider,
            actionBarHeightProvider,
            handlerProvider);
  }

  /**
   * Every call runs the providers again, so injecting twice repeats the view lookups, the adapter
   * setup and the presenter creation.
   */
  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  /**
   * Each setter rejects null immediately. build() checks searchModule, then applicationComponent,
   * then baseProductsComponent, and reports only the first one that is missing.
   */
  public static final class Builder {
    private SearchModule searchModule;

    private BaseProductsComponent baseProductsComponent;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Can be called more than once; each call makes a new component that shares the same module
     * and parent components.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (baseProductsComponent == null) {
        throw new IllegalStateException(
            BaseProductsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder baseProductsComponent(BaseProductsComponent baseProductsComponent) {
      this.baseProductsComponent = Preconditions.checkNotNull(baseProductsComponent);
      return this;
    }
  }
}
