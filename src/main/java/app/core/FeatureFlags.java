/*
 * Keeps global on/off switches as static fields, shared by the whole process and read through the
 * singleton's getters.
 */
package app.core;

public final class FeatureFlags {
   public static boolean defaultEnabled;
   public static final FeatureFlags INSTANCE;
   public static boolean loggingEnabled;
   public static boolean sandboxEnabled;
   public static boolean tracingEnabled;

   public final boolean isDefaultEnabled() {
      return defaultEnabled;
   }

   public final boolean isLoggingEnabled() {
      return loggingEnabled;
   }

   public final boolean isSandboxEnabled() {
      return sandboxEnabled;
   }

   public final boolean isTracingEnabled() {
      return tracingEnabled;
   }

   public final void setLoggingEnabled(boolean enabled) {
      loggingEnabled = enabled;
   }

   public final void setTracingEnabled(boolean enabled) {
      tracingEnabled = enabled;
   }

   static {
      INSTANCE = new FeatureFlags();
      // Only defaultEnabled starts true. The other flags keep Java's false default until they are
      // set, and only logging and tracing have setters.
      defaultEnabled = true;
   }
}
