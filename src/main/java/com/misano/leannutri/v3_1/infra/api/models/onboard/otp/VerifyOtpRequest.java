package com.misano.leannutri.v3_1.infra.api.models.onboard.otp;

import w6.CancelOrderViewModel;
import w6.JsonName;

public class VerifyOtpRequest {
  @CancelOrderViewModel
  @JsonName("phone_number")
  private final String phoneNumber;
  @CancelOrderViewModel
  @JsonName("password")
  private final String password;

  /**
   * The constructor always prepends "+91", so callers pass the number without it; an already
   * prefixed number gets it twice.
   */
  public VerifyOtpRequest(String phoneNumber_, String password_){
    phoneNumber="+91"+phoneNumber_;
    password=password_;
  }
}
