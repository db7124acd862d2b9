/*
 * Maps a notifications reply with a status flag, a message and a list of stored weather
 * notifications.
 */
package com.misano.leannutri.data.model.api.getnewnotifications;

import com.misano.leannutri.data.model.db.WeatherNotification;

import java.util.List;

public class GetNewNotificationsResponse {
    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    private Boolean status;
    @com.google.gson.annotations.SerializedName("message")
    @com.google.gson.annotations.Expose
    private String message;

    /**
     * Though final and initialized to null, the list is written by Gson's reflection during
     * parsing.
     */
    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private final List<WeatherNotification> data = null;

}
