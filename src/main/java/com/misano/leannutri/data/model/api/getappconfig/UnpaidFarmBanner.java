package com.misano.leannutri.data.model.api.getappconfig;

import ig.a_2;
import ig.c_2;

/**
 * One image per language code plus an index; every field starts null.
 */
public class UnpaidFarmBanner {

  @a_2
  @c_2("image_en")
  private String imageEn;
  @a_2
  @c_2("image_hi")
  private String imageHi;
  @a_2
  @c_2("image_kn")
  private String imageKn;
  @a_2
  @c_2("image_mr")
  private String imageMr;
  @a_2
  @c_2("image_te")
  private String imageTe;
  /**
   * Boxed, so a banner without an index gives null and unboxing it throws NullPointerException.
   */
  @a_2
  @c_2("index")
  private Integer index;

  public UnpaidFarmBanner() {
  }

  public String getImageEn() {
    return imageEn;
  }

  public void setImageEn(String imageEn) {
    this.imageEn = imageEn;
  }

  public String getImageHi() {
    return imageHi;
  }

  public void setImageHi(String imageHi) {
    this.imageHi = imageHi;
  }

  public String getImageKn() {
    return imageKn;
  }

  public void setImageKn(String imageKn) {
    this.imageKn = imageKn;
  }

  public String getImageMr() {
    return imageMr;
  }

  public void setImageMr(String imageMr) {
    this.imageMr = imageMr;
  }

  public String getImageTe() {
    return imageTe;
  }

  public void setImageTe(String imageTe) {
    this.imageTe = imageTe;
  }

  public Integer getIndex() {
    return index;
  }

  public void setIndex(Integer index) {
    this.index = index;
  }
}
