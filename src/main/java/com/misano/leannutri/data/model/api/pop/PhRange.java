/*
 * Gson model of a pH range with Double minimum and maximum; either bound is null if the response
 * omits it.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhRange {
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
