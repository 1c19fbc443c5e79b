package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class User {

    public long id;
    public String username;
    public String password;
    @SerializedName("password_confirm") public String passwordConfirm;
    @SerializedName("first_name") public String firstName;
    @SerializedName("middle_name") public String middleName;
    @SerializedName("last_name") public String lastName;
    @SerializedName("birth_date") public String birthDate;
    @SerializedName("city_id") public String cityId;
    @SerializedName("phone_number") public String phoneNumber;
    @SerializedName("social_service") public String socialService;
    @SerializedName("social_id") public String socialId;
    public String scope;
    public Profile.ProfileWrapper profile;

    public User() {
    }

    /**
     * The generated Parcelables read username first, then password, into this constructor.
     */
    @ParcelConstructor
    public User(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public RegisterWrapper toRegisterWrapper() {
        return new RegisterWrapper(this);
    }

    /**
     * Matches a JSON object whose only key is "User".
     */
    @Parcel
    public static class UserWrapper {
        @SerializedName("User") public User user;
    }

    /**
     * Registration body, {"Register": {...}}; the server keys its field errors the same way.
     */
    public static class RegisterWrapper {
        @SerializedName("Register") public User user;

        public RegisterWrapper(User user) {
            this.user = user;
        }
    }
}
