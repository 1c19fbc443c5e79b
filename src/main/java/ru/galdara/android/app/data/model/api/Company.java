/*
 * Holds a company record that Gson fills from JSON, with SerializedName mapping snake_case keys to
 * fields, and that Parceler marks for copying into a Parcel.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Company {

    @SerializedName("updater_id")
    public long updaterId;

    @SerializedName("creator_id")
    public long creatorId;

    public String description;

    @SerializedName("mindiscount")
    public String minDiscount;

    public long id;

    @SerializedName("city_id")
    public String cityId;

    public String title;

    public User.UserWrapper user;

    public long version;

    public List<Contact.Wrapper> contacts;

    @Parcel
    public static class CompanyWrapper {
        /**
         * The company is read from the JSON key Company.
         */
        @SerializedName("Company")
        public Company company;



        /**
         * Requires company to be non-null; returns true only when both the user wrapper and the
         * user inside it are present.
         */
        public boolean hasUser() {
            return !(company.user == null || company.user.user == null);
        }
    }
}
