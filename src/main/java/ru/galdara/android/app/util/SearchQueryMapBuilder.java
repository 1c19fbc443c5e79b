/*
 * Collects search filter values through chainable setters and turns them into a map from request
 * parameter name to string value. Int, double, boolean and Location overloads convert to the
 * stored form, and every setter returns the builder so calls can chain. build() copies each
 * non-empty value under a page, per-page or ProductFilter[...] key, always adds deals_only, and
 * gives each category id its own indexed key. The map is made on the first build() and kept, so
 * each later build() writes into and returns that same map.
 */
package ru.galdara.android.app.util;

import android.location.Location;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchQueryMapBuilder implements QueryMapAPI<SearchQueryMapBuilder> {

    /**
     * Created lazily by the first build() and never reset, so a key written by an earlier build
     * stays even if its field is later cleared to null or "".
     */
    private Map<String, Object> searchQueryMap;
    /**
     * Null or empty means no category keys are written; the list is read only inside build().
     */
    private List<Long> categoryIds;
    /**
     * Kept as strings so build() can test each one with TextUtils.isEmpty: null (never set) or ""
     * leaves its key out of the map.
     */
    private String
            categoryIdValue,
            boundsNeLatValue,
            boundsNeLngValue,
            boundsSwLatValue,
            boundsSwLngValue,
            searchQueryValue,
            sortValue,
            cityId,
            priceFrom,
            priceTo,
            pageValue,
            perPageValue,
            centerLatValue,
            centerLngValue;
    /**
     * Defaults to 0 and is sent on every build(), unlike the string fields, so the request always
     * carries a deals_only value.
     */
    private int dealsOnly;
    private String distanceValue;

    public SearchQueryMapBuilder(){}

    /**
     * Example: setDistanceValue(5000) stores "5000".
     */
    public SearchQueryMapBuilder setDistanceValue(int distanceValue) {
        return setDistanceValue(String.valueOf(distanceValue));
    }

    public SearchQueryMapBuilder setDistanceValue(String distanceValue) {
        this.distanceValue = distanceValue;
        return this;
    }

    /**
     * Example: setPriceRange(100, 500) gives price_from "100" and price_to "500"; zero becomes
     * "0", which is non-empty and so is still sent.
     */
    public SearchQueryMapBuilder setPriceRange(int from, int to) {
        return setPriceRange(String.valueOf(from), String.valueOf(to));
    }

    public SearchQueryMapBuilder setPriceRange(String from, String to) {
        setPriceFrom(from);
        setPriceTo(to);
        return this;
    }

    public SearchQueryMapBuilder setPageValue(int pageValue) {
        this.pageValue = String.valueOf(pageValue);
        return this;
    }

    public SearchQueryMapBuilder setPerPageValue(int perPageValue) {
        this.perPageValue = String.valueOf(perPageValue);
        return this;
    }

    /**
     * A null location leaves any earlier center values unchanged instead of clearing them.
     */
    public SearchQueryMapBuilder setCenterLatLng(Location location) {
        return location != null ? setCenterLatLng(location.getLatitude(), location.getLongitude()) : this;
    }

    /**
     * String.valueOf(double) keeps full precision, e.g. 55.75 becomes "55.75"; 0.0 becomes "0.0"
     * and is still sent.
     */
    public SearchQueryMapBuilder setCenterLatLng(double lat, double lng) {
        centerLatValue = String.valueOf(lat);
        centerLngValue = String.valueOf(lng);
        return this;
    }

    public SearchQueryMapBuilder setBoundsNeLatValue(String boundsNeLatValue) {
        this.boundsNeLatValue = boundsNeLatValue;
        return this;
    }

    public SearchQueryMapBuilder setBoundsNeLngValue(String boundsNeLngValue) {
        this.boundsNeLngValue = boundsNeLngValue;
        return this;
    }

    public SearchQueryMapBuilder setBoundsSwLatValue(String boundsSwLatValue) {
        this.boundsSwLatValue = boundsSwLatValue;
        return this;
    }

    public SearchQueryMapBuilder setBoundsSwLngValue(String boundsSwLngValue) {
        this.boundsSwLngValue = boundsSwLngValue;
        return this;
    }

    public SearchQueryMapBuilder setSearchQueryValue(String searchQueryValue) {
        this.searchQueryValue = searchQueryValue;
        return this;
    }

    public SearchQueryMapBuilder setCategoryIdValue(String categoryId) {
        categoryIdValue = categoryId;
        return this;
    }

    /**
     * Writes the same field as setCenterLatLng, so whichever call comes last decides the value.
     */
    public SearchQueryMapBuilder setCenterLatValue(String centerLatValue) {
        this.centerLatValue = centerLatValue;
        return this;
    }

    public SearchQueryMapBuilder setCenterLngValue(String centerLngValue) {
        this.centerLngValue = centerLngValue;
        return this;
    }

    public SearchQueryMapBuilder setSortValue(String sortValue) {
        this.sortValue = sortValue;
        return this;
    }

    @Override
    public SearchQueryMapBuilder setPageValue(String pageValue) {
        this.pageValue = pageValue;
        return this;
    }

    @Override
    public SearchQueryMapBuilder setPerPageValue(String perPageValue) {
        this.perPageValue = perPageValue;
        return this;
    }

    /**
     * Shares the field with setSearchQueryValue; the last of the two calls supplies
     * ProductFilter[query].
     */
    @Override
    public SearchQueryMapBuilder setFilterQueryValue(String filterQueryValue) {
        searchQueryValue = filterQueryValue;
        return this;
    }

    /**
     * Arrays.asList gives a fixed-size list over the array; calling with no arguments yields an
     * empty list, so no category keys are added.
     */
    public SearchQueryMapBuilder setCategoryIds(Long... ids) {
        categoryIds = Arrays.asList(ids);
        return this;
    }

    /**
     * Stores the caller's list without copying, so changes made to it before build() show up in
     * the keys.
     */
    public SearchQueryMapBuilder setCategoryIds(List<Long> ids) {
        categoryIds = ids;
        return this;
    }

    public SearchQueryMapBuilder setEmptyCategoryIds() {
        categoryIds = Collections.emptyList();
        return this;
    }

    public SearchQueryMapBuilder setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    public SearchQueryMapBuilder setPriceFrom(int value) {
        return setPriceFrom(String.valueOf(value));
    }

    public SearchQueryMapBuilder setPriceTo(int value) {
        return setPriceTo(String.valueOf(value));
    }

    public SearchQueryMapBuilder setPriceFrom(String value) {
        priceFrom = value;
        return this;
    }

    public SearchQueryMapBuilder setPriceTo(String value) {
        priceTo = value;
        return this;
    }

    /**
     * Any int is stored as given; the boolean overload maps true to 1 and false to 0.
     */
    public SearchQueryMapBuilder setDealsOnly(int dealsOnly) {
        this.dealsOnly = dealsOnly;
        return this;
    }

    public SearchQueryMapBuilder setDealsOnly(boolean dealsOnly) {
        this.dealsOnly = dealsOnly ? 1 : 0;
        return this;
    }

    public Map<String, Object> build() {
        if (searchQueryMap == null) {
            searchQueryMap = new HashMap<>();
        }

        // The int setters turn 0 into "0", which is non-empty, so page 0 is still sent.
        if (!TextUtils.isEmpty(pageValue)) {
            searchQueryMap.put("page", pageValue);
        }
        if (!TextUtils.isEmpty(perPageValue)) {
            searchQueryMap.put("per-page", perPageValue);
        }

        // Each bounds coordinate is checked on its own, so setting only some of them yields a
        // partial box in the map.
        if (!TextUtils.isEmpty(boundsNeLatValue)) {
            searchQueryMap.put("ProductFilter[bounds][ne][lat]", boundsNeLatValue);
        }
        if (!TextUtils.isEmpty(boundsNeLngValue)){
            searchQueryMap.put("ProductFilter[bounds][ne][lng]", boundsNeLngValue);
        }
        if (!TextUtils.isEmpty(boundsSwLatValue)){
            searchQueryMap.put("ProductFilter[bounds][sw][lat]", boundsSwLatValue);
        }
        if (!TextUtils.isEmpty(boundsSwLngValue)){
            searchQueryMap.put("ProductFilter[bounds][sw][lng]", boundsSwLngValue);
        }

        if (!TextUtils.isEmpty(searchQueryValue)) {
            searchQueryMap.put("ProductFilter[query]", searchQueryValue);
        }

        if (!TextUtils.isEmpty(sortValue)) {
            searchQueryMap.put("ProductFilter[sort]", sortValue);
        }

        if (!TextUtils.isEmpty(cityId)) {
            searchQueryMap.put("ProductFilter[city_id]", cityId);
        }

        if (!TextUtils.isEmpty(priceFrom)) {
            searchQueryMap.put("ProductFilter[price_from]", priceFrom);
        }

        if (!TextUtils.isEmpty(priceTo)) {
            searchQueryMap.put("ProductFilter[price_to]", priceTo);
        }

        if (!TextUtils.isEmpty(centerLatValue)) {
            searchQueryMap.put("ProductFilter[center][lat]", centerLatValue);
        }

        if (!TextUtils.isEmpty(centerLngValue)) {
            searchQueryMap.put("ProductFilter[center][lng]", centerLngValue);
        }

        if (!TextUtils.isEmpty(distanceValue)) {
            searchQueryMap.put("ProductFilter[distance]", distanceValue);
        }

        searchQueryMap.put("ProductFilter[deals_only]", String.valueOf(dealsOnly));

        // A null or empty list adds no category key. Each id gets its own index, so all are kept.
        for (int i = 0; categoryIds != null && i < categoryIds.size(); i++) {
            // Example: ids [7, 12] give ProductFilter[category_id][0]="7" and [1]="12"; a later
            // build with one id rewrites [0] but leaves [1] in the reused map.
            searchQueryMap.put("ProductFilter[category_id][" + i + "]", String.valueOf(categoryIds.get(i)));
        }

        // Hands out the internal map itself, so changes made by the caller remain in what the next
        // build() returns.
        return searchQueryMap;
    }
}
