/*
 * Stand-in for the key set given to FirebaseCrashlytics.setCustomKeys (no version of
 * firebase-crashlytics tried was served), written from this tree's caller AppSpecificUtils, which
 * puts the user's fields one by one. Values are kept as text; null keys and values are skipped.
 */
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public final class CustomKeysAndValues {

    final Map<String, String> keys;

    private CustomKeysAndValues(Map<String, String> keys) {
        this.keys = keys;
    }

    public static final class Builder {
        private final Map<String, String> keys = new HashMap<>();

        public Builder put(String key, Object value) {
            if (key != null && value != null) {
                keys.put(key, String.valueOf(value));
            }
            return this;
        }

        public CustomKeysAndValues build() {
            return new CustomKeysAndValues(new HashMap<>(keys));
        }
    }
}
