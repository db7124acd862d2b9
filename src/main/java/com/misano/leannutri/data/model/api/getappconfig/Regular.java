/*
 * Gson model of an integer start and end pair, filled from the JSON keys start and end.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Regular {

  @Expose
  @SerializedName("end")
  private Integer mEnd;
  @Expose
  @SerializedName("start")
  private Integer mStart;

}
