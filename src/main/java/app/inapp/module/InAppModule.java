package app.inapp.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import Ma.m_2;
import Ma.y_2;

import ka.a_2;
import lb.d_2;

/**
 * Per-activity hooks take only the Activity; context-level hooks also take a y_2.
 */
public interface InAppModule extends a_2 {
  void clearData(Context context, y_2 sdkInstance);

  void initialiseModule(Context context);

  void initialise(Context context, y_2 sdkInstance);

  void onAppOpen(Context context, y_2 sdkInstance);

  void onActivityStarted(Activity activity);

  void onActivityStopped(Activity activity);

  void onActivityCreated(Activity activity);

  void onActivityResumed(Activity activity);

  void onActivityPaused(Activity activity);

  void onActivityDestroyed(Activity activity);

  void onMessageReceived(Context context, y_2 sdkInstance, Bundle bundle);

  void onPushClicked(
      Context context,
      y_2 sdkInstance,
      m_2 list);

  /**
   * Argument order is two y_2 values, then two d_2 callbacks.
   */
  void onDatabaseMigration(
      Context context,
      y_2 sdkInstance,
      y_2 sdkInstance1,
      d_2 migrationCallback,
      d_2 migrationCallback1);
}
