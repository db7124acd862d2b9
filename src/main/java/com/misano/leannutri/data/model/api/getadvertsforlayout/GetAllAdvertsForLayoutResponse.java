/*
 * Top-level reply for a layout's adverts: getData returns the Data wrapper holding them, while
 * status and message have no getters.
 */
package com.misano.leannutri.data.model.api.getadvertsforlayout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllAdvertsForLayoutResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
