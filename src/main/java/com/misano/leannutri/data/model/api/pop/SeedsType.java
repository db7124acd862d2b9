/*
 * Gson wrapper for a seed type string, shared by PopSeedRate and PopSpacing.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeedsType {
  @Expose @SerializedName("seed_type") private String seedType;

  public String getSeedType() {
    return seedType;
  }
}
