/*
 * Holds weather details that Gson parses from JSON keys such as "current_weather" and
 * "weather_category", as five plain strings with getters and setters and no logic of their own.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherDUData {

  /**
   * Any key missing from the JSON leaves its field null, and the getters return that null
   * unchanged, so callers check each value before use.
   */
  @SerializedName("background_image")
  @Expose
  private String backgroundImage;

  @SerializedName("current_weather")
  @Expose
  private String currentWeather;

  /**
   * A single string here, unlike the key-ordered icon map in SectionUIItem.
   */
  @SerializedName("icon")
  @Expose
  private String icon;

  @SerializedName("weather_category")
  @Expose
  private String weatherCategory;

  @SerializedName("weather_description")
  @Expose
  private String weatherDescription;

  public String getBackgroundImage() {
    return backgroundImage;
  }

  public String getCurrentWeather() {
    return currentWeather;
  }

  public String getIcon() {
    return icon;
  }

  public String getWeatherCategory() {
    return weatherCategory;
  }

  public String getWeatherDescription() {
    return weatherDescription;
  }

  public void setBackgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  public void setCurrentWeather(String currentWeather) {
    this.currentWeather = currentWeather;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setWeatherCategory(String weatherCategory) {
    this.weatherCategory = weatherCategory;
  }

  public void setWeatherDescription(String weatherDescription) {
    this.weatherDescription = weatherDescription;
  }
}
