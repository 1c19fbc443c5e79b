/*
 * Holds a search filter made of a city, categories, a distance, price bounds and a discounts flag.
 * It turns these into either a readable summary for the UI or the parameter map for a search
 * request. The defaults mean no filtering: distance 0, price from 0, price to MAX_PRICE, no city
 * and an empty category list. getFormattedInfo and getSearchQuery both rely on the has* checks, so
 * those checks decide which fields count as set.
 */
package ru.galdara.android.app.data.local.db.search;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.util.LocationManager;
import ru.galdara.android.app.util.SearchQueryMapBuilder;
import ru.galdara.android.app.util.Utils;

@Parcel
public class SearchFilterInfo {

    public static final int MIN_PRICE = 0;
    public static final int MAX_PRICE = 10000;
    public static final int MIN_DISTANCE = 0;
    public static final int MAX_DISTANCE = 100;

    City city;

    /**
     * Starts empty, not null, so hasCategories works on a new filter.
     */
    List<Category> categories = new ArrayList<>();

    int distance = MIN_DISTANCE;
    int priceFrom = MIN_PRICE;
    int priceTo = MAX_PRICE;
    boolean discountsOnly;


    public SearchFilterInfo() {}

    /**
     * The city and each category are rebuilt with their copy constructors into a new list rather
     * than shared with the source.
     */
    public SearchFilterInfo(@NonNull SearchFilterInfo src) {
        this.discountsOnly = src.discountsOnly;
        this.distance = src.distance;
        this.priceFrom = src.priceFrom;
        this.priceTo = src.priceTo;
        this.city = !src.hasCity() ? null : new City(src.getCity());
        if (src.hasCategories()) {
            for (Category category : src.getCategories()) {
                categories.add(new Category(category));
            }
        }
    }

    public boolean hasCity() {
        return city != null;
    }

    public City getCity() {
        return city;
    }

    public boolean hasPriceFrom() {
        return priceFrom > 0;
    }

    public boolean hasPriceTo() {
        return priceTo > 0;
    }

    public boolean hasDistance() {
        return distance > 0;
    }

    public boolean hasCategories() {
        return !categories.isEmpty();
    }

    public boolean hasCityId() {
        return city != null && !TextUtils.isEmpty(city.id);
    }

    public int getPriceFrom() {
        return priceFrom;
    }

    public void setPriceRange(int priceFrom, int priceTo) {
        setPriceFrom(priceFrom);
        setPriceTo(priceTo);
    }

    public void setPriceFrom(int priceFrom) {
        this.priceFrom = priceFrom;
    }

    public int getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(int priceTo) {
        this.priceTo = priceTo;
    }

    /**
     * Uses each category's serverId, not its local database id.
     */
    public List<Long> getCategoryIds() {

        List<Long> ret = new ArrayList<>();
        for( Category category : categories) {
            ret.add(Long.valueOf(category.serverId));
        }

        return ret;
    }

    public List<Category> getCategories() {
        return categories;
    }

    @Nullable
    public String getCityId() {
        return city == null ? null : city.id;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public boolean isDiscountsOnly(){
        return discountsOnly;
    }

    /**
     * Example: the defaults 0 and 10000 give false, 0 and 5000 give true, and 500 and 10000 give
     * true. A priceTo of 0 with priceFrom 0 also counts as no range.
     */
    public boolean hasPriceRange() {
        return (priceFrom != 0) || (priceTo!=0  && priceTo != MAX_PRICE);
    }

    public void setDiscountsOnly(boolean discountsOnly) {
        this.discountsOnly = discountsOnly;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchFilterInfo that = (SearchFilterInfo) o;

        // The city is compared by id only, and the categories through Utils.listEqualsNoOrder. The
        // other four fields must match exactly.
        return !(distance != that.distance ||
                priceFrom != that.priceFrom ||
                priceTo != that.priceTo ||
                discountsOnly != that.discountsOnly ||
                (city == null ? that.city != null : that.city == null || !TextUtils.equals(city.id, that.city.id))) &&
                Utils.listEqualsNoOrder(categories, that.categories);
    }

    public String getFormattedInfo() {

        Context c = SmartCityApp.getApp();
        List<String> items = new ArrayList<>();

        if( discountsOnly ){
            items.add( c.getString(R.string.search_filter_discount));
        }

        if( hasPriceRange()) {
            // Equal bounds use the price-to template. With priceFrom 500 and priceTo 10000, both
            // checks pass, so the from-to template is used even at the maximum. The from-only
            // template is reached only when priceTo is 0 or below.
            if( priceFrom == priceTo ) {
                items.add( c.getString(R.string.template_search_filter_price_to, priceTo));
            } else {
                if( hasPriceFrom() && hasPriceTo() ) {
                    items.add(c.getString(R.string.template_search_filter_price_from_to, priceFrom, priceTo));
                } else if (hasPriceFrom()) {
                    items.add(c.getString(R.string.template_search_filter_price_from, priceFrom));
                } else {
                    items.add(c.getString(R.string.template_search_filter_price_to, priceTo));
                }
            }
        }

        // The radius is listed only when a current location exists. This matches getSearchQuery,
        // which ignores distance without one.
        if( (LocationManager.location() != null) && hasDistance() ) {
            items.add(c.getString(R.string.template_search_filter_radius, distance));
        }

        if( hasCity() && !TextUtils.isEmpty(city.name) ) {
           items.add( city.name);
        }

        if( hasCategories() ) {
            for( Category cat :  categories ) {
                items.add(cat.title);
            }
        }

        String val;
        // Falls back to the generic filter message when no item was added or the joined text is
        // empty.
        if( !items.isEmpty()) {
            val = Utils.stringConcat(", ", items);
            if (!val.isEmpty()) return val;
        }

        return c.getString(R.string.search_filter_message);
    }

    public Map<String, Object> getSearchQuery(@Nullable String searchString, int page, int perPage) {

         SearchQueryMapBuilder builder = new SearchQueryMapBuilder()
                    .setPageValue(page).setPerPageValue(perPage);

        if (!TextUtils.isEmpty(searchString)) {
            builder.setSearchQueryValue(searchString);
        }

        Location location = LocationManager.location();
        // A location with a distance takes precedence. The city id is sent only when there is no
        // location or the distance is 0, never together with them.
        if( location !=null && hasDistance() ) {
            builder.setCenterLatLng(location);
            builder.setDistanceValue(getDistance());
        } else if (hasCityId()) {
            builder.setCityId(getCityId());
        }

        if (hasCategories()) {
            builder.setCategoryIds(getCategoryIds());
        }

        // Example: priceFrom 0 and priceTo 10000 send no price keys, while priceFrom 500 and
        // priceTo 10000 send both, 500 and 10000.
        if (hasPriceRange()) {
            if( hasPriceFrom() ) {
                builder.setPriceFrom(getPriceFrom());
            }
            if( hasPriceTo()) {
                builder.setPriceTo(getPriceTo());
            }
        }

        // The deals flag is always sent, even when it is false.
        builder.setDealsOnly(isDiscountsOnly());
        return builder.build();
    }
}
