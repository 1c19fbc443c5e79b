/*
 * Collects optional product-filter values through chained setters, each of which stores a String
 * and returns this. build() then copies every non-empty value into a fresh map under the server's
 * bracketed form keys. The int overloads convert with String.valueOf, so 2 becomes "2". Setters
 * may be called in any order and more than once, and the last value wins.
 */
package ru.galdara.android.app.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the product query for one category or a location, with the same keys as
 * SearchQueryMapBuilder. Unset values are left out of the map.
 */
public class FilterQueryMapBuilder implements QueryMapAPI<FilterQueryMapBuilder> {

    /**
     * Every value is held as a String and stays null until it is set; build() drops both null and
     * "".
     */
    private String
            pageValue,
            perPageValue,
            filterQueryValue,
            centerLatValue,
            centerLngValue,
            categoryIdValue,
            cityId;

    public FilterQueryMapBuilder() {}

    @Override
    public FilterQueryMapBuilder setPageValue(String pageValue) {
        this.pageValue = pageValue;
        return this;
    }

    public FilterQueryMapBuilder setPageValue(int pageValue) {
        return setPageValue(String.valueOf(pageValue));
    }

    @Override
    public FilterQueryMapBuilder setPerPageValue(String perPageValue) {
        this.perPageValue = perPageValue;
        return this;
    }

    public FilterQueryMapBuilder setPerPageValue(int perPageValue) {
        return setPerPageValue(String.valueOf(perPageValue));
    }

    @Override
    public FilterQueryMapBuilder setFilterQueryValue(String filterQueryValue) {
        this.filterQueryValue = filterQueryValue;
        return this;
    }

    public FilterQueryMapBuilder setCenterLatValue(String centerLatValue) {
        this.centerLatValue = centerLatValue;
        return this;
    }

    public FilterQueryMapBuilder setCenterLngValue(String centerLngValue) {
        this.centerLngValue = centerLngValue;
        return this;
    }

    /**
     * Only one id is held, sent under a key ending in [], so calling again replaces the id rather
     * than adding a second one.
     */
    public FilterQueryMapBuilder setCategoryIdValue(int categoryId) {
        categoryIdValue = String.valueOf(categoryId);
        return this;
    }

    public FilterQueryMapBuilder setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    /**
     * Each call returns a new HashMap, so maps handed out earlier do not change when setters are
     * called later. For example, with only page 2 and city "5" set, the map is {page=2,
     * ProductFilter[city_id]=5}.
     */
    public Map<String, Object> build() {
        Map<String, Object> map = new HashMap<>();
        put(map, "page", pageValue);
        put(map, "per-page", perPageValue);
        put(map, "ProductFilter[query]", filterQueryValue);
        put(map, "ProductFilter[center][lat]", centerLatValue);
        put(map, "ProductFilter[center][lng]", centerLngValue);
        put(map, "ProductFilter[category_id][]", categoryIdValue);
        put(map, "ProductFilter[city_id]", cityId);
        return map;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a value cleared with "" is left out; text
     * made only of spaces is kept.
     */
    private static void put(Map<String, Object> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
