package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import w6.a_2;
import w6.c_2;

/**
 * Display values kept as the raw strings given: nothing here parses the colors or checks the
 * image, and any of them may be null.
 */
public class PaidPlanMetaData {
  @c_2("background_image")
  @a_2
  private String backgroundImage;
  @c_2("border_color")
  @a_2
  private String borderColor;
  @c_2("cta_text")
  @a_2
  private String ctaText;
  @c_2("cta_text_color")
  @a_2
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
