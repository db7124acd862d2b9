/*
 * Declares the calls a module handler must answer: clearing data, two initialisation entry points,
 * app open, each of the six Activity lifecycle steps, push receipt and click, and database
 * migration. Nothing here fixes the order in which these calls arrive, so an implementation cannot
 * assume that initialise runs before any other hook.
 */
package app.inapp.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.SdkInstance;

import com.moengage.core.internal.modules.BaseModuleHandler;
import com.moengage.core.internal.storage.database.DbAdapter;

/**
 * Per-activity hooks take only the Activity; context-level hooks also take a SdkInstance.
 */
public interface InAppModule extends BaseModuleHandler {
  void clearData(Context context, SdkInstance sdkInstance);

  /**
   * Unlike initialise, this overload receives no SdkInstance, so it has only the Context to work
   * with.
   */
  void initialiseModule(Context context);

  void initialise(Context context, SdkInstance sdkInstance);

  void onAppOpen(Context context, SdkInstance sdkInstance);

  void onActivityStarted(Activity activity);

  void onActivityStopped(Activity activity);

  void onActivityCreated(Activity activity);

  void onActivityResumed(Activity activity);

  void onActivityPaused(Activity activity);

  void onActivityDestroyed(Activity activity);

  /**
   * The push payload arrives as a Bundle together with the SdkInstance passed by the caller.
   */
  void onMessageReceived(Context context, SdkInstance sdkInstance, Bundle bundle);

  void onPushClicked(
      Context context,
      SdkInstance sdkInstance,
      Event list);

  /**
   * Argument order is two SdkInstance values, then two DbAdapter callbacks.
   */
  void onDatabaseMigration(
      Context context,
      SdkInstance sdkInstance,
      SdkInstance sdkInstance1,
      DbAdapter migrationCallback,
      DbAdapter migrationCallback1);
}
