/*
 * Describes one entry of a weather content body as parsed by Gson: a view type string, an index, a
 * title and a message, each read and written through plain accessors.
 */
package com.misano.leannutri.data.model.api.getweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

  @Expose
  @SerializedName("view_type")
  private String viewType;

  /**
   * Boxed, so it is null when the JSON has no index.
   */
  @Expose
  @SerializedName("index")
  private Integer index;

  @Expose
  @SerializedName("title")
  private String title;

  @Expose
  @SerializedName("message")
  private String message;

  public Integer getIndex() {
    return index;
  }

  public void setIndex(Integer index) {
    this.index = index;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getViewType() {
    return viewType;
  }

  public String getMessage() {
    return message;
  }

  public void setViewType(String viewType) {
    this.viewType = viewType;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
