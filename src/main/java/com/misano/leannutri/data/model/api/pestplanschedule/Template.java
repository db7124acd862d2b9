package com.misano.leannutri.data.model.api.pestplanschedule;

import java.util.List;

import w6.a_2;
import w6.c_2;

public class Template {

  @a_2
  @c_2("category")
  private String category;

  @a_2
  @c_2("pest")
  private String pest;

  /**
   * Both lists start null. The setters store the caller's list without copying, so later changes
   * to it show through the getters.
   */
  @a_2
  @c_2("symptoms")
  private List<Symptom> symptoms = null;

  @a_2
  @c_2("images")
  private List<Image> images = null;

  public String getCategory() {
    return category;
  }

  public List<Image> getImages() {
    return images;
  }

  public String getPest() {
    return pest;
  }

  public List<Symptom> getSymptoms() {
    return symptoms;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setImages(List<Image> images) {
    this.images = images;
  }

  public void setPest(String pest) {
    this.pest = pest;
  }

  public void setSymptoms(List<Symptom> symptoms) {
    this.symptoms = symptoms;
  }
}
