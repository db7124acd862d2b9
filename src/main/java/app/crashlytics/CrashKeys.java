package app.crashlytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Custom keys attached to crash reports (the user's id, name, type, place and language). */
public final class CrashKeys {
  public final Map<String, String> values;

  private CrashKeys(Map<String, String> values) {
    this.values = values;
  }

  public static final class Builder {
    private final Map<String, String> values = new LinkedHashMap<>();

    public Builder put(String key, Object value) {
      values.put(key, String.valueOf(value));
      return this;
    }

    public CrashKeys build() {
      return new CrashKeys(new LinkedHashMap<>(values));
    }
  }
}
