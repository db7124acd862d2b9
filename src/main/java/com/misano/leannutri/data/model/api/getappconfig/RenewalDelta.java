package com.misano.leannutri.data.model.api.getappconfig;

import ig.a_2;
import ig.c_2;

/**
 * Same shape as ExpiryDelta, with a Regular and a Subscription window.
 */
public class RenewalDelta {

  @a_2
  @c_2("regular")
  private Regular mRegular;
  @a_2
  @c_2("subscription")
  private Subscription mSubscription;

}
