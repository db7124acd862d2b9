package com.misano.leannutri.data.model.api.getappconfig;

import ig.a_2;
import ig.c_2;

/**
 * Start and end are boxed Integers, so either may be null.
 */
public class Regular {

  @a_2
  @c_2("end")
  private Integer mEnd;
  @a_2
  @c_2("start")
  private Integer mStart;

}
