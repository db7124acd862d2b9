/*
 * Gson model of a pesticide composition, id and name, with no getters in this class.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PesticideComposition {
  @Expose @SerializedName("id") private Integer id;
  @Expose @SerializedName("name") private String name;
}
