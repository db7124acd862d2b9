/*
 * Gson model of a banner entry with one image string per language key (en, hi, kn, mr and te) plus
 * an integer index. The no-argument constructor and the setters let the object be built and edited
 * in code as well as deserialized.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnpaidFarmBanner {

  @Expose
  @SerializedName("image_en")
  private String imageEn;
  @Expose
  @SerializedName("image_hi")
  private String imageHi;
  @Expose
  @SerializedName("image_kn")
  private String imageKn;
  @Expose
  @SerializedName("image_mr")
  private String imageMr;
  @Expose
  @SerializedName("image_te")
  private String imageTe;
  /**
   * Boxed, so an entry whose JSON lacks index keeps null here, and getIndex returns null rather
   * than zero.
   */
  @Expose
  @SerializedName("index")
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
