/*
 * Gson model of soil needs: soil type text and a PH object with result and range; the image has no
 * getter.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopSoilCharacteristics {
  @Expose @SerializedName("image") private String image;
  @Expose @SerializedName("pH") private PH pH;
  @Expose @SerializedName("soil_type") private String soilType;

  public PH getPH() {
    return pH;
  }

  public String getSoilType() {
    return soilType;
  }
}
