package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One company contact, e.g. type "phone" with its value.
 */
@Parcel
public class Contact {

    public long id;
    public String type;
    public String value;

    @Parcel
    public static class Wrapper {
        @SerializedName("Contact") public Contact contact;
    }
}
