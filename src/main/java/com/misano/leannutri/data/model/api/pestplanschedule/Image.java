package com.misano.leannutri.data.model.api.pestplanschedule;

import w6.a_2;
import w6.c_2;

public class Image {

@a_2
@c_2("id")
private Integer id;

/**
 * Typed Object, so check its runtime type before casting.
 */
@a_2
@c_2("detail")
private Object detail;

@a_2
@c_2("image")
private String image;

@a_2
@c_2("pestPlanTemplate")
private Integer pestPlanTemplate;

  public String getImage() {
    return image;
  }
}
