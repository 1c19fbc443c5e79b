/*
 * Supplies the search screen's objects, most of them built from the SearchActivity passed to the
 * constructor. The activity serves as both the context and the view. The two recyclers are looked
 * up in its layout and configured, and the presenter is wired to the view, the data manager and a
 * suggestion manager backed by the suggestion DAO. Only the suggestions adapter is kept in the
 * module; every other method builds or looks up its value on each call.
 */
package ru.galdara.android.app.ui.search.list.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.db.search.DaoSession;
import ru.galdara.android.app.data.local.db.search.SuggestionDao;
import ru.galdara.android.app.data.local.db.search.SuggestionManager;
import ru.galdara.android.app.ui.product.productlist.ProductListAdapter;
import ru.galdara.android.app.ui.search.list.SearchActivity;
import ru.galdara.android.app.ui.search.list.adapter.SuggestionsAdapter;
import ru.galdara.android.app.ui.search.list.mvp.SearchPresenter;
import ru.galdara.android.app.ui.search.list.mvp.SearchView;
import ru.galdara.android.app.util.ViewUtils;
import ru.galdara.android.app.util.decorator.MarginsItemDecoration;

@Module
public class SearchModule {

  public interface Names {
    String ACTIONBAR_HEIGHT = "ACTIONBAR_HEIGHT";
    String PRODUCTS_RECYCLER = "PRODUCTS_RECYCLER";
    String SUGGESTIONS_RECYCLER = "SUGGESTIONS_RECYCLER";
    String SUGGESTIONS_LAYOUT_MANAGER = "SUGGESTIONS_LAYOUT_MANAGER";
  }

  /**
   * The recycler methods call findViewById on this activity, so its layout must already contain
   * both recyclers when injection runs; otherwise the lookup returns null and the next setter call
   * throws NullPointerException.
   */
  SearchActivity activity;

  SuggestionsAdapter suggestionsAdapter;

  public SearchModule(SearchActivity activity) {
    this.activity = activity;
  }

  @Provides
  Context context() {
    return activity;
  }

  @Provides
  SearchView view() {
    return activity;
  }

  @Provides
  Handler handler() {
    // A new Handler on each call, bound to the main looper, so posted work runs on the UI thread
    // no matter which thread posts it.
    return new Handler(Looper.getMainLooper());
  }

  @Provides
  @Named(Names.PRODUCTS_RECYCLER)
  RecyclerView productsRecycler(
      ProductListAdapter adapter,
      MarginsItemDecoration marginsItemDecoration,
      LinearLayoutManager layoutManager) {
    RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.products_recycler);
    // Set on every call, so a repeated injection resets the page size.
    adapter.setProductsPerPage(SearchPresenter.PRODUCTS_PER_PAGE);
    recycler.setLayoutManager(layoutManager);
    recycler.addItemDecoration(marginsItemDecoration);
    recycler.setAdapter(adapter);
    return recycler;
  }

  // One adapter instance per module, shared by the recycler and the activity
  @Provides
  SuggestionsAdapter suggestionsAdapter() {
    if (suggestionsAdapter == null) {
      suggestionsAdapter = new SuggestionsAdapter();
    }
    return suggestionsAdapter;
  }

  @Provides
  @Named(Names.SUGGESTIONS_LAYOUT_MANAGER)
  LinearLayoutManager layoutManager(Context context) {
    // A new instance on each call, tied to the activity context.
    return new LinearLayoutManager(context);
  }

  @Provides
  @Named(Names.SUGGESTIONS_RECYCLER)
  RecyclerView suggestionsRecycler(
      SuggestionsAdapter adapter,
      @Named(Names.SUGGESTIONS_LAYOUT_MANAGER) LinearLayoutManager layoutManager) {
    RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.suggestions_recycler);
    recycler.setAdapter(adapter);
    recycler.setLayoutManager(layoutManager);
    return recycler;
  }

  @Provides
  SuggestionDao suggestionDao(DaoSession daoSession) {
    // Fetched from whatever DaoSession the application component supplies at that moment.
    return daoSession.getSuggestionDao();
  }

  @Provides
  SearchPresenter presenter(
      SearchView view, DataManager dataManager, SuggestionManager suggestionManager) {
    // Creates a new presenter on every call; nothing here keeps it.
    return new SearchPresenter(view, dataManager, suggestionManager);
  }

  @Provides
  SuggestionManager suggestionManager(SuggestionDao suggestionDao) {
    return new SuggestionManager(suggestionDao);
  }

  @Provides
  @Named(Names.ACTIONBAR_HEIGHT)
  int actionBarHeight() {
    // Computed from the activity each time it is requested.
    return ViewUtils.getActionBarHeight(activity);
  }
}
