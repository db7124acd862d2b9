package com.misano.leannutri.data.model.api.userfull;

import json.Exposed;
import json.ApiField;

/**
 * Only the weather advisory flag is mapped, and it has no accessors.
 */
public class Profile {
    @Exposed
    @ApiField("enable_weather_advisory_notif")
    private Boolean isWeatherNotificationEnabled;
}
