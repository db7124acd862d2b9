/*
 * Gson model for the current relative humidity, which is kept as a string rather than a number.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelativeHumidity {

    @Expose
    @SerializedName("current")
    private String current;

    public String getCurrent() {
        return current;
    }
}
