/*
 * Gson-mapped holder of one image string for each of the codes en, hi and mr, plus paid and unpaid
 * redirect strings; getImage picks the image for a given language code.
 */
package com.misano.leannutri.v3_1.infra.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.misano.leannutri.v3_1.utils.StringUtils;

public class ImageAndRedirectData {
  @SerializedName("image_en")
  @Expose
  private String imageEn;

  @SerializedName("image_hi")
  @Expose
  private String imageHi;

  @SerializedName("image_mr")
  @Expose
  private String imageMr;

  @SerializedName("paid_redirect")
  @Expose
  private String paidRedirect;

  @SerializedName("unpaid_redirect")
  @Expose
  private String unpaidRedirect;

  /**
   * Returns the image for en, hi or mr only when StringUtils finds it non-blank. A blank value or
   * any other code gives null with no fallback, so getImage("hi") returns null when imageHi is
   * empty, even if imageEn is set. A null language throws NullPointerException from the String
   * switch.
   */
  public String getImage(String language) {
    switch (language) {
      case "en":
        if (StringUtils.isNotBlank(imageEn)) {
          return imageEn;
        }
        return null;

      case "hi":
        if (StringUtils.isNotBlank(imageHi)) {
          return imageHi;
        }
        return null;

      case "mr":
        if (StringUtils.isNotBlank(imageMr)) {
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
