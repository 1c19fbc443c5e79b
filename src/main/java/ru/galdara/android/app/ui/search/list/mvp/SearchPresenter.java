/*
 * Runs text searches over the user's city and keeps each query as a suggestion. The city is read
 * once in the constructor and fixed in the filter. search stores the query, saves it and requests
 * page 0. requestProductsPaged rebuilds the request for a later page from the stored query, 24
 * products per page.
 */
package ru.galdara.android.app.ui.search.list.mvp;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.Map;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.db.search.SearchFilterInfo;
import ru.galdara.android.app.data.local.db.search.SuggestionManager;
import ru.galdara.android.app.ui.product.base.mvp.BaseProductsPresenter;

/**
 * Searches the products of the user's city by text and keeps the queries as suggestions.
 */
public class SearchPresenter extends BaseProductsPresenter<SearchView> {

    public static final int PRODUCTS_PER_PAGE = 24;

    private final SuggestionManager suggestionManager;

    private final SearchFilterInfo filterInfo = new SearchFilterInfo();

    /**
     * Stays null until the first search call. Later page requests reuse whatever query was
     * searched last.
     */
    private String query;

    public SearchPresenter(@NonNull SearchView view, DataManager dataManager,
                           SuggestionManager suggestionManager) {
        super(view, dataManager.getProductService());
        this.suggestionManager = suggestionManager;
        filterInfo.setCity(dataManager.getAccountPrefs().getUserCity());
    }

    /**
     * The last queries, newest first.
     */
    public List<String> getSuggestions() {
        return suggestionManager.getLastQueries();
    }

    /**
     * Keeps the query as a suggestion and requests its first page.
     */
    public void search(@NonNull String query) {
        this.query = query;
        // The query is saved before the request, so it becomes a suggestion even if the request
        // then fails.
        suggestionManager.saveQuery(query);
        requestProducts(getProductsQuery(0), filterInfo.getCategoryIds());
    }

    public void requestProductsPaged(int page) {
        requestProductsPaged(page, getProductsQuery(page));
    }

    private Map<String, Object> getProductsQuery(int page) {
        // Every request, first page or later, is built from the same filter and page size. For
        // page 3 the filter gets the stored query, 3 and 24.
        return filterInfo.getSearchQuery(query, page, PRODUCTS_PER_PAGE);
    }
}
