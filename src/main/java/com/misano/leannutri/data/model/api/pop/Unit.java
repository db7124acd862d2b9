package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Measuring unit of a practice value; only its symbol is shown next to the numbers.
 */
public class Unit {
  @Expose @SerializedName("symbol") private String symbol;

  public String getSymbol() {
    return symbol;
  }
}
