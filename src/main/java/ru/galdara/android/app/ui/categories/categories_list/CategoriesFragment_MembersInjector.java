/*
 * Assigns the five injectable fields of a CategoriesFragment from providers given at construction:
 * category manager, list adapter, layout manager, decorator and presenter. A component creates one
 * injector through create and calls injectMembers for each fragment. The static inject methods set
 * one field from a supplied provider. Each assignment takes whatever the provider's get returns at
 * that moment, so whether fragments share an object depends on the provider.
 */
package ru.galdara.android.app.ui.categories.categories_list;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.galdara.android.app.data.local.db.categories.CategoryManager;
import ru.galdara.android.app.ui.categories.categories_list.adapter.CategoriesListAdapter;
import ru.galdara.android.app.ui.categories.categories_list.mvp.CategoriesFragmentPresenter;
import ru.galdara.android.app.util.decorator.GridDecorator;

public final class CategoriesFragment_MembersInjector
    implements MembersInjector<CategoriesFragment> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<CategoriesListAdapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<GridDecorator> decoratorProvider;

  private final Provider<CategoriesFragmentPresenter> presenterProvider;

  public CategoriesFragment_MembersInjector(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<CategoriesListAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<GridDecorator> decoratorProvider,
      Provider<CategoriesFragmentPresenter> presenterProvider) {
    // Asserts are checked only when assertions are enabled. With them off, a null provider is
    // stored and fails with NullPointerException the first time injectMembers calls get on it.
    assert categoryManagerProvider != null;
    this.categoryManagerProvider = categoryManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert decoratorProvider != null;
    this.decoratorProvider = decoratorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<CategoriesListAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<GridDecorator> decoratorProvider,
      Provider<CategoriesFragmentPresenter> presenterProvider) {
    return new CategoriesFragment_MembersInjector(
        categoryManagerProvider,
        adapterProvider,
        layoutManagerProvider,
        decoratorProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order. If one provider's get throws, the fields before it stay set
    // and the rest keep their old values.
    instance.categoryManager = categoryManagerProvider.get();
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.decorator = decoratorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * These static setters check nothing, so a null instance or provider throws NullPointerException
   * on the assignment.
   */
  public static void injectCategoryManager(
      CategoriesFragment instance, Provider<CategoryManager> categoryManagerProvider) {
    instance.categoryManager = categoryManagerProvider.get();
  }

  public static void injectAdapter(
      CategoriesFragment instance, Provider<CategoriesListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLayoutManager(
      CategoriesFragment instance, Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static void injectDecorator(
      CategoriesFragment instance, Provider<GridDecorator> decoratorProvider) {
    instance.decorator = decoratorProvider.get();
  }

  public static void injectPresenter(
      CategoriesFragment instance, Provider<CategoriesFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
