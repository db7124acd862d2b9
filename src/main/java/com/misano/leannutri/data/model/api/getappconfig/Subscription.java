/*
 * Mutable integer start and end pair, filled by Gson from the keys start and end and also settable
 * in code; because the fields are boxed, unset values stay null.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {

  @Expose
  @SerializedName("end")
  private Integer mEnd;
  @Expose
  @SerializedName("start")
  private Integer mStart;

  public Integer getEnd() {
    return mEnd;
  }

  public Integer getStart() {
    return mStart;
  }

  public void setEnd(Integer end) {
    this.mEnd = end;
  }

  public void setStart(Integer start) {
    this.mStart = start;
  }
}
