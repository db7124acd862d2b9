/*
 * Gson-mapped model for one survey question from a JSON response: the question text, an id, a
 * multiple-choice flag, answer options and nested sub-questions. Options and sub-questions use
 * Option and SubQuestion, which can nest further through their own sub_question lists, so a single
 * response can hold a question tree of any depth.
 */
package com.misano.leannutri.v3_1.infra.api.models.nps_model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NPSModelResponse {
  @Expose
  @SerializedName("question")
  private String question;
  @SerializedName("multiple_choice")
  private Boolean multipleChoice;

  @Expose
  @SerializedName("id")
  private Integer id;

  @Expose
  @SerializedName("options")
  private List<Option> options;

  @Expose
  @SerializedName("sub_question")
  private List<SubQuestion> subQuestion;

  public Integer getId() {
    return id;
  }

  /**
   * Boxed, so it returns null when the JSON lacks multiple_choice.
   */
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
