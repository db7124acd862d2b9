package com.misano.leannutri.v3_1.infra.api.models.onboard.geolocation;

import w6.CancelOrderViewModel;
import w6.JsonName;

/**
 * Nothing in this class assigns either field, so both stay null unless filled from outside.
 */
public class GeoLocation {
  @CancelOrderViewModel
  @JsonName("lat")
  private Float lat;
  @CancelOrderViewModel
  @JsonName("lng")
  private Float lng;

  public Float getLat() {
    return lat;
  }

  public Float getLng() {
    return lng;
  }

}
