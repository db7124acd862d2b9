/*
 * Reads the logging switch from FeatureFlags; one method returns it as tracking enabled, the other
 * returns its negation.
 */
package app.analytics2;

import app.core.FeatureFlags;

public abstract class ConsentChecks {
    public static final boolean isTrackingDisabled() {
        return !FeatureFlags.INSTANCE.isLoggingEnabled();
    }

    public static final boolean isTrackingEnabled() {
        return FeatureFlags.INSTANCE.isLoggingEnabled();
    }
}
