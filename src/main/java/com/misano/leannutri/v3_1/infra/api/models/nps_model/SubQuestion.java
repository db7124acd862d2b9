/*
 * Gson-mapped nested survey question with the same shape as NPSModelResponse. None of its fields
 * carries @Expose.
 */
package com.misano.leannutri.v3_1.infra.api.models.nps_model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubQuestion {

  @SerializedName("multiple_choice")
  private Boolean multipleChoice;

  @SerializedName("id")
  private Integer id;

  @SerializedName("question")
  private String question;

  /**
   * Self-referencing list, so sub-questions can nest to any depth. Code that walks this tree must
   * stop when it reaches a null or empty list.
   */
  @SerializedName("sub_question")
  private List<SubQuestion> subQuestion;

  /**
   * Options may hold further SubQuestion lists, so the tree branches through both this field and
   * sub_question.
   */
  @SerializedName("options")
  private List<Option> options;

  public Integer getId() {
    return id;
  }

  public Boolean getMultipleChoice() {
    return multipleChoice;
  }

  public List<Option> getOptions() {
    return options;
  }

  public String getQuestion() {
    return question;
  }

  public List<SubQuestion> getSubQuestion() {
    return subQuestion;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setMultipleChoice(Boolean multipleChoice) {
    this.multipleChoice = multipleChoice;
  }

  public void setOptions(List<Option> options) {
    this.options = options;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public void setSubQuestion(List<SubQuestion> subQuestion) {
    this.subQuestion = subQuestion;
  }

}
