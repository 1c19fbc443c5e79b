/*
 * Loads categories for the user's city through ProductService, saves them with CategoryManager and
 * reports the result to the view. The running flag stops overlapping requests, and
 * requestGeneration, bumped by onCityChange, makes callbacks of superseded requests return without
 * effect. Each live callback ends by clearing running.
 */
package ru.galdara.android.app.ui.categories.categories_list.mvp;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.local.Account;
import ru.galdara.android.app.data.local.db.categories.CategoryManager;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.ErrorJSend;
import ru.galdara.android.app.data.remote.ApiCallback;
import ru.galdara.android.app.data.remote.service.ProductService;
import ru.galdara.android.app.ui.base.MVPPresenter;
import ru.galdara.android.app.util.Utils;

public class CategoriesFragmentPresenter extends MVPPresenter<CategoriesFragmentView> {
    /**
     * Never null: the setter swaps null for an empty list, and getCategories returns this same
     * instance, so onCityChange's clear() is visible to holders of it.
     */
    private List<Category> categories = new ArrayList<>();
    private final ProductService productService;
    private Account account;

    final CategoryManager categoryManager;

    private String cityId;

    /**
     * True from dispatch until a callback of the current generation; while set,
     * requestCategories(String) does nothing.
     */
    boolean running;

    /**
     * Incremented on city change so that callbacks of earlier requests are ignored.
     */
    private int requestGeneration;

    public CategoriesFragmentPresenter(@NonNull CategoriesFragmentView view, DataManager dataManager) {
        super(view);
        this.productService = dataManager.getProductService();
        this.account = dataManager.getAccountPrefs();
        this.categoryManager = new CategoryManager();
    }

    public void setCategories(@Nullable List<Category> categories) {
        this.categories = categories == null ? new ArrayList<>() : categories;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @NonNull
    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Re-reads the city from account prefs on every call, so cityId follows the latest chosen
     * city.
     */
    public void requestCategories() {
        cityId = account.getUserCity().id;
        requestCategories(cityId);
    }

    /**
     * Clears the local store and list, bumps the generation, then resets running so the new
     * request is not blocked by one in flight. Example: request A captured generation 0; this
     * makes it 1, and A's onSuccess sees 0 != 1 and returns.
     */
    public void onCityChange() {
        cityId = account.getUserCity().id;

        /**
         * Очищает категории
         */
        categoryManager.deleteAll();
        categories.clear();
        requestGeneration++;
        running = false;
        /**
         * Запрачиваетнаовые категории
         */
        requestCategories(cityId);
    }


    public void requestCategories(String cityId) {

        if (!running) {
            // Offline fails at once without setting running, so a later call may retry.
            if (!Utils.isOnline()) {
                call(contract -> contract.onCategoriesRequestFailure());
            } else {
                // Snapshot compared in each callback against the current generation.
                final int generation = requestGeneration;
                productService.getCategories("ru", cityId, new ApiCallback<Category.CategoryListWrapper>() {
                    @Override
                    public void onSuccess(Category.CategoryListWrapper data) {
                        if (generation != requestGeneration) return;
                        // A null list from the response becomes an empty list here, and nothing is
                        // saved.
                        setCategories(data.getCategories());
                        if (data.getCategories() != null)
                            categoryManager.saveCategories(data.getCategories());

                        call(contract -> contract.onCategoriesRequestSuccess(getCategories()));
                        running = false;
                    }

                    @Override
                    public void onError(String message) {
                        if (generation != requestGeneration) return;
                        call(contract -> contract.onCategoriesRequestFailure());
                        running = false;
                    }

                    @Override
                    public void onFailure(ErrorJSend errorJSend) {
                        if (generation != requestGeneration) return;
                        call(contract -> contract.onCategoriesRequestFailure());
                        running = false;
                    }
                });

                // Blocks further calls until a current-generation callback or onCityChange clears
                // it.
                running = true;
            }
        }
    }
}
