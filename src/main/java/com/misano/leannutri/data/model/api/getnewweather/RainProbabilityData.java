/*
 * Gson model for rain probability as a key and value pair. Both are strings, and each is returned
 * unchanged by its getter.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RainProbabilityData {
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
