package com.misano.leannutri.v3_1.infra.api.models;

import ig.a_2;
import ig.c_2;

import utils.StringHelper;

public class ImageAndRedirectData {
  @c_2("image_en")
  @a_2
  private String imageEn;

  @c_2("image_hi")
  @a_2
  private String imageHi;

  @c_2("image_mr")
  @a_2
  private String imageMr;

  @c_2("paid_redirect")
  @a_2
  private String paidRedirect;

  @c_2("unpaid_redirect")
  @a_2
  private String unpaidRedirect;

  /**
   * Only "en", "hi" and "mr" are matched; other codes, or a matched image that is not set, give
   * null with no fallback to another language. A null language throws.
   */
  public String getImage(String language) {
    switch (language) {
      case "en":
        if (StringHelper.isSet(imageEn)) {
          return imageEn;
        }
        return null;

      case "hi":
        if (StringHelper.isSet(imageHi)) {
          return imageHi;
        }
        return null;

      case "mr":
        if (StringHelper.isSet(imageMr)) {
          return imageMr;
        }
        return null;
    }

    return null;
  }

  public String getPaidRedirect() {
    return paidRedirect;
  }

  public String getUnpaidRedirect() {
    return unpaidRedirect;
  }

  public void setImageEn(String imageEn) {
    this.imageEn = imageEn;
  }

  public void setImageHi(String imageHi) {
    this.imageHi = imageHi;
  }

  public void setImageMr(String imageMr) {
    this.imageMr = imageMr;
  }

  public void setPaidRedirect(String paidRedirect) {
    this.paidRedirect = paidRedirect;
  }

  public void setUnpaidRedirect(String unpaidRedirect) {
    this.unpaidRedirect = unpaidRedirect;
  }
}
