package com.misano.leannutri.data.model.api.getweather;

import w6.a_2;
import w6.c_2;

/**
 * Plain holder that is not Parcelable. Any field may be null. getIndex returns an Integer, so
 * unboxing it to int throws when the value is absent.
 */
public class Body {

  @a_2
  @c_2("view_type")
  private String viewType;

  @a_2
  @c_2("index")
  private Integer index;

  @a_2
  @c_2("title")
  private String title;

  @a_2
  @c_2("message")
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
