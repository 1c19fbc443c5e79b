/*
 * Response that Gson reads, where Wrapper unwraps the nested object holding the redirect address.
 */
package ru.galdara.android.app.data.model.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PlatronResponseModel {
    @SerializedName("redirectUrl")
    String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public static class Wrapper {
        @SerializedName("Platron")
        PlatronResponseModel response;

        /**
         * Call this before getRedirectUrl, because that getter dereferences response and throws if
         * the key was absent. An empty address also counts as invalid.
         */
        public boolean valid() {
            return response != null && !TextUtils.isEmpty(response.getRedirectUrl());
        }

        public String getRedirectUrl() {
            return response.getRedirectUrl();
        }
    }

}
