/*
 * Holds display settings parsed from a meta_data object: a background image, a border color, and
 * call-to-action text with its color, all as raw strings. Nothing is parsed or checked here, so
 * color strings reach callers exactly as sent, and an absent key makes its getter return null.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaidPlanMetaData {
  @SerializedName("background_image")
  @Expose
  private String backgroundImage;
  @SerializedName("border_color")
  @Expose
  private String borderColor;
  @SerializedName("cta_text")
  @Expose
  private String ctaText;
  @SerializedName("cta_text_color")
  @Expose
  private String ctaTextColor;

  public String getBackgroundImage() {
    return backgroundImage;
  }

  public String getBorderColor() {
    return borderColor;
  }

  public String getCtaText() {
    return ctaText;
  }

  public String getCtaTextColor() {
    return ctaTextColor;
  }

  public void setBackgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  public void setBorderColor(String borderColor) {
    this.borderColor = borderColor;
  }

  public void setCtaText(String ctaText) {
    this.ctaText = ctaText;
  }

  public void setCtaTextColor(String ctaTextColor) {
    this.ctaTextColor = ctaTextColor;
  }
}
