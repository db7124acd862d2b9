/*
 * Gson model of one pest entry in a package: its name, category and descriptions, symptoms and
 * images, plus two lists of product combinations: pest control combinations, each holding
 * PestControlCombinationsItem entries, and preventive measure combinations, each pairing a
 * description with its items. The final lists start as null and hold whatever Gson parsed, so
 * callers must handle null when a key is absent.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopPestControl {
  /**
   * The JSON id key fills pestId, which getPestId returns.
   */
  @Expose @SerializedName("id") private Integer pestId;
  @Expose @SerializedName("symptoms") private final List<Symptom> symptoms = null;
  @Expose @SerializedName("pest") private String pest;
  @Expose @SerializedName("pest_category") private String pestCategory;
  @Expose @SerializedName("pest_crop_description") private String pestCropDescription;

  @Expose @SerializedName("pest_control_combinations") private final List<PestControlCombination> pestControlCombinations =
      null;
  /**
   * Preventive measures arrive both as this plain text and as the structured combination list
   * below.
   */
  @Expose @SerializedName("preventive_measures") private String preventiveMeasures;
  @Expose @SerializedName("preventive_measure_pest_control_combinations") private final
      List<PreventiveMeasurePestControlCombination> preventiveMeasurePestControlCombinations = null;
  @Expose @SerializedName("short_description") private String shortDescription;
  @Expose @SerializedName("instruction") private String instruction;
  @Expose @SerializedName("images") private final List<Image> images = null;

  public List<Image> getImages() {
    return images;
  }

  public String getInstruction() {
    return instruction;
  }

  public String getPest() {
    return pest;
  }

  public List<PestControlCombination> getPestControlCombinations() {
    return pestControlCombinations;
  }

  public String getPestCropDescription() {
    return pestCropDescription;
  }

  public Integer getPestId() {
    return pestId;
  }

  public List<PreventiveMeasurePestControlCombination> getPreventiveMeasurePestControlCombinations() {
    return preventiveMeasurePestControlCombinations;
  }

  public String getPreventiveMeasures() {
    return preventiveMeasures;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public List<Symptom> getSymptoms() {
    return symptoms;
  }
}
