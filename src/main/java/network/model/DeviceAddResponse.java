/*
 * Result of a device-add call, holding a success flag and a TokenState, with getters and a
 * toString. It has no equals or hashCode, so two instances compare by identity.
 */
package network.model;

import moengage.TokenState;

public final class DeviceAddResponse {
  public final boolean isSuccess;
  public final TokenState tokenState;

  public DeviceAddResponse(boolean isSuccess, TokenState tokenState) {
    this.isSuccess = isSuccess;
    this.tokenState = tokenState;
  }

  public final TokenState getTokenState() {
    return this.tokenState;
  }

  public final boolean isSuccess() {
    return this.isSuccess;
  }

  @Override
  public String toString() {
    return "DeviceAddResponse(isSuccess=" + this.isSuccess + ", tokenState=" + this.tokenState + ")";
  }
}
