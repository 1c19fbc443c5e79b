/*
 * Request body that Gson serializes with the success and failure redirect addresses, both
 * defaulting to the class constants. Wrapper nests the model under the single key named by its
 * SerializedName annotation. Its no-argument constructor fills in a default model, so the body
 * holds one unless the other constructor or setRequest passes null.
 */
package ru.galdara.android.app.data.model.api;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PlatronRequestModel {

    public static final String SUCCESS_URL = "http://platron.ru/success";
    public static final String FAILURE_URL = "http://platron.ru/failure";

    /**
     * The field initialisers run for every instance built with the default constructor, so callers
     * only need to set the address they want to change.
     */
    @SerializedName("successUrl")
    String successUrl = SUCCESS_URL;

    @SerializedName("failureUrl")
    String failureUrl = FAILURE_URL;

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(@NonNull String successUrl) {
        this.successUrl = successUrl;
    }

    public String getFailureUrl() {
        return failureUrl;
    }

    public void setFailureUrl(@NonNull String failureUrl) {
        this.failureUrl = failureUrl;
    }

    public static class Wrapper {
        @SerializedName("Platron")
        PlatronRequestModel request;

        public PlatronRequestModel getRequest() {
            return request;
        }

        /**
         * Because this constructor creates a model, a request sent with new Wrapper() carries both
         * default addresses.
         */
        public Wrapper() {
            request = new PlatronRequestModel();
        }

        public Wrapper(PlatronRequestModel request) {
            this.request = request;
        }

        public void setRequest(PlatronRequestModel request) {
            this.request = request;
        }
    }
}
