/*
 * Carries a pop id and its deeplink, mapped to the JSON keys pop_id and pop_deeplink; the getters
 * and setters read and replace the fields directly with no checks.
 */
package com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopData {

    public String getPopDeeplink() {
        return popDeeplink;
    }

    public void setPopDeeplink(String popDeeplink) {
        this.popDeeplink = popDeeplink;
    }

    public Integer getPopId() {
        return popId;
    }

    public void setPopId(Integer popId) {
        this.popId = popId;
    }

    @Expose
    @SerializedName("pop_deeplink")
    private String popDeeplink;

    @Expose
    @SerializedName("pop_id")
    private Integer popId;
}
