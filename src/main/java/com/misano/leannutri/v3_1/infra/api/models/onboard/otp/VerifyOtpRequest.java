package com.misano.leannutri.v3_1.infra.api.models.onboard.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for OTP verification that carries a phone number and a password, both serialized
 * and fixed at construction.
 */
public class VerifyOtpRequest {
  @Expose
  @SerializedName("phone_number")
  private final String phoneNumber;
  @Expose
  @SerializedName("password")
  private final String password;

  public VerifyOtpRequest(String phoneNumber_, String password_){
    // Prepends "+91", so the caller passes the bare number: "9876543210" becomes "+919876543210".
    // A null argument gives "+91null".
    phoneNumber="+91"+phoneNumber_;
    password=password_;
  }
}
