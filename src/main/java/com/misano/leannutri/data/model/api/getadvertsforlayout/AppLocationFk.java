/*
 * Parsed app location of an advert, with id, index, layout and visibility; it has no getters, so
 * no code outside the class reads these fields directly.
 */
package com.misano.leannutri.data.model.api.getadvertsforlayout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppLocationFk {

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
    @SerializedName("is_visible")
    private Boolean isVisible;

}
