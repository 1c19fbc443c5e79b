/*
 * Shows the categories for one city in a recycler and opens a product list when an item is tapped.
 * On activity creation it injects its collaborators and wires the recycler. On a first start it
 * loads categories; otherwise it restores them from saved state. The presenter holds the city id
 * and current list, calls back with success or failure, and its state is what onSaveInstanceState
 * writes out.
 */
package ru.galdara.android.app.ui.categories.categories_list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import ru.galdara.android.app.data.local.db.categories.CategoryManager;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.ui.base.ListFragment;
import ru.galdara.android.app.ui.categories.categories_list.adapter.CategoriesListAdapter;
import ru.galdara.android.app.ui.categories.categories_list.di.CategoriesFragmentModule;
import ru.galdara.android.app.ui.categories.categories_list.di.DaggerCategoriesFragmentComponent;
import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentPresenter;
import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentView;
import ru.galdara.android.app.ui.categories.category_products.CategoryProductsListActivity;
import ru.galdara.android.app.util.decorator.GridDecorator;

public class CategoriesFragment
    extends ListFragment
    implements CategoriesFragmentView {

  public final static String TAG = CategoriesFragment.class.getName();

  public final static String ARG_CATEGORIES = "ARG_CATEGORIES";
  public final static String ARG_CITY_ID = "ARG_CITY_ID";

  public final static int CATEGORY_GRID_SPAN_COUNT = 3;

  @Inject
  CategoryManager categoryManager;
  @Inject
  CategoriesListAdapter adapter;
  @Inject
  RecyclerView.LayoutManager layoutManager;
  @Inject
  GridDecorator decorator;
  @Inject
  CategoriesFragmentPresenter presenter;

  /**
   * The city id travels in the arguments bundle, which initState reads back on a first start.
   */
  public static CategoriesFragment newInstance(String cityId) {
    Bundle args = new Bundle();
    args.putString(ARG_CITY_ID, cityId);
    CategoriesFragment fragment = new CategoriesFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Injection must come before initRecycler and the state methods, because all of them use
    // injected fields. A new component is built on every call.
    DaggerCategoriesFragmentComponent.builder()
        .applicationComponent(appComponent())
        .categoriesFragmentModule(new CategoriesFragmentModule(this))
        .build()
        .inject(this);

    initRecycler();

    if (savedInstanceState == null) {
      initState();
    } else {
      restoreState(savedInstanceState);
    }
  }

  /**
   * The current list fades out first, so the old categories are hidden while the presenter handles
   * the change.
   */
  public void onCityChange() {
    progressAnimator.fadeOutMainView();
    presenter.onCityChange();
  }

  private void initState() {
    Bundle args = getArguments();
    presenter.setCityId(args.getString(ARG_CITY_ID));

    showProgress();

    // Both branches can run. With a cached list that is due for sync, the cache is shown at once
    // and a request also goes out, whose success callback later replaces the items. With no cache,
    // only the request runs and progress stays visible until it returns.
    List<Category> categories = categoryManager.getCategories();

    if (categories == null || categoryManager.shouldSync()) {
      presenter.requestCategories();
    }

    if (categories != null) {
      presenter.setCategories(categories);
      setCategories(categories);
      hideProgress();
    }
  }

  private void initRecycler() {
    recycler.setAdapter(adapter);
    recycler.setLayoutManager(layoutManager);
    recycler.addItemDecoration(decorator);
    // The listener gets an adapter position and looks the category up in the adapter's current
    // items.
    adapter.setListener(index -> {
      Category category = adapter.getItems().get(index);
      startActivity(CategoryProductsListActivity.getIntent(getContext(), category));
    });
  }

  private void restoreState(@NonNull Bundle savedInstanceState) {
    presenter.setCityId(savedInstanceState.getString(ARG_CITY_ID));

    // A null list, as when no categories were held at save time, falls back to showing progress
    // and sending a fresh request.
    List<Category> categories = Parcels.unwrap(savedInstanceState.getParcelable(ARG_CATEGORIES));
    presenter.setCategories(categories);

    if (categories == null) {
      showProgress();
      presenter.requestCategories();
    } else {
      if (categoryManager.shouldSync()) {
        presenter.requestCategories();
      }
      hideProgress();
      setCategories(categories);
    }
  }

  /**
   * The adapter is updated first in both cases; an empty list then shows the empty-list message
   * instead of the list.
   */
  private void setCategories(@NonNull final List<Category> categories) {
    adapter.updateItems(categories);
    if (categories.isEmpty()) {
      showEmptyListMessage();
    } else {
      showList();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(ARG_CATEGORIES, Parcels.wrap(presenter.getCategories()));
    // The presenter's city id is saved rather than the original argument, so restoreState reads
    // whatever the presenter held at save time.
    outState.putString(ARG_CITY_ID, presenter.getCityId());
  }

  @Override
  public void onDestroyView() {
    presenter.unbind();
    super.onDestroyView();
  }

  /*
   * On reloader click
   */
  @Override
  public void onReloadClicked() {
    // The container stays hidden while the retry runs; both the success and the failure callback
    // fade it back in.
    fadeOutContainer();
    presenter.requestCategories();
  }

  /*
   * On request success
   */
  @Override
  public void onCategoriesRequestSuccess(@NonNull List<Category> categories) {
    setCategories(categories);
    fadeInContainer();
  }

  /*
   * On request failure
   */
  @Override
  public void onCategoriesRequestFailure() {
    // The reloader is shown before the fade-in, so it is visible and onReloadClicked can retry.
    showReloader();
    fadeInContainer();
  }
}
