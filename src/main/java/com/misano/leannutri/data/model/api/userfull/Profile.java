/*
 * Carries only the weather advisory notification flag, which Gson reads from its annotated key.
 */
package com.misano.leannutri.data.model.api.userfull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {
    @Expose
    @SerializedName("enable_weather_advisory_notif")
    private Boolean isWeatherNotificationEnabled;
}
