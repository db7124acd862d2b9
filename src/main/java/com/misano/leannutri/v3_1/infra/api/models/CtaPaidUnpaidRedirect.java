package com.misano.leannutri.v3_1.infra.api.models;

import ig.a_2;
import ig.c_2;

/**
 * Holds two redirect strings, one for the paid case and one for the unpaid case.
 */
public class CtaPaidUnpaidRedirect {
  @c_2("paid_cta_redirect")
  @a_2
  private String paidCtaRedirect;

  @c_2("unpaid_cta_redirect")
  @a_2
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
