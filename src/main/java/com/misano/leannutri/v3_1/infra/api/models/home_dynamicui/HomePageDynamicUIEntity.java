package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import java.util.List;

import w6.a_2;
import w6.c_2;

/**
 * This is the top-level home-page payload: an id, the list of sections and weather data.
 */
public class HomePageDynamicUIEntity {
    @c_2("id")
    @a_2
    private Integer id;
    @c_2("sections")
    @a_2
    private List<HomePageDUSection> sections;
    @c_2("weather_data")
    @a_2
    private WeatherDUData weatherDuData;

    /**
     * The constructor sets only id and sections. weatherDuData stays null until setWeatherDuData
     * is called.
     */
    public HomePageDynamicUIEntity(Integer id, List<HomePageDUSection> sections) {
        this.id = id;
        this.sections = sections;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The stored list is returned as-is, not sorted or copied. Callers that need section order
     * must sort it by order themselves.
     */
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
