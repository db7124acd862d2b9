package com.misano.leannutri.v3_1.infra.api.models.onboard.geolocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the geolocate call: the device's estimated position and its accuracy in metres.
 */
public class GeoLocationResponse {
  @Expose
  @SerializedName("location")
  private GeoLocation location;
  @Expose
  @SerializedName("accuracy")
  private Float accuracy;

  public GeoLocation getLocation() {
    return location;
  }

  public Float getAccuracy() {
    return accuracy;
  }

}
