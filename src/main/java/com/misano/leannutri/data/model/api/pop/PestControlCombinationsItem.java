/*
 * Gson model of one product line within a pest control combination: the PesticidePacking to use,
 * its quantity with a Unit, and a usage text.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PestControlCombinationsItem {
  @Expose @SerializedName("id") private Integer id;
  /**
   * Numeric id of the parent combination as the API sends it; neither this nor id has a getter.
   */
  @Expose @SerializedName("pest_control_combination") private Integer
      pestControlCombination;
  @Expose @SerializedName("pesticide_packing") private PesticidePacking pesticidePacking;
  @Expose @SerializedName("quantity") private Double quantity;
  @Expose @SerializedName("unit") private Unit unit;
  @Expose @SerializedName("usage") private String usage;

  public PesticidePacking getPesticidePacking() {
    return pesticidePacking;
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
