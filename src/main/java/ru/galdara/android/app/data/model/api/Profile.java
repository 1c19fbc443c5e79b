/*
 * Profile data is read and written by Gson under snake_case JSON keys, and the Parceler annotation
 * lets it be parceled. toWrapper nests the profile under a "Profile" key through ProfileWrapper.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Profile {

    @SerializedName("username") public String username;
    @SerializedName("first_name") public String firstName;
    @SerializedName("last_name") public String lastName;
    @SerializedName("middle_name") public String middleName;
    @SerializedName("birth_date") public String birthDate;
    @SerializedName("city_id") public String cityId;
    @SerializedName("phone_number") public String phoneNumber;
    @SerializedName("agent_link") public String agentLink;
    @SerializedName("owner_link") public String ownerLink;
    @SerializedName("created_at") public String createdAt;
    @SerializedName("updated_at") public String updatedAt;

    /**
     * Wraps this instance itself, not a copy, so later changes to this Profile show in the
     * wrapper.
     */
    public ProfileWrapper toWrapper() {
        return new ProfileWrapper(this);
    }

    @Parcel
    public static class ProfileWrapper {
        @SerializedName("Profile") public Profile profile;

        /**
         * Parceler rebuilds the wrapper through this constructor, passing the already-read
         * profile, which may be null.
         */
        @ParcelConstructor
        public ProfileWrapper(Profile profile) {
            this.profile = profile;
        }
    }
}
