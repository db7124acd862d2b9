/*
 * Maps a reply's status, message and data JSON keys onto fields, with data typed as a list of
 * NotificationType entries.
 */
package com.misano.leannutri.data.model.api.getnotificationtypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNotificationTypeResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private final List<NotificationType> data = null;

}
