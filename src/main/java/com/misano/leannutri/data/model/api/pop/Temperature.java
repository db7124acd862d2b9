/*
 * Gson model pairing a temperature Unit with a TempRange, nested in PopClimaticConditions beside
 * Rainfall.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Temperature {
  @Expose @SerializedName("unit") private Unit unit;
  @Expose @SerializedName("temp_range") private TempRange tempRange;

  public TempRange getTempRange() {
    return tempRange;
  }

  public Unit getUnit() {
    return unit;
  }
}
