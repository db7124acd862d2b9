package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import w6.a_2;
import w6.c_2;

/**
 * Three display strings stored as given. Any of them may be null, and nothing here checks or
 * formats them.
 */
public class SatelliteImageryContent {
  @c_2("icon")
  @a_2
  private String icon;
  @c_2("sub_title")
  @a_2
  private String subTitle;
  @c_2("title")
  @a_2
  private String title;

  public String getIcon() {
    return icon;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getTitle() {
    return title;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
