/*
 * Immutable Gson body for the /devices/ POST and PUT requests, holding the FCM registration id,
 * device id, active flag and device type.
 */
package com.misano.leannutri.data.model.api.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DevicesRequest {

    @Expose
    @SerializedName("registration_id")
    private final String registrationId;
    @Expose
    @SerializedName("device_id")
    private final String deviceId;
    @Expose
    @SerializedName("active")
    private final Boolean active;
    @Expose
    @SerializedName("type")
    private final String type;

    /**
     * DeviceResponseDataHandler always passes true for active and "android" for type.
     */
    public DevicesRequest(String registrationId, String deviceId, Boolean active, String type) {
        this.registrationId = registrationId;
        this.deviceId = deviceId;
        this.active = active;
        this.type = type;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
