package com.misano.leannutri.data.model.api.getappconfig;

import ig.a_2;
import ig.c_2;

/**
 * Holds one Regular and one Subscription window; both stay null until populated.
 */
public class ExpiryDelta {

  @a_2
  @c_2("regular")
  private Regular mRegular;
  @a_2
  @c_2("subscription")
  private Subscription mSubscription;

}
