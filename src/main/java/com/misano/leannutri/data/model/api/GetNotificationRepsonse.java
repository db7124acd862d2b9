/*
 * Gson model for a notification API reply, mapping status, message and a single
 * DynamicNotification under "data"; only the notification has an accessor.
 */
package com.misano.leannutri.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.data.model.db.DynamicNotification;

public class GetNotificationRepsonse {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private DynamicNotification dynamicNotification;

    public DynamicNotification getDynamicNotification() {
        return dynamicNotification;
    }
}
