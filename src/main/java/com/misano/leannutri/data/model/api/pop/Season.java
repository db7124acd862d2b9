/*
 * Gson model of a season with a name and a minimum and maximum kept as strings; only the name has
 * a getter.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Season {

  @Expose @SerializedName("minimum") private String minimum;
  @Expose @SerializedName("name") private String name;
  @Expose @SerializedName("maximum") private String maximum;

  public String getName() {
    return name;
  }
}
