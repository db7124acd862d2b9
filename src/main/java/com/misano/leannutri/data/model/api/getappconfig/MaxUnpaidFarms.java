package com.misano.leannutri.data.model.api.getappconfig;

import ig.a_2;
import ig.c_2;

/**
 * Separate Long limits for paid and unpaid users; either may be null.
 */
public class MaxUnpaidFarms {

  @a_2
  @c_2("paid_user")
  private Long mPaidUser;
  @a_2
  @c_2("unpaid_user")
  private Long mUnpaidUser;

}
