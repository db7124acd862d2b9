/*
 * Carries the icon, title and sub-title strings of a satellite imagery content object, with plain
 * getters and setters and no checks, so each getter returns null when its key was absent.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SatelliteImageryContent {
  @SerializedName("icon")
  @Expose
  private String icon;
  @SerializedName("sub_title")
  @Expose
  private String subTitle;
  @SerializedName("title")
  @Expose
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
