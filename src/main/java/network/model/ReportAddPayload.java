/*
 * A batch of report data and its query parameters, stored as two JSONObjects that are both
 * required at construction and compared field by field.
 */
package network.model;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ReportAddPayload {
  public final JSONObject batchData;
  public final JSONObject queryParams;

  public ReportAddPayload(JSONObject batchData, JSONObject queryParams) {
    Intrinsics.checkNotNullParameter(batchData, "batchData");
    Intrinsics.checkNotNullParameter(queryParams, "queryParams");
    this.batchData = batchData;
    this.queryParams = queryParams;
  }

  public final JSONObject getBatchData() {
    return this.batchData;
  }

  public final JSONObject getQueryParams() {
    return this.queryParams;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ReportAddPayload)) {
      return false;
    }
    ReportAddPayload reportAddPayload = (ReportAddPayload) obj;
    // batchData is compared first, then queryParams, each through JSONObject.equals; both must
    // match.
    if (!Intrinsics.areEqual(this.batchData, reportAddPayload.batchData)) {
      return false;
    }
    return Intrinsics.areEqual(this.queryParams, reportAddPayload.queryParams);
  }

  @Override
  public int hashCode() {
    // Neither field can be null after the constructor's checks, so both hash codes are taken
    // directly.
    return (this.batchData.hashCode() * 31) + this.queryParams.hashCode();
  }

  @Override
  public String toString() {
    return "ReportAddPayload(batchData=" + this.batchData + ", queryParams=" + this.queryParams + ')';
  }
}
