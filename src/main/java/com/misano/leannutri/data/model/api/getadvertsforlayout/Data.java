/*
 * Wraps the all_adverts array of a layout reply; getAllAdverts returns that list, which can be
 * null.
 */
package com.misano.leannutri.data.model.api.getadvertsforlayout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("all_adverts")
    private final List<AllAdvert> allAdverts = null;

    public List<AllAdvert> getAllAdverts() {
        return allAdverts;
    }
}
