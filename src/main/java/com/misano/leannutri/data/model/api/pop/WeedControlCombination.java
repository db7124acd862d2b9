/*
 * Gson wrapper for one weed control combination: a list of WeedControlCombinationsItem entries,
 * which is null when the response omits the key.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeedControlCombination {
  @Expose @SerializedName("weed_control_combinations_items") private final
      List<WeedControlCombinationsItem> weedControlCombinationsItems = null;

  public List<WeedControlCombinationsItem> getWeedControlCombinationsItems() {
    return weedControlCombinationsItems;
  }
}
