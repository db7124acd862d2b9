package com.misano.leannutri.v3_1.infra.api.models.onboard.location;

import java.util.List;

import w6.CancelOrderViewModel;
import w6.JsonName;

/**
 * Read-only; both getters return null when the field was never filled.
 */
public class AddressComponent {
  @CancelOrderViewModel
  @JsonName("long_name")
  private String longName;
  @CancelOrderViewModel
  @JsonName("types")
  private List<String> types;

  public String getLongName() {
    return longName;
  }

  public List<String> getTypes() {
    return types;
  }
}
