/*
 * Wraps the reply listing advert layouts: the data array is exposed through getAddLayouts, while
 * status and message are parsed but have no getters.
 */
package com.misano.leannutri.data.model.api.getadvertlayouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllAdvertLayoutsResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private final List<AddLayout> data = null;

    public List<AddLayout> getAddLayouts() {
        return data;
    }

}
