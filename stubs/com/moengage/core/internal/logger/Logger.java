/*
 * Stand-in for MoEngage's logger (no registry serves MoEngage), written from this tree's callers
 * (app/moengage/inapp/InAppHelper, app/push2/PermissionHandler), which call the Kotlin default-
 * argument form print$default(companion, level, throwable, subTag, message, mask, marker). The
 * message is built only when logged, and goes to the Android log under the tag MoEngage.
 */
package com.moengage.core.internal.logger;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class Logger {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public static void print$default(Companion companion, int logLevel, Throwable throwable, Object subTag,
                                         Function0<?> message, int mask, Object marker) {
            // Levels as MoEngage numbers them: 0 error, 1 warning, 2 info, 3 debug, 4 verbose.
            int priority = logLevel <= 0 ? Log.ERROR : logLevel == 1 ? Log.WARN : logLevel == 2 ? Log.INFO : Log.DEBUG;
            Log.println(priority, "MoEngage", message.invoke()
                    + (throwable != null ? "\n" + Log.getStackTraceString(throwable) : ""));
        }
    }
}
