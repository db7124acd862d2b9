/*
 * Final step shared by every analytics helper in this package: it adds date, time and app-version
 * fields to the caller's Bundle and passes that Bundle to the analytics tracker under the given
 * category name.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import Q7.AnalyticsEvents;
import app.util.AppSpecificUtils;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.utils.LogUtil;

public abstract class EventLogger {

    public static void logEvent(
            AnalyticsEvents analytics,
            Bundle params,
            AppUser currentUser,
            Context context,
            String eventNameCategory) {
        // The caller's Bundle is changed in place, so these keys overwrite any same-named keys the
        // caller already set.
        params.putString("FA_DATE", AppSpecificUtils.getCurrentDateString());
        params.putString("FA_TIME", AppSpecificUtils.getCurrentTime());

        String versionName;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            LogUtil.logException(ex);
            versionName = "NA";
        }
        params.putString("FA_APP_VERSION", versionName);
        // A null category falls back to select_content.
        if (eventNameCategory == null) {
            eventNameCategory = "select_content";
        }
        analytics.trackEvent(eventNameCategory, params);
    }
}
