/*
 * Provides one read-only set of six fully qualified activity class names, in the order given.
 * Every caller shares it through a static field and a getter.
 */
package app.config;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class MoEConfigDefaults {
  public static final Set defaultOptOutActivities = SetsKt.setOf(new String[]{"com.moengage.pushbase.activities.PushTracker", "com.moengage.pushbase.activities.SnoozeTracker", "com.moengage.integrationverifier.internal.IntegrationVerificationActivity", "com.moengage.pushbase.internal.activity.PermissionActivity", "com.moengage.inapp.internal.activity.MoEInAppActivity", "com.moengage.sdk.debugger.MoEDebuggerActivity"});

  public static final Set getDefaultOptOutActivities() {
    return defaultOptOutActivities;
  }
}
