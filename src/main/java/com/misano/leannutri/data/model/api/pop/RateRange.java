/*
 * Gson model of a seed rate range used by PopSeedRate; the bounds are Doubles, so fractional rates
 * parse, unlike RainfallRange and TempRange.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateRange {
  @Expose @SerializedName("id") private Integer id;
  @Expose @SerializedName("minimum") private Double minimum;
  @Expose @SerializedName("maximum") private Double maximum;

  public Double getMaximum() {
    return maximum;
  }

  public Double getMinimum() {
    return minimum;
  }
}
