/*
 * Gson model of one herbicide line in a weed control combination: the herbicide name, a Double
 * quantity with its Unit, and usage text; every field has a getter.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeedControlCombinationsItem {
  @Expose @SerializedName("quantity") private Double quantity;
  @Expose @SerializedName("unit") private Unit unit;
  @Expose @SerializedName("usage") private String usage;
  @Expose @SerializedName("herbicide") private String herbicide;

  public String getHerbicide() {
    return herbicide;
  }

  public Double getQuantity() {
    return quantity;
  }

  public Unit getUnit() {
    return unit;
  }

  public String getUsage() {
    return usage;
  }
}
