/*
 * Gson model of one preventive measure option for a pest: a description paired with its
 * PreventiveMeasurePestControlCombinationItem products.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreventiveMeasurePestControlCombination {
  @Expose @SerializedName("preventive_measure_combinations_items") private final
      List<PreventiveMeasurePestControlCombinationItem> preventiveMeasurePestControlCombinationItems =
          null;
  /**
   * Null isn't a compile-time constant, so getDescription sees the value Gson writes reflectively
   * into this final field.
   */
  @Expose @SerializedName("description") private final String description = null;

  public String getDescription() {
    return description;
  }

  public List<PreventiveMeasurePestControlCombinationItem> getPreventiveMeasurePestControlCombinationItems() {
    return preventiveMeasurePestControlCombinationItems;
  }
}
