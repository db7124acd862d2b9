/*
 * Gson model of irrigation type, image strings and instruction text; neither it nor
 * PackageOfPractice offers a getter for these values.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopWateringFrequency {
  @Expose @SerializedName("irrigation_type") private String irrigationType;
  @Expose @SerializedName("images") private final List<String> images = null;
  @Expose @SerializedName("instruction") private String instruction;
}
