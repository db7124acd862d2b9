/*
 * Adds an enabled flag and an integrations list to a copy of a BaseRequest. Mask 2 in the super
 * call forces this object's encryptionEnabled to false, while the original request stays in
 * baseRequest.
 */
package network.model;

import java.util.List;

public final class IntegrationsRequest extends BaseRequest {
  public final BaseRequest baseRequest;
  public final List integrations;
  public final boolean enabled;

  public IntegrationsRequest(BaseRequest baseRequest, boolean enabled,
      List integrations) {
    super(baseRequest, false, 2, null);
    this.baseRequest = baseRequest;
    this.enabled = enabled;
    this.integrations = integrations;
  }

  public final BaseRequest getBaseRequest() {
    return this.baseRequest;
  }

  public final List getIntegrations() {
    return this.integrations;
  }
}
