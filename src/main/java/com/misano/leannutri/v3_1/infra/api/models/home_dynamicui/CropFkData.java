package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The crop an inline item refers to: its id and its name.
 */
public class CropFkData {
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("name")
  @Expose
  private String name;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
