/*
 * Gson model for the value inside temp_data. current is a string while max and min are integers,
 * and only current and temperatureString have getters.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value {

    @Expose
    @SerializedName("current")
    private String current;
    @Expose
    @SerializedName("max")
    private Integer max;
    @Expose
    @SerializedName("min")
    private Integer min;
    @Expose
    @SerializedName("temperature_string")
    private String temperatureString;

    public String getCurrent() {
        return current;
    }

    public String getTemperatureString() {
        return temperatureString;
    }

}
