/*
 * Gson model of an image string and its detail text, with no getters.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thumbnail {
  @Expose @SerializedName("image") private String image;
  @Expose @SerializedName("detail") private String detail;
}
