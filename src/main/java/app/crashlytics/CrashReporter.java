package app.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Crash-report context: the user id and custom keys, kept in memory and written to the log when a
 * crash is recorded. No crash service is served to this build, so nothing leaves the device.
 */
public final class CrashReporter {
  private static final CrashReporter INSTANCE = new CrashReporter();
  private final Map<String, String> keys = new LinkedHashMap<>();
  private String userId;

  public static CrashReporter getInstance() {
    return INSTANCE;
  }

  public synchronized void setUserId(String userId) {
    this.userId = userId;
  }

  public synchronized void setCustomKeys(CrashKeys crashKeys) {
    keys.putAll(crashKeys.values);
  }

  public synchronized void recordException(Throwable throwable) {
    Log.e("CrashReporter", "user " + userId + " " + keys, throwable);
  }
}
