/*
 * Carries a username, serialized by Gson under the field name itself. toWrapper nests this same
 * instance under a "User" key.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class RecoverUser {

    public String username;

    public Wrapper toWrapper() {
        return new Wrapper(this);
    }

    public static class Wrapper {
        @SerializedName("User") public RecoverUser user;

        public Wrapper(RecoverUser user) {
            this.user = user;
        }
    }
}
