package com.misano.leannutri.data.model.api.getnewweather;

import java.util.List;

import w6.a_2;
import w6.c_2;

public class Data {
    @a_2
    @c_2("city")
    private City city;
    @a_2
    @c_2("list")
    private List<WList> WList = null;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("city_data")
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
