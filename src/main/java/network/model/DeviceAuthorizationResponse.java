/*
 * Result of a device-authorization call, holding a success flag, a token that may be null and a
 * response code, compared by value.
 */
package network.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthorizationResponse {
  public final boolean isSuccess;
  public final String token;
  public final int responseCode;


  /**
   * Nothing is checked here; a null token is allowed and is handled by equals, hashCode and
   * toString.
   */
  public DeviceAuthorizationResponse(boolean isSuccess, String token, int responseCode) {
    this.isSuccess = isSuccess;
    this.token = token;
    this.responseCode = responseCode;
  }

  public final int getResponseCode() {
    return this.responseCode;
  }

  public final String getToken() {
    return this.token;
  }

  public final boolean isSuccess() {
    return this.isSuccess;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DeviceAuthorizationResponse)) {
      return false;
    }
    DeviceAuthorizationResponse deviceAuthorizationResponse = (DeviceAuthorizationResponse) obj;
    // Compares the success flag first, then the token with a null-tolerant check, then the code;
    // any difference returns false.
    if (this.isSuccess != deviceAuthorizationResponse.isSuccess) {
      return false;
    }
    if (!Intrinsics.areEqual(this.token, deviceAuthorizationResponse.token)) {
      return false;
    }
    if (this.responseCode == deviceAuthorizationResponse.responseCode) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null token hashes as 0. For example, true, null and 200 give (1231 * 31 + 0) * 31 + 200 =
    // 1183191.
    int result = ((Boolean.hashCode(this.isSuccess) * 31) + (this.token == null ? 0 : this.token.hashCode())) * 31;
    return Integer.hashCode(this.responseCode) + result;
  }

  @Override
  public String toString() {
    return "DeviceAuthorizationResponse(isSuccess=" + this.isSuccess + ", token=" + this.token + ", responseCode=" + this.responseCode + ")";
  }
}
