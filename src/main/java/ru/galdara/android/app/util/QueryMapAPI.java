package ru.galdara.android.app.util;

/**
 * Setters shared by the query map builders; each returns the builder for chaining.
 */
public interface QueryMapAPI<T> {

    T setPageValue(String pageValue);

    T setPerPageValue(String perPageValue);

    T setFilterQueryValue(String filterQueryValue);
}
