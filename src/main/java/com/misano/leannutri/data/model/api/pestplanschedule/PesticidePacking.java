/*
 * Models pesticide packing data parsed by Gson: name, type, concentration, quantity type and
 * composition. Only the name has a getter.
 */
package com.misano.leannutri.data.model.api.pestplanschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PesticidePacking {

@Expose
@SerializedName("pesticide_name")
private String pesticideName;

@Expose
@SerializedName("pesticide_type")
private String pesticideType;

  @Expose
  @SerializedName("concentration")
  private Double concentration;


  /**
   * Declared as Object, so Gson stores whatever JSON shape arrives, such as a map, a list or a
   * primitive.
   */
  @Expose
  @SerializedName("quantity_type")
  private Object quantityType;

  @Expose
  @SerializedName("pesticide_composition")
  private String pesticideComposition;

  public String getPesticideName() {
    return pesticideName;
  }
}
