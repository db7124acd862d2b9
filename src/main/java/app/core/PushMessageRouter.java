/*
 * Takes a push Bundle, pulls the app id from it and, if that id is enabled, looks up its session
 * in SdkRegistry.
 */
package app.core;

import android.os.Bundle;

import push.PushPayloadParser;
import app.analytics2.SdkHelper;

public abstract class PushMessageRouter {
   public static final void routeToApp(String appId) {
      if (SdkHelper.isAppEnabled(appId)) {
         SdkRegistry.INSTANCE.getSession(appId);
      }

   }

   public static final void handlePushPayload(Bundle pushPayload) {
      String appId;
      // A payload with no app id routes nothing.
      if ((appId = PushPayloadParser.INSTANCE.getAppId(pushPayload)) == null) {
         return;
      }
      routeToApp(appId);

   }
}
