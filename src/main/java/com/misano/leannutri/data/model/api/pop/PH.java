/*
 * Gson model of soil pH: a result string plus a PhRange of minimum and maximum, nested under
 * PopSoilCharacteristics.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PH {
  @Expose @SerializedName("result") private String result;
  @Expose @SerializedName("ph_range") private PhRange phRange;

  public PhRange getPhRange() {
    return phRange;
  }

  public String getResult() {
    return result;
  }
}
