/*
 * Holds a device id for JSON. PushDeviceWrapper nests it under a "PushDevice" key when Gson
 * serializes it.
 */
package ru.galdara.android.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class PushDevice {

    @SerializedName("device_id") public String deviceId;

    public static class PushDeviceWrapper {
        @SerializedName("PushDevice") public PushDevice pushDevice;

        public PushDeviceWrapper(PushDevice pushDevice) {
            this.pushDevice = pushDevice;
        }
    }
}
