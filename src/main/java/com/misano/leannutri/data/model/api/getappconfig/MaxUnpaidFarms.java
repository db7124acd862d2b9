/*
 * Gson model holding two boxed Long counts read from the keys paid_user and unpaid_user.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaxUnpaidFarms {

  @Expose
  @SerializedName("paid_user")
  private Long mPaidUser;
  @Expose
  @SerializedName("unpaid_user")
  private Long mUnpaidUser;

}
