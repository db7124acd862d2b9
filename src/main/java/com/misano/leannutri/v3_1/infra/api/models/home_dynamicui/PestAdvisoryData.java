package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import w6.a_2;
import w6.c_2;

public class PestAdvisoryData {

  /**
   * icon, subTitle, title and viewType carry no c_2 or a_2 annotation and start as null. In this
   * class they change only through their setters.
   */
  private String icon = null;
  /**
   * The annotation value is "images" in the plural, but the field holds a single String named
   * image.
   */
  @c_2("images")
  @a_2
  private String image;
  @c_2("pest")
  @a_2
  private String pest;
  @c_2("pest_control_id")
  @a_2
  private String pestControlId;
  @c_2("pop_id")
  @a_2
  private String popId;
  private String subTitle = null;
  private String title = null;
  private String viewType = null;

  public String getIcon() {
    return icon;
  }

  public String getImage() {
    return image;
  }

  public String getPest() {
    return pest;
  }

  public String getPestControlId() {
    return pestControlId;
  }

  public String getPopId() {
    return popId;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getTitle() {
    return title;
  }

  public String getViewType() {
    return viewType;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setPest(String pest) {
    this.pest = pest;
  }

  public void setPestControlId(String pestControlId) {
    this.pestControlId = pestControlId;
  }

  public void setPopId(String popId) {
    this.popId = popId;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setViewType(String viewType) {
    this.viewType = viewType;
  }
}
