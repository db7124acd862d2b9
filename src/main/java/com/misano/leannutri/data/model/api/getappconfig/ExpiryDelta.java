/*
 * Gson model nesting a Regular and a Subscription, each an integer start and end pair, under the
 * keys regular and subscription.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpiryDelta {

  @Expose
  @SerializedName("regular")
  private Regular mRegular;
  @Expose
  @SerializedName("subscription")
  private Subscription mSubscription;

}
