/*
 * Gson model for the current, max and min temperatures of a forecast entry. Each is a Double that
 * stays null when its JSON key is absent.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Temp {

    @Expose
    @SerializedName("current")
    private Double current;
    @Expose
    @SerializedName("max")
    private Double max;
    @Expose
    @SerializedName("min")
    private Double min;

    public Double getCurrent() {
        return current;
    }

    public Double getMax() {
        return max;
    }

    public Double getMin() {
        return min;
    }

}
