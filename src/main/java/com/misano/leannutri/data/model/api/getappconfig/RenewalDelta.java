/*
 * Gson model with the same shape as ExpiryDelta: a Regular and a Subscription under the keys
 * regular and subscription.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenewalDelta {

  @Expose
  @SerializedName("regular")
  private Regular mRegular;
  @Expose
  @SerializedName("subscription")
  private Subscription mSubscription;

}
