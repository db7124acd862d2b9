/*
 * One answer choice in a survey question, with a title, a star value, selected and unselected icon
 * strings, an id and an optional list of follow-up sub-questions. Gson fills the annotated fields.
 * The isSelected and isSelectedFlex flags are plain fields that start false and change only
 * through their setters.
 */
package com.misano.leannutri.v3_1.infra.api.models.nps_model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {

  @SerializedName("title")
  private String title;
  @SerializedName("star")
  private Integer star;
  /**
   * Starts false, so isSelected() returns false rather than null on a freshly parsed option until
   * setIsSelected is called.
   */
  private Boolean isSelected = false;

  @SerializedName("id")
  private Integer id;

  /**
   * Through this list an option can lead to more SubQuestion objects, whose options can in turn
   * hold sub-questions.
   */
  @Expose
  @SerializedName("sub_question")
  private List<SubQuestion> subQuestion;
  @SerializedName("icon_selected")
  private String iconSelected;
  @SerializedName("icon_unselected")
  private String iconUnselected;
  /**
   * A second selection flag kept apart from isSelected; it also defaults to false and is read
   * through istSelectedFlex().
   */
  private Boolean isSelectedFlex = false;

  public String getIconSelected() {
    return iconSelected;
  }

  public String getIconUnselected() {
    return iconUnselected;
  }

  public Integer getId() {
    return id;
  }

  public Integer getStar() {
    return star;
  }

  public List<SubQuestion> getSubQuestion() {
    return subQuestion;
  }

  public String getTitle() {
    return title;
  }

  public Boolean isSelected() {
    return isSelected;
  }

  public Boolean istSelectedFlex() {
    return isSelectedFlex;
  }

  public void setIconSelected(String iconSelected) {
    this.iconSelected = iconSelected;
  }

  public void setIconUnselected(String iconUnselected) {
    this.iconUnselected = iconUnselected;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsSelected(Boolean selected) {
    isSelected = selected;
  }

  /**
   * Writes the same field that istSelectedFlex() returns.
   */
  public void setSelectedFlex(Boolean selectedFlex) {
    isSelectedFlex = selectedFlex;
  }

  public void setStar(Integer star) {
    this.star = star;
  }

  public void setSubQuestion(List<SubQuestion> subQuestion) {
    this.subQuestion = subQuestion;
  }

  public void setTitle(String title) {
    this.title = title;
  }

}
