/*
 * Models an image entry of a pest plan template parsed by Gson; only the image string is readable,
 * through getImage.
 */
package com.misano.leannutri.data.model.api.pestplanschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

@Expose
@SerializedName("id")
private Integer id;

@Expose
@SerializedName("detail")
private Object detail;

@Expose
@SerializedName("image")
private String image;

@Expose
@SerializedName("pestPlanTemplate")
private Integer pestPlanTemplate;

  public String getImage() {
    return image;
  }
}
