/*
 * Holds one order with its price, payment, items and status. @SerializedName maps JSON keys for
 * Gson, and @Parcel lets Order$$Parcelable move it through a Parcel. The helper methods read the
 * items list, and each treats a null or empty list in its own way.
 */
package ru.galdara.android.app.data.model.api;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

import ru.galdara.android.app.data.model.api.product.ProductItem;

/**
 * Order model class
 */
@Parcel
public class Order {

    public long id;
    @SerializedName("created_at")
    public Date createdAt;
    @SerializedName("total_price")
    public Price.PriceWrapper totalPrice;
    public Payment.Wrapper payment;
    public List<ProductItem.Wrapper> items;
    @SerializedName("items_count")
    public int itemsCount;
    public Status status;

    /**
     * Sums count over all items. A null items list is replaced by an empty ArrayList, so the
     * result is 0 and items is no longer null afterwards. For example, items with counts 2 and 3
     * give 5.
     */
    public int getTotalCount() {
        int result = 0;
        if (items == null) {
            items = new ArrayList<>();
        }
        for (ProductItem.Wrapper wrapper : items) {
            result += wrapper.productItem.count;
        }
        return result;
    }

    /**
     * Follows items[0].productItem.product.product and returns null at the first missing link,
     * including a null or empty items list. Unlike getTotalCount, it leaves items untouched.
     */
    @Nullable
    public ru.galdara.android.app.data.model.api.product.Product getFirstProduct() {
        ru.galdara.android.app.data.model.api.product.Product firstProduct = null;
        if (items != null && !items.isEmpty()) {
            ProductItem.Wrapper firstItem = items.get(0);
            if (firstItem != null && firstItem.productItem != null && firstItem.productItem.product != null) {
                firstProduct = firstItem.productItem.product.product;
            }
        }
        return firstProduct;
    }

    /**
     * Makes the same checks as getFirstProduct but stops one level earlier, at the ProductItem.
     */
    @Nullable
    public ProductItem getFirstProductItem() {
        ProductItem firstProductItem = null;
        if (items != null && !items.isEmpty()) {
            ProductItem.Wrapper firstItem = items.get(0);
            if (firstItem != null && firstItem.productItem != null) {
                firstProductItem = firstItem.productItem;
            }
        }
        return firstProductItem;
    }

    public enum Status {
        @SerializedName("new")
        NEW,
        @SerializedName("in_process")
        IN_PROGRESS,
        @SerializedName("waiting")
        WAITING,
        @SerializedName("failed")
        FAILED,
        @SerializedName("removed")
        REMOVED,
        @SerializedName("closed")
        CLOSED,
        @SerializedName("canceled")
        CANCELED,
        @SerializedName("payed")
        PAID,
    }

    /**
     * Maps a response whose "Order" key holds a list of Order.Wrapper objects.
     */
    public class ListWrapper {

        @SerializedName("Order")
        public List<Order.Wrapper> orders;

        public boolean hasOrders() {
            return orders != null && !orders.isEmpty();
        }

        /**
         * Returns an immutable empty list when there are no wrappers. Otherwise it returns a new
         * list of each wrapper's order, with null orders kept as they are.
         */
        public List<Order> getOrders() {
            if (!hasOrders()) {
                return Collections.emptyList();
            }
            final List<Order> ordersList = new ArrayList<>();
            for (Order.Wrapper wrapper : this.orders) {
                ordersList.add(wrapper.order);
            }
            return ordersList;
        }
    }

    public class Wrapper {

        @SerializedName("Order")
        public Order order;
    }

    /**
     * Holds int constants for WEBMONEY and PLATRON. With SOURCE retention the annotation is not
     * kept in class files, so it cannot be read by reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

        int WEBMONEY = 0;
        int PLATRON = 1;
    }
}
