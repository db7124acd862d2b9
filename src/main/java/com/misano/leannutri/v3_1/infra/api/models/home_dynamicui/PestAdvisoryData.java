/*
 * Represents one pest advisory entry as plain strings with matching getters and setters and no
 * logic between them. Four values come from JSON keys, and the display fields beside them start
 * null until a caller sets them.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PestAdvisoryData {

  /**
   * icon, subTitle, title and viewType carry no SerializedName or Expose annotation and start as null. In this
   * class they change only through their setters.
   */
  private String icon = null;
  /**
   * The JSON key is plural but the field is a single String, so the payload must send a string
   * here; Gson fails with a JsonSyntaxException if it finds an array under "images".
   */
  @SerializedName("images")
  @Expose
  private String image;
  @SerializedName("pest")
  @Expose
  private String pest;
  /**
   * pestControlId and popId are kept as strings exactly as parsed, and no conversion is done on
   * them here.
   */
  @SerializedName("pest_control_id")
  @Expose
  private String pestControlId;
  @SerializedName("pop_id")
  @Expose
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
