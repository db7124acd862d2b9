package app.moengage.inapp;

import La.g_2;

import Ma.y_2;

import android.content.Context;

import ae.a_2;

import be.j_2;
import be.s_2;

public final class InAppHelper {
  /**
   * Instance field, so log lambdas read it through getTag with their enclosing helper.
   */
  public final String tag = "InApp_8.7.1_MoEInAppHelper";

  public static InAppHelper instance;

  /**
   * Marker argument is ignored; it only selects the delegating constructor.
   */
  public static final InAppHelper.Companion companion = new InAppHelper.Companion((j_2)null);

  public static final String getTag(InAppHelper helper) {
    return helper.tag;
  }

  public final void showInApp(Context context) {
    s_2.g(context, "context");
    y_2 moeInstance = ka.y_2.a_5.e();
    // No default instance: log and return without dispatching.
    if (moeInstance == null) {
      // The message is wrapped in a supplier and built only when invoke() is called.
      g_2.a_2.e(g_2.e, 0, null, null, (a_2)(new a_2() {
        public final String invoke() {
          return InAppHelper.getTag(InAppHelper.this) + " showInApp() : Instance not initialised, cannot process further";
        }
      }), 7, null);
    } else {
      this.dispatchInApp(moeInstance, context);
    }

  }

  public final void showInAppForAppId(Context context, String appId) {
    s_2.g(context, "context");
    s_2.g(appId, "appId");
    // Same flow as showInApp, but the instance is looked up by appId.
    y_2 moeInstance = ka.y_2.a_5.f(appId);
    if (moeInstance == null) {
      g_2.a_2.e(g_2.e, 0, null, null, (a_2)(new a_2() {
        public final String invoke() {
          return InAppHelper.getTag(InAppHelper.this) + " showInApp() : Instance not initialised, cannot process further";
        }
      }), 7, null);
    } else {
      this.dispatchInApp(moeInstance, context);
    }

  }

  public final void dispatchInApp(y_2 sdkInstance, Context context) {
    Db.y_2.a.d(sdkInstance).M(context);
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

  public InAppHelper(j_2 marker) {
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
          // Runs even when another thread already stored one; it rewrites that same object.
          InAppHelper.setStoredInstance(created);
        }
        return created;
      }
      return instance;
    }

    public Companion() {
    }

    public Companion(j_2 marker) {
      this();
    }
  }
}
