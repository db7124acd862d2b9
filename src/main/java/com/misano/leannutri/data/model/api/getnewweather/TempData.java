/*
 * Gson model that pairs a key string with a nested Value object; only the Value has a getter.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TempData {

    @Expose
    @SerializedName("value")
    private Value value;
    @Expose
    @SerializedName("key")
    private String key;

    public Value getValue() {
        return value;
    }
}
