/*
 * A plain holder for a product list and an int ticketId, marked with Parceler's @Parcel and
 * converted through BusEvent$$Parcelable.
 */
package ru.galdara.android.app.data.model;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import ru.galdara.android.app.data.model.api.product.Product;

@Parcel
public class BusEvent {

    public List<Product> value = new ArrayList<>();
    public int ticketId;

    public BusEvent() {

    }

    /**
     * Copies the given elements into its own list; a null argument throws NullPointerException.
     */
    public BusEvent(int ticketId, List<Product> value) {
        this.ticketId = ticketId;
        this.value.addAll(value);
    }

    public List<Product> getValue() {
        return value;
    }



}
