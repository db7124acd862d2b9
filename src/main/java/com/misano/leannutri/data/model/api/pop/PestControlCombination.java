/*
 * Gson wrapper for one pest control combination: a single list of PestControlCombinationsItem
 * entries, which is null when the key is missing.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PestControlCombination {
  @Expose @SerializedName("pest_control_combinations_items") private final
      List<PestControlCombinationsItem> pestControlCombinationsItems = null;

  public List<PestControlCombinationsItem> getPestControlCombinationsItems() {
    return pestControlCombinationsItems;
  }
}
