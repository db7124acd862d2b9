/*
 * Holds a fixed one-element set of an activity class name, which every TrackingOptOutConfig
 * appends to its opted-out activity names.
 */
package app.config;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class OptOutActivityDefaults {
    public static final Set activityNames;

    static {
        activityNames = SetsKt.setOf("com.moengage.pushbase.internal.activity.PermissionActivity");
    }

    public static final Set getActivityNames() {
        return activityNames;
    }
}
