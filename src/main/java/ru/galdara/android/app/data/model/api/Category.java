/*
 * Category record read from the server inside {"Category": {...}} wrappers. Equality and hashing
 * use serverId alone, so a copy loaded from the database and one fresh from the server match even
 * when their local ids differ. CategoryListWrapper unwraps a list of such wrappers.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.parceler.Parcel;

/**
 * Gson model, Parceler model and greenDAO entity (CategoryDao). id is the local row key; the
 * server's own id is serverId.
 */
@Parcel
@Entity
public class Category {

    /**
     * Filled from "_id" only when the JSON carries that key; otherwise it stays null until a
     * CategoryDao insert writes the rowid back.
     */
    @Id
    @SerializedName("_id")
    public Long id;

    @SerializedName("id")
    public int serverId;

    public String title;

    public String description;

    @SerializedName("product_count")
    public int productCount;

    public Category() {
    }

    /**
     * Field-by-field copy; the String fields share their instances with the source.
     */
    public Category(Category category) {
        this.id = category.id;
        this.serverId = category.serverId;
        this.title = category.title;
        this.description = category.description;
        this.productCount = category.productCount;
    }

    /**
     * Categories are the same when their server ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return serverId == ((Category) o).serverId;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal serverIds give equal hashes.
        return serverId;
    }

    @Parcel
    public static class CategoryWrapper {
        @SerializedName("Category")
        public Category category;
    }

    public static class CategoryListWrapper {
        @SerializedName("Category")
        public List<CategoryWrapper> categories;

        /**
         * True when the list is present and non-empty, even if it holds only null wrappers, in
         * which case getCategories returns an empty list.
         */
        public boolean hasCategories() {
            return categories != null && !categories.isEmpty();
        }

        /**
         * Skips empty wrappers. Always returns a new, mutable list.
         */
        public List<Category> getCategories() {
            List<Category> result = new ArrayList<>();
            if (categories != null) {
                for (CategoryWrapper wrapper : categories) {
                    if (wrapper != null && wrapper.category != null) {
                        result.add(wrapper.category);
                    }
                }
            }
            return result;
        }
    }
}
