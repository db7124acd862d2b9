/*
 * Gson model of one product line in a preventive measure combination: PesticidePacking, quantity
 * with a Unit, usage text and a wrapped Instruction.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreventiveMeasurePestControlCombinationItem {
  @Expose @SerializedName("id") private Integer id;
  @Expose @SerializedName("instruction") private Instruction instruction;
  /**
   * The field is named for the preventive measure combination but reads the
   * pest_control_combination key, the same key PestControlCombinationsItem uses; it has no getter.
   */
  @Expose @SerializedName("pest_control_combination") private Integer
      preventiveMeasureCombination;
  @Expose @SerializedName("pesticide_packing") private PesticidePacking pesticidePacking;
  @Expose @SerializedName("quantity") private Double quantity;
  @Expose @SerializedName("unit") private Unit unit;
  @Expose @SerializedName("usage") private String usage;

  public Instruction getInstruction() {
    return instruction;
  }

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
