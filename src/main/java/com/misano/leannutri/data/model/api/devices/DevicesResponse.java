/*
 * Gson model for the /devices/ reply, mapping the stored device record's fields.
 */
package com.misano.leannutri.data.model.api.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DevicesResponse {

    @Expose
    @SerializedName("active")
    private Boolean active;
    @Expose
    @SerializedName("date_created")
    private String dateCreated;
    @Expose
    @SerializedName("device_id")
    private String deviceId;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Typed as Object so Gson accepts whatever JSON value arrives here, including null.
     */
    @Expose
    @SerializedName("name")
    private Object name;
    @Expose
    @SerializedName("registration_id")
    private String registrationId;
    @Expose
    @SerializedName("type")
    private String type;

}
