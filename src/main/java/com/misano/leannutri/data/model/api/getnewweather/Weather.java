/*
 * Gson model for the weather object of a forecast entry; only iconUrl has a getter. id is typed
 * Object, so Gson stores whatever JSON value arrives for it.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Weather {

    @Expose
    @SerializedName("current")
    private String current;
    @Expose
    @SerializedName("background_image")
    private String backgroundImage;
    @Expose
    @SerializedName("icon_url")
    private String iconUrl;
    @Expose
    @SerializedName("background_color")
    private String backgroundColor;
    @Expose
    @SerializedName("id")
    private Object id;

    public String getIconUrl() {
        return iconUrl;
    }

}
