/*
 * Latitude and longitude read from JSON "lat" and "lng". There are no setters, so values come only
 * from deserialization.
 */
package com.misano.leannutri.v3_1.infra.api.models.onboard.geolocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoLocation {
  @Expose
  @SerializedName("lat")
  private Float lat;
  @Expose
  @SerializedName("lng")
  private Float lng;

  public Float getLat() {
    return lat;
  }

  public Float getLng() {
    return lng;
  }

}
