/*
 * Gson-mapped root of the dynamic home payload: an id, the HomePageDUSection list under
 * "sections", and the weather object under "weather_data", each exposed through plain getters and
 * setters.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePageDynamicUIEntity {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("sections")
    @Expose
    private List<HomePageDUSection> sections;
    @SerializedName("weather_data")
    @Expose
    private WeatherDUData weatherDuData;

    /**
     * Only id and sections are set here, so weatherDuData stays null until setWeatherDuData or
     * Gson fills it.
     */
    public HomePageDynamicUIEntity(Integer id, List<HomePageDUSection> sections) {
        this.id = id;
        this.sections = sections;
    }

    public Integer getId() {
        return id;
    }

    public List<HomePageDUSection> getSections() {
        return sections;
    }

    public WeatherDUData getWeatherDuData() {
        return weatherDuData;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSections(List<HomePageDUSection> sections) {
        this.sections = sections;
    }

    public void setWeatherDuData(WeatherDUData weatherDuData) {
        this.weatherDuData = weatherDuData;
    }
}
