package com.misano.leannutri.data.model.api.getlocationdetection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A detected state, district or taluka: its name and its id, kept as text and parsed as a number
 * by the callers.
 */
public class GeoLocation {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("id")
    @Expose
    private String id;

    public GeoLocation(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
