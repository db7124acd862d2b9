package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One symptom of a pest; its instruction text is joined into the schedule's symptoms.
 */
public class Symptom {
  @Expose @SerializedName("instruction") private String instruction;

  public String getInstruction() {
    return instruction;
  }
}
