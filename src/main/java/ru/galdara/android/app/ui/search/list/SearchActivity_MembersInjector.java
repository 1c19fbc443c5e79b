/*
 * Fills the fields of a SearchActivity from eight Provider objects, following Dagger's
 * MembersInjector contract. The constructor or the static create factory only stores the
 * providers. injectMembers then calls get() on each provider in turn and assigns the result to the
 * matching activity field, so the fields are set only when injectMembers runs. The static inject
 * methods each set a single field from a provider passed in by the caller.
 */
package ru.galdara.android.app.ui.search.list;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.ui.search.list.adapter.SuggestionsAdapter;
import ru.galdara.android.app.ui.search.list.mvp.SearchPresenter;

/**
 * Holds no state beyond the providers, so one injector can fill any number of activities, and each
 * injectMembers call asks every provider again.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Both recycler providers have the type RecyclerView, so only their place in the argument list
   * decides which one fills suggestionsRecycler and which fills productsRecycler; swapping the two
   * arguments still compiles but swaps the views.
   */
  private final Provider<RecyclerView> suggestionsRecyclerProvider;

  private final Provider<RecyclerView> productsRecyclerProvider;

  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<SuggestionsAdapter> suggestionsAdapterProvider;

  private final Provider<ProductListAdapter> productsAdapterProvider;

  private final Provider<LinearLayoutManager> productsLayoutManagerProvider;

  private final Provider<Integer> actionBarHeightProvider;

  private final Provider<Handler> handlerProvider;

  public SearchActivity_MembersInjector(
      Provider<RecyclerView> suggestionsRecyclerProvider,
      Provider<RecyclerView> productsRecyclerProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<ProductListAdapter> productsAdapterProvider,
      Provider<LinearLayoutManager> productsLayoutManagerProvider,
      Provider<Integer> actionBarHeightProvider,
      Provider<Handler> handlerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails with NullPointerException later, when injectMembers calls get() on
    // it.
    assert suggestionsRecyclerProvider != null;
    this.suggestionsRecyclerProvider = suggestionsRecyclerProvider;
    assert productsRecyclerProvider != null;
    this.productsRecyclerProvider = productsRecyclerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert suggestionsAdapterProvider != null;
    this.suggestionsAdapterProvider = suggestionsAdapterProvider;
    assert productsAdapterProvider != null;
    this.productsAdapterProvider = productsAdapterProvider;
    assert productsLayoutManagerProvider != null;
    this.productsLayoutManagerProvider = productsLayoutManagerProvider;
    assert actionBarHeightProvider != null;
    this.actionBarHeightProvider = actionBarHeightProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Forwards to the constructor with the same argument order, so the suggestions recycler provider
   * must come before the products one here too.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<RecyclerView> suggestionsRecyclerProvider,
      Provider<RecyclerView> productsRecyclerProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<ProductListAdapter> productsAdapterProvider,
      Provider<LinearLayoutManager> productsLayoutManagerProvider,
      Provider<Integer> actionBarHeightProvider,
      Provider<Handler> handlerProvider) {
    return new SearchActivity_MembersInjector(
        suggestionsRecyclerProvider,
        productsRecyclerProvider,
        presenterProvider,
        suggestionsAdapterProvider,
        productsAdapterProvider,
        productsLayoutManagerProvider,
        actionBarHeightProvider,
        handlerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Rejects a null activity before any provider is asked for a value, so a failed injection
    // invokes no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order; if one get() throws, the fields already assigned
    // keep their new values and the later ones stay untouched.
    instance.suggestionsRecycler = suggestionsRecyclerProvider.get();
    instance.productsRecycler = productsRecyclerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.suggestionsAdapter = suggestionsAdapterProvider.get();
    instance.productsAdapter = productsAdapterProvider.get();
    instance.productsLayoutManager = productsLayoutManagerProvider.get();
    instance.actionBarHeight = actionBarHeightProvider.get();
    instance.handler = handlerProvider.get();
  }

  /**
   * Has no null check on instance: with a null activity the provider's get() still runs, and the
   * NullPointerException comes at the field write.
   */
  public static void injectSuggestionsRecycler(
      SearchActivity instance, Provider<RecyclerView> suggestionsRecyclerProvider) {
    instance.suggestionsRecycler = suggestionsRecyclerProvider.get();
  }

  public static void injectProductsRecycler(
      SearchActivity instance, Provider<RecyclerView> productsRecyclerProvider) {
    instance.productsRecycler = productsRecyclerProvider.get();
  }

  public static void injectPresenter(
      SearchActivity instance, Provider<SearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSuggestionsAdapter(
      SearchActivity instance, Provider<SuggestionsAdapter> suggestionsAdapterProvider) {
    instance.suggestionsAdapter = suggestionsAdapterProvider.get();
  }

  public static void injectProductsAdapter(
      SearchActivity instance, Provider<ProductListAdapter> productsAdapterProvider) {
    instance.productsAdapter = productsAdapterProvider.get();
  }

  public static void injectProductsLayoutManager(
      SearchActivity instance, Provider<LinearLayoutManager> productsLayoutManagerProvider) {
    instance.productsLayoutManager = productsLayoutManagerProvider.get();
  }

  public static void injectActionBarHeight(
      SearchActivity instance, Provider<Integer> actionBarHeightProvider) {
    instance.actionBarHeight = actionBarHeightProvider.get();
  }

  public static void injectHandler(
      SearchActivity instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }
}
