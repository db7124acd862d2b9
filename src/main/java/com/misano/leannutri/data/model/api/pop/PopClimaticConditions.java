/*
 * Gson model of the climate block of a package: a climate label, an image, and Temperature and
 * Rainfall objects that each pair a Unit with a minimum to maximum range.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopClimaticConditions {
  @Expose @SerializedName("temperature") private Temperature temperature;
  @Expose @SerializedName("rainfall") private Rainfall rainfall;
  @Expose @SerializedName("image") private String image;
  @Expose @SerializedName("climate") private String climate;

  public String getClimate() {
    return climate;
  }

  public Rainfall getRainfall() {
    return rainfall;
  }

  public Temperature getTemperature() {
    return temperature;
  }
}
