package app.date;

import android.app.Activity;

import com.misano.leannutri.v3_1.utils.LogUtil;

/**
 * Any exception from the state query is logged, not rethrown; a null activity is skipped.
 */
public final class ActivityChecker {
  public static final ActivityChecker INSTANCE = new ActivityChecker();

  public static final void checkDestroyed(Activity activity) {
    if (activity != null) {
      try {
        // Only queries the state; the result is not used.
        activity.isDestroyed();
      } catch (Exception e) {
        LogUtil.logException(e);
      }

    }
  }
}
