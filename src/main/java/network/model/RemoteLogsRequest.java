/*
 * Adds a list of remote logs and a batch id to a copy of a BaseRequest. Mask 2 forces this
 * object's encryptionEnabled to false, while baseRequest keeps the original.
 */
package network.model;

import java.util.List;

public final class RemoteLogsRequest extends BaseRequest {
  public final List remoteLogs;
  public final String batchId;
  public final BaseRequest baseRequest;

  public RemoteLogsRequest(BaseRequest baseRequest, List remoteLogs, String batchId) {
    super(baseRequest, false, 2, null);
    this.baseRequest = baseRequest;
    this.remoteLogs = remoteLogs;
    this.batchId = batchId;
  }

  public final List getRemoteLogs() {
    return this.remoteLogs;
  }

  public final String getBatchId() {
    return this.batchId;
  }
}
