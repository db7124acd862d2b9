/*
 * One platform entry in an advert's targeting, holding just an id and a name, with no getters.
 */
package com.misano.leannutri.data.model.api.getadvertsforlayout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Platform {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;

}
