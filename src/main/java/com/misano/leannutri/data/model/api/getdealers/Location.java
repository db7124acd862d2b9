/*
 * Gson model of an address split into village, taluka, district and state strings, with getters
 * for every field except state.
 */
package com.misano.leannutri.data.model.api.getdealers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

@SerializedName("village")
@Expose
private String village;
@SerializedName("taluka")
@Expose
private String taluka;
@SerializedName("district")
@Expose
private String district;
@SerializedName("state")
@Expose
private String state;

public String getDistrict() {
return district;
}

public String getTaluka() {
return taluka;
}

public String getVillage() {
return village;
}
}
