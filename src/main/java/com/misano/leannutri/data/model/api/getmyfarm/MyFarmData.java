/*
 * Gson model of the farm-list response, holding a status flag, a message and a data block; only
 * the data block is read.
 */
package com.misano.leannutri.data.model.api.getmyfarm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyFarmData {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private PreferenceData data;

    public PreferenceData getData() {
        return data;
    }

}
