/*
 * Describes one advert layout from a reply: its id, index, layout name, visibility flag, advert
 * type and refresh settings; only id, visibility and layout have getters.
 */
package com.misano.leannutri.data.model.api.getadvertlayouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLayout {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("index")
    private Integer index;
    @Expose
    @SerializedName("layout")
    private String layout;
    @Expose
    @SerializedName("refresh_type")
    private String refreshType;
    /**
     * Boxed Boolean, so getIsVisible returns null when is_visible is missing, and unboxing it in a
     * condition would throw.
     */
    @Expose
    @SerializedName("is_visible")
    private Boolean isVisible;
    @Expose
    @SerializedName("advert_type")
    private String advertType;
    @Expose
    @SerializedName("refresh_freq")
    private Integer refreshFreq;

    public Integer getId() {
        return id;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public String getLayout() {
        return layout;
    }

}
