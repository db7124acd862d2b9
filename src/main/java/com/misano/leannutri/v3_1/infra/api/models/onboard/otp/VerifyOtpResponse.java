package com.misano.leannutri.v3_1.infra.api.models.onboard.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.data.model.api.verifyotp.User;

/**
 * Answer to a login by OTP: the session key and the verified user.
 */
public class VerifyOtpResponse {
  @Expose
  @SerializedName("key")
  private String key;
  @Expose
  @SerializedName("user")
  private User user;

  public String getKey() {
    return key;
  }

  public User getUser() {
    return user;
  }
}
