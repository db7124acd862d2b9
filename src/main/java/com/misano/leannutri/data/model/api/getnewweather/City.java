/*
 * Gson model for the city object in the weather payload; of its name and id, only the name is
 * exposed through a getter.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("id")
    private Integer id;

    public String getName() {
        return name;
    }
}
