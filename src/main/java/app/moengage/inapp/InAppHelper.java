/*
 * Asks the in-app controller of an SdkInstance to show an in-app message when possible. showInApp
 * uses the default instance, and showInAppForAppId looks one up by app ID. Both log a message and
 * return when the lookup yields null, and otherwise go through dispatchInApp. The helper is a
 * process-wide singleton reached through getInstance, which delegates to Companion and keeps the
 * result in the static instance field.
 */
package app.moengage.inapp;

import com.moengage.core.internal.logger.Logger;

import com.moengage.core.internal.model.SdkInstance;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.moengage.inapp.internal.InAppInstanceProvider;
import com.moengage.core.internal.SdkInstanceManager;

public final class InAppHelper {
  /**
   * Log prefix, read through the static getTag so that the anonymous log lambdas can reach it.
   */
  public final String tag = "InApp_8.7.1_MoEInAppHelper";

  public static InAppHelper instance;

  /**
   * Created when the class loads; only the InAppHelper it hands out is created on first request.
   */
  public static final InAppHelper.Companion companion = new InAppHelper.Companion((DefaultConstructorMarker)null);

  public static final String getTag(InAppHelper helper) {
    return helper.tag;
  }

  public final void showInApp(Context context) {
    // A null context throws here, before any instance lookup.
    Intrinsics.checkNotNullParameter(context, "context");
    SdkInstance moeInstance = SdkInstanceManager.INSTANCE.getDefaultInstance();
    if (moeInstance == null) {
      // The message is wrapped in a Function0, so the string is built only if the logger invokes
      // it.
      Logger.Companion.print$default(Logger.Companion, 0, null, null, (Function0)(new Function0() {
        public final String invoke() {
          return InAppHelper.getTag(InAppHelper.this) + " showInApp() : Instance not initialised, cannot process further";
        }
      }), 7, null);
    } else {
      this.dispatchInApp(moeInstance, context);
    }

  }

  public final void showInAppForAppId(Context context, String appId) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(appId, "appId");
    SdkInstance moeInstance = SdkInstanceManager.INSTANCE.getInstanceForAppId(appId);
    // A null result takes the logging branch, and nothing is shown.
    if (moeInstance == null) {
      Logger.Companion.print$default(Logger.Companion, 0, null, null, (Function0)(new Function0() {
        public final String invoke() {
          return InAppHelper.getTag(InAppHelper.this) + " showInApp() : Instance not initialised, cannot process further";
        }
      }), 7, null);
    } else {
      this.dispatchInApp(moeInstance, context);
    }

  }

  public final void dispatchInApp(SdkInstance sdkInstance, Context context) {
    // Fetches the controller for this instance on every call; this class keeps no controller
    // reference.
    InAppInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance).showInAppIfPossible(context);
  }

  public static final InAppHelper getInstance() {
    return (InAppHelper)companion.getInstance();
  }

  public static final InAppHelper getStoredInstance() {
    return instance;
  }

  public static final void setStoredInstance(InAppHelper helper) {
    instance = helper;
  }

  public InAppHelper(DefaultConstructorMarker marker) {
    this();
  }

  public InAppHelper() {
  }

  public static final class Companion {
    // Lazily creates the shared helper, re-checking under a class lock.
    public final InAppHelper getInstance() {
      InAppHelper instance = InAppHelper.getStoredInstance();
      if (instance == null) {
        InAppHelper created;
        synchronized (InAppHelper.class) {
          created = InAppHelper.getStoredInstance();
          if (created == null) {
            created = new InAppHelper();
          }
          // Runs on both paths, so an instance that another thread already stored is written back
          // unchanged.
          InAppHelper.setStoredInstance(created);
        }
        return created;
      }
      return instance;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
