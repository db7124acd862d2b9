/*
 * Gson target for the response envelope, mapping "message" to a String and "data" to the list of
 * UnTorriVioDynamicUIItem blocks.
 */
package com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnTorriVioDynamicUIResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<UnTorriVioDynamicUIItem> data;

    /**
     * Returns the stored list itself, or null when the JSON had no "data" key; the items'
     * compareTo puts it in index order.
     */
    public List<UnTorriVioDynamicUIItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<UnTorriVioDynamicUIItem> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
