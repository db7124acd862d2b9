package com.misano.leannutri.data.model.api.getappconfig;

import ig.a_2;
import ig.c_2;

/**
 * Start and end are boxed, so getters may return null and setters accept it.
 */
public class Subscription {

  @a_2
  @c_2("end")
  private Integer mEnd;
  @a_2
  @c_2("start")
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
