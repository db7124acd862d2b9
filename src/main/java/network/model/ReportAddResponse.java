/*
 * Outcome of a report upload, holding a success flag, a response code and a message that may be
 * null, with value-based equals and hashCode. The masked constructor fills in defaults for the
 * code and the message.
 */
package network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportAddResponse {
  public final boolean isSuccess;
  public final int responseCode;
  public final String message;

  public ReportAddResponse(boolean isSuccess, int responseCode, String message) {
    this.isSuccess = isSuccess;
    this.responseCode = responseCode;
    this.message = message;
  }

  public final String getMessage() {
    return this.message;
  }

  public final int getResponseCode() {
    return this.responseCode;
  }

  public final boolean isSuccess() {
    return this.isSuccess;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ReportAddResponse)) {
      return false;
    }
    ReportAddResponse reportAddResponse = (ReportAddResponse) obj;
    if (this.isSuccess != reportAddResponse.isSuccess) {
      return false;
    }
    if (this.responseCode != reportAddResponse.responseCode) {
      return false;
    }
    return Intrinsics.areEqual(this.message, reportAddResponse.message);
  }

  @Override
  public int hashCode() {
    // Combined as (flag hash * 31 + code) * 31 + message hash, with a null message adding 0. For
    // example, true, 200 and null give (1231 * 31 + 200) * 31 = 1189191.
    return ((((Boolean.hashCode(this.isSuccess) * 31) + Integer.hashCode(this.responseCode)) * 31) + (this.message == null ? 0 : this.message.hashCode()));
  }

  @Override
  public String toString() {
    return "ReportAddResponse(isSuccess=" + this.isSuccess + ", responseCode=" + this.responseCode + ", message=" + this.message + ')';
  }

  // Applies default values to the parameters flagged in mask.
  public ReportAddResponse(boolean isSuccess, int responseCode, String message, int mask, DefaultConstructorMarker marker) {
    // Bit 2 gives code 200 and bit 4 gives an empty message. For example, mask 6 with any passed
    // code and message yields (isSuccess, 200, "").
    this(isSuccess, (mask & 2) != 0 ? 200 : responseCode, (mask & 4) != 0 ? "" : message);
  }
}
