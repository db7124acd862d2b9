package com.misano.leannutri.v3_1.infra.api.models.onboard.location;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One address part read from JSON: its long_name and the list of type strings that classify it.
 * Callers pick a component by checking that list.
 */
public class AddressComponent {
  @Expose
  @SerializedName("long_name")
  private String longName;
  @Expose
  @SerializedName("types")
  private List<String> types;

  public String getLongName() {
    return longName;
  }

  public List<String> getTypes() {
    return types;
  }
}
