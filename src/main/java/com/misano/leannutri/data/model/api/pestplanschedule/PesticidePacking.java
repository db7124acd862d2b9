package com.misano.leannutri.data.model.api.pestplanschedule;

import w6.a_2;
import w6.c_2;

public class PesticidePacking {

@a_2
@c_2("pesticide_name")
private String pesticideName;

@a_2
@c_2("pesticide_type")
private String pesticideType;

  @a_2
  @c_2("concentration")
  private Double concentration;


  /**
   * Typed Object, unlike the List of strings with the same name in Item, so cast only after
   * checking its runtime type.
   */
  @a_2
  @c_2("quantity_type")
  private Object quantityType;

  @a_2
  @c_2("pesticide_composition")
  private String pesticideComposition;

  public String getPesticideName() {
    return pesticideName;
  }
}
