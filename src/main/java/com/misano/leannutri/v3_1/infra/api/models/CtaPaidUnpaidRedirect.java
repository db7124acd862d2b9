/*
 * Holds the paid and unpaid call-to-action redirect strings, which Gson maps to the JSON keys
 * paid_cta_redirect and unpaid_cta_redirect; each getter returns null when its key was absent.
 */
package com.misano.leannutri.v3_1.infra.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CtaPaidUnpaidRedirect {
  @SerializedName("paid_cta_redirect")
  @Expose
  private String paidCtaRedirect;

  @SerializedName("unpaid_cta_redirect")
  @Expose
  private String unpaidCtaRedirect;

  public String getPaidCtaRedirect() {
    return paidCtaRedirect;
  }

  public String getUnpaidCtaRedirect() {
    return unpaidCtaRedirect;
  }

  public void setPaidCtaRedirect(String paidCtaRedirect) {
    this.paidCtaRedirect = paidCtaRedirect;
  }

  public void setUnpaidCtaRedirect(String unpaidCtaRedirect) {
    this.unpaidCtaRedirect = unpaidCtaRedirect;
  }
}
