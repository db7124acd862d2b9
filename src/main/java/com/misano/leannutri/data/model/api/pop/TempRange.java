/*
 * Gson model of a temperature range with Integer bounds, nested in Temperature; JSON numbers with
 * a fractional part fail to parse here.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TempRange {
  @Expose @SerializedName("id") private Integer id;
  @Expose @SerializedName("minimum") private Integer minimum;
  @Expose @SerializedName("maximum") private Integer maximum;

  public Integer getMaximum() {
    return maximum;
  }

  public Integer getMinimum() {
    return minimum;
  }
}
