package app.version;

import kotlin.KotlinVersion;

public abstract class VersionUtils {
  // Returns null when the version class is missing at runtime.
  public static String getVersionString() {
    try {
      // The catch is for an Error, not an Exception, because that is what a missing class raises.
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
