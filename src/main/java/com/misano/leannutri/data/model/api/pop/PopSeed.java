/*
 * Gson model of one seed variety recommended in a package: name, image, duration, special
 * character, yield value as text and a list of Season entries.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopSeed {

  @Expose @SerializedName("image") private String image;
  @Expose @SerializedName("name") private String name;
  @Expose @SerializedName("duration") private Double duration;
  @Expose @SerializedName("special_character") private String specialCharacter;
  @Expose @SerializedName("yield_value") private String yieldValue;
  /**
   * Though final and set to null, the list still receives Gson's parsed value and stays null only
   * when the key is missing.
   */
  @Expose @SerializedName("seasons") private final List<Season> seasons = null;

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public Double getDuration() {
    return duration;
  }

  public String getSpecialCharacter() {
    return specialCharacter;
  }

  public String getYieldValue() {
    return yieldValue;
  }

  public List<Season> getSeasons() {
    return seasons;
  }
}
