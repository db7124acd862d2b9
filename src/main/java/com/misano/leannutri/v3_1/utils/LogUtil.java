/*
 * Static helpers that send text lines and exceptions to Firebase Crashlytics, with each line
 * written as "tag: message". Several entry points share the same formatting. Only logDebugSafely,
 * and the three methods routed through it, catch failures.
 */
package com.misano.leannutri.v3_1.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class LogUtil {

    public static final LogUtil INSTANCE = new LogUtil();

    public static final void logDebug(String tag, String message) {
        FirebaseCrashlytics.getInstance().log(tag + ": " + message);
    }

    public static final void logInfo(String tag, String message) {
        logDebugSafely(tag, message);
    }

    public static final void logInfoMessage(String tag, String message) {
        logDebugSafely(tag, message);
    }

    public static final void logMessage(String tag, String message) {
        logDebugSafely(tag, message);
    }

    public static final void debug(String tag, String message) {
        logDebug(tag, message);
    }

    public static final void logDebugMessage(String tag, String message) {
        FirebaseCrashlytics.getInstance().log(tag + ": " + message);
    
    }

    /**
     * Any exception from getting or using Crashlytics is printed to the stack trace output instead
     * of reaching the caller.
     */
    public static final void logDebugSafely(String tag, String message) {
        try {
            FirebaseCrashlytics.getInstance().log(tag + ": " + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void logException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * For example, tag "Api" and endpoint "users" log "Api: ResponseTime (...users) = <formatted
     * seconds> sec".
     */
    public static final void logResponseTime(String tag, String endpoint, Long startTime, Long endTime) {
        logDebugMessage(tag, "ResponseTime (..." + endpoint + ") = " + NetworkUtils.formatElapsedSeconds(startTime, endTime) + " sec");
    }

    /**
     * A null Throwable is ignored here, while logException passes its argument on without a check.
     */
    public static final void logThrowable(Throwable th) {
        if (th != null) {
            FirebaseCrashlytics.getInstance().recordException(th);
        }
    }
}
