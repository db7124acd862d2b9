/*
 * Describes the pest a schedule targets, as parsed by Gson: a category, a pest name, a list of
 * Symptom entries and a list of Image entries, each with a getter and a setter.
 */
package com.misano.leannutri.data.model.api.pestplanschedule;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Template {

  @Expose
  @SerializedName("category")
  private String category;

  @Expose
  @SerializedName("pest")
  private String pest;

  /**
   * Stays null, not empty, when the JSON has no "symptoms" array; images behaves the same way.
   */
  @Expose
  @SerializedName("symptoms")
  private List<Symptom> symptoms = null;

  @Expose
  @SerializedName("images")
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
