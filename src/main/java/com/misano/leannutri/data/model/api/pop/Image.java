/*
 * Gson model of one image entry; only the image string has a getter, while the id and the untyped
 * detail stay internal.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {
  @Expose @SerializedName("id") private Integer id;
  @Expose @SerializedName("image") private String image;
  @Expose @SerializedName("detail") private Object detail;

  public String getImage() {
    return image;
  }
}
