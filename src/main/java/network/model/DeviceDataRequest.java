/*
 * Adds a request id and a device payload to a copy of a BaseRequest. The super call's mask 2 makes
 * this object's encryptionEnabled always false, while the stored baseRequest keeps its own flag.
 */
package network.model;

public final class DeviceDataRequest extends BaseRequest {
  public final BaseRequest baseRequest;
  public final String requestId;
  public final DeviceInfoPayload payload;

  public DeviceDataRequest(BaseRequest baseRequest, String requestId,
      DeviceInfoPayload payload) {
    super(baseRequest, false, 2, null);
    this.baseRequest = baseRequest;
    this.requestId = requestId;
    this.payload = payload;
  }

  public final DeviceInfoPayload getPayload() {
    return this.payload;
  }

  public final String getRequestId() {
    return this.requestId;
  }
}
