/*
 * Gson model of a weed control step: method, time of application, a delta, an image and a list of
 * WeedControlCombination entries, each holding herbicide items.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopWeedControl {
  @Expose @SerializedName("image") private String image;
  @Expose @SerializedName("method") private String method;
  @Expose @SerializedName("time_of_application") private String timeOfApplication;
  /**
   * The delta and the image are parsed but have no getters here.
   */
  @Expose @SerializedName("delta") private Integer delta;
  @Expose @SerializedName("weed_control_combinations") private final List<WeedControlCombination> weedControlCombinations =
      null;

  public String getMethod() {
    return method;
  }

  public String getTimeOfApplication() {
    return timeOfApplication;
  }

  public List<WeedControlCombination> getWeedControlCombinations() {
    return weedControlCombinations;
  }
}
