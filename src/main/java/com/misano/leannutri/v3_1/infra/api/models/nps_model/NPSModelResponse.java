package com.misano.leannutri.v3_1.infra.api.models.nps_model;

import java.util.List;

import w6.CancelOrderViewModel;
import w6.JsonName;

/**
 * Top of the question tree; options and sub_question can each nest further SubQuestion and Option
 * lists, so code that walks it has to recurse.
 */
public class NPSModelResponse {
  @CancelOrderViewModel
  @JsonName("question")
  private String question;
  @JsonName("multiple_choice")
  private Boolean multipleChoice;

  @CancelOrderViewModel
  @JsonName("id")
  private Integer id;

  @CancelOrderViewModel
  @JsonName("options")
  private List<Option> options;

  @CancelOrderViewModel
  @JsonName("sub_question")
  private List<SubQuestion> subQuestion;

  public Integer getId() {
    return id;
  }

  /**
   * Boxed Boolean, so it may be null; unboxing it in a condition throws NullPointerException.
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
