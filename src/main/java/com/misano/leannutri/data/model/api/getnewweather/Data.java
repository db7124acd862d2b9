/*
 * Gson model for the weather payload: the city, the forecast entries read from the JSON key list,
 * a message and the city_data string. The message and the entry list can also be replaced through
 * setters.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("city")
    private City city;
    /**
     * Null unless the JSON carries a list key or setWList is called, so callers of getWList must
     * handle null.
     */
    @Expose
    @SerializedName("list")
    private List<WList> WList = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("city_data")
    private String cityData;

    public City getCity() {
        return city;
    }

    public String getCityData() {
        return cityData;
    }

    public String getMessage() {
        return message;
    }

    public List<WList> getWList() {
        return WList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWList(List<WList> WList) {
        this.WList = WList;
    }
}
