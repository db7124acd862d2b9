/*
 * Gson model pairing a rainfall Unit with a RainfallRange of integer minimum and maximum, nested
 * in PopClimaticConditions.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rainfall {
  @Expose @SerializedName("unit") private Unit unit;
  @Expose @SerializedName("rainfall_range") private RainfallRange rainfallRange;

  public RainfallRange getRainfallRange() {
    return rainfallRange;
  }

  public Unit getUnit() {
    return unit;
  }
}
