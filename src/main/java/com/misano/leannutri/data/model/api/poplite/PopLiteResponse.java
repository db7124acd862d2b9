/*
 * Gson target for the pop list response, with a status flag, a message, a cache-failure flag and
 * the list of PopLite entries; only the data list has a getter.
 */
package com.misano.leannutri.data.model.api.poplite;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopLiteResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("cache_failed")
    private Boolean cacheFailed;
    @Expose
    @SerializedName("data")
    private final List<PopLite> data = null;

    public List<PopLite> getData() {
        return data;
    }
}
