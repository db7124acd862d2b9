/*
 * Gson wrapper holding a single instruction string, read by
 * PreventiveMeasurePestControlCombinationItem through getInstruction.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Instruction {
  @Expose @SerializedName("instruction") private String instruction;

  public String getInstruction() {
    return instruction;
  }
}
