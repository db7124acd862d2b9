/*
 * Common request header holding an app id, default params, a unique id, platform info, an
 * encryption key and an encryption flag, plus the SDK version read at construction. The masked
 * constructors fill in defaults for the key and the flag. The copy constructors rebuild a request
 * from another one while choosing a new flag. DeviceDataRequest, IntegrationsRequest and
 * RemoteLogsRequest build their base part through the masked copy constructor.
 */
package network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import platform.PlatformInfo;

import security.NetworkDataEncryptionKey;

import utils.DefaultParams;
import utils.StringUtils;

public class BaseRequest {
  public final String appId;
  public final DefaultParams defaultParams;
  public final String uniqueId;
  public final PlatformInfo platformInfo;
  public final NetworkDataEncryptionKey networkDataEncryptionKey;
  public final boolean encryptionEnabled;
  public final int sdkVersion;

  /**
   * Four reference arguments are checked for null; encryptionEnabled is kept as given.
   */
  public BaseRequest(String appId, DefaultParams defaultParams, String uniqueId,
      PlatformInfo platformInfo, NetworkDataEncryptionKey networkDataEncryptionKey,
      boolean encryptionEnabled) {
    Intrinsics.checkNotNullParameter(appId, "appId");
    Intrinsics.checkNotNullParameter(defaultParams, "defaultParams");
    Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
    Intrinsics.checkNotNullParameter(platformInfo, "platformInfo");
    Intrinsics.checkNotNullParameter(networkDataEncryptionKey, "networkDataEncryptionKey");
    this.appId = appId;
    this.defaultParams = defaultParams;
    this.uniqueId = uniqueId;
    this.platformInfo = platformInfo;
    this.networkDataEncryptionKey = networkDataEncryptionKey;
    this.encryptionEnabled = encryptionEnabled;
    // Read from StringUtils on every construction rather than passed in, so a copy takes the
    // current value, not the source request's.
    this.sdkVersion = StringUtils.getSdkVersion();
  }

  public final String getAppId() {
    return this.appId;
  }

  public final DefaultParams getDefaultParams() {
    return this.defaultParams;
  }

  public final NetworkDataEncryptionKey getNetworkDataEncryptionKey() {
    return this.networkDataEncryptionKey;
  }

  public final PlatformInfo getPlatformInfo() {
    return this.platformInfo;
  }

  public final int getSdkVersion() {
    return this.sdkVersion;
  }

  public final boolean getEncryptionEnabled() {
    return this.encryptionEnabled;
  }

  public final String getUniqueId() {
    return this.uniqueId;
  }

  // Applies default values to the parameters flagged in mask.
  public BaseRequest(
      String appId,
      DefaultParams defaultParams,
      String uniqueId,
      PlatformInfo platformInfo,
      NetworkDataEncryptionKey networkDataEncryptionKey,
      boolean encryptionEnabled,
      int mask,
      DefaultConstructorMarker marker) {
    // Only bits 16 and 32 are read: 16 swaps in the default encryption key, and 32 forces
    // encryptionEnabled to false. For example, mask 48 applies both, and other bits change
    // nothing.
    this(
        appId,
        defaultParams,
        uniqueId,
        platformInfo,
        (mask & 16) != 0 ? NetworkDataEncryptionKey.Companion.defaultKey() : networkDataEncryptionKey,
        (mask & 32) != 0 ? false : encryptionEnabled);
  }

  // Applies default values to the parameters flagged in mask.
  public BaseRequest(BaseRequest baseRequest, boolean encryptionEnabled, int mask, DefaultConstructorMarker marker) {
    // Only bit 2 is read; when it is set, encryptionEnabled becomes false whatever value was
    // passed.
    this(baseRequest, (mask & 2) != 0 ? false : encryptionEnabled);
  }

  public BaseRequest(BaseRequest baseRequest, boolean encryptionEnabled) {
    // Copies every field except sdkVersion, which the delegated constructor reads again.
    this(
        baseRequest.appId,
        baseRequest.defaultParams,
        baseRequest.uniqueId,
        baseRequest.platformInfo,
        baseRequest.networkDataEncryptionKey,
        encryptionEnabled);
  }
}
