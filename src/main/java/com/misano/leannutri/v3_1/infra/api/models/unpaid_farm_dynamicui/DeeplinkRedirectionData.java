/*
 * Pairs a deeplink string with an integer id, read from and written to JSON under the keys
 * "deeplink" and "id"; plain getters and setters give mutable access.
 */
package com.misano.leannutri.v3_1.infra.api.models.unpaid_farm_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeeplinkRedirectionData {

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Expose
    @SerializedName("deeplink")
    private String deeplink;

    @Expose
    @SerializedName("id")
    private Integer id;
}
