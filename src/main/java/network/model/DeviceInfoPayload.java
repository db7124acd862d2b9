/*
 * Holds the parts of a device-info upload: deviceInfo, sdkMeta and queryParams, each rejected with
 * an exception if null at construction. The JSONObjects are stored by reference, so later edits by
 * the caller show through the getters.
 */
package network.model;

import kotlin.jvm.internal.Intrinsics;

import meta.SdkMeta;

import org.json.JSONObject;

public final class DeviceInfoPayload {
  public final JSONObject deviceInfo;
  public final SdkMeta sdkMeta;
  public final JSONObject queryParams;

  public DeviceInfoPayload(JSONObject deviceInfo, SdkMeta sdkMeta,
      JSONObject queryParams) {
    Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
    Intrinsics.checkNotNullParameter(sdkMeta, "sdkMeta");
    Intrinsics.checkNotNullParameter(queryParams, "queryParams");
    this.deviceInfo = deviceInfo;
    this.sdkMeta = sdkMeta;
    this.queryParams = queryParams;
  }

  public final JSONObject getDeviceInfo() {
    return this.deviceInfo;
  }

  public final JSONObject getQueryParams() {
    return this.queryParams;
  }

  public final SdkMeta getSdkMeta() {
    return this.sdkMeta;
  }
}
