/*
 * Static logging facade that formats messages and forwards them to LogUtil. The plain-message
 * methods drop null messages. The aliases (info, debug, verbose, log, logDebugSafely,
 * logDebugMessage, error) only redirect to logInfo, logDebug, logError or logThrowable. The table,
 * endpoint and timing helpers each build a fixed-format string and end in logError, so they share
 * its LogUtil.logDebugMessage sink; logRequest is the one formatted helper that goes through
 * logDebug. The WithId variants append the id and a slash to the endpoint, then delegate to the
 * plain variant.
 */
package app.binding;

import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class AppLogger {

    /**
     * Singleton instance; every method is static, so callers do not need it.
     */
    public static final AppLogger INSTANCE = new AppLogger();

    /**
     * Routes through LogUtil.logDebugSafely, not a separately named info sink; a null message is
     * skipped without logging anything.
     */
    public static final void logInfo(String tag, String msg) {
        if (msg != null) {
            LogUtil.logDebugSafely(tag, msg);
        }
    }

    public static final void logDebug(String tag, String msg) {
        if (msg != null) {
            LogUtil.logDebug(tag, msg);
        }
    }

    /**
     * Writes via LogUtil.logDebugMessage. Every table, endpoint and timing helper below funnels
     * into this method, so changing the sink here changes all of them.
     */
    public static final void logError(String tag, String msg) {
        if (msg != null) {
            LogUtil.logDebugMessage(tag, msg);
        }
    }

    /**
     * No null check here: the throwable goes straight to LogUtil.logThrowable, the same path as
     * logThrowable and error.
     */
    public static final void logException(Throwable ex) {
        LogUtil.logThrowable(ex);
    }

    public static final void info(String tag, String msg) { logInfo(tag, msg); }

    public static final void debug(String tag, String msg) { logDebug(tag, msg); }

    public static final void verbose(String tag, String msg) { logDebug(tag, msg); }

    public static final void log(String tag, String msg) { logDebug(tag, msg); }

    /**
     * Maps to logInfo, which in turn calls LogUtil.logDebugSafely.
     */
    public static final void logDebugSafely(String tag, String msg) { logInfo(tag, msg); }

    /**
     * Maps to logError, which calls LogUtil.logDebugMessage.
     */
    public static final void logDebugMessage(String tag, String msg) { logError(tag, msg); }

    public static final void error(Throwable throwable) { logThrowable(throwable); }

    public static final void logThrowable(Throwable throwable) {
        LogUtil.logThrowable(throwable);
    }

    public static final void logTableError(String tag, String tableName, Throwable message) {
        // tableName and message must be non-null or the Kotlin check throws before anything is
        // logged; tag is not checked. The throwable is appended through its toString().
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(message, "message");
        logError(tag, "Error (Table: " + tableName + ") - ErrorMsg: " + message);
    }

    public static final void logInsertionTime(String tag, String tableName, Long time1, Long time2) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        // Example: tableName "meals" yields "InsertionTime (Table: meals) = <formatted> sec",
        // where the middle part is what NetworkUtils.formatElapsedSeconds returns for the two
        // timestamps, which are passed on without a null check.
        logError(tag, "InsertionTime (Table: " + tableName + ") = " + (NetworkUtils.formatElapsedSeconds(time1, time2) + " sec"));
    }

    public static final void logOperationTime(String tag, String tableName, Long time1, Long time2) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        logError(tag, "OperationTime (Table: " + tableName + ") = " + (NetworkUtils.formatElapsedSeconds(time1, time2) + " sec"));
    }

    public static final void logEndpointError(String tag, String endpoint, HttpException error) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(error, "error");
        // Only the HTTP status code is logged, e.g. "Error (Endpoint: login) - ErrorCode: 401";
        // the response body is not read.
        logError(tag, "Error (Endpoint: " + endpoint + ") - ErrorCode: " + error.code());
    }

    public static final void logEndpointErrorWithId(String tag, String endpoint, String id, HttpException error) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(error, "error");
        // Example: endpoint "users/" and id "42" are logged as endpoint "users/42/", so endpoint
        // should already end with its separator.
        logEndpointError(tag, endpoint + id + "/", error);
    }

    public static final void logRequest(String tag, String msg) {
        if (msg != null) {
            // The "==>" prefix marks outgoing requests; unlike the other formatted helpers, this
            // one goes through logDebug, not logError.
            logDebug(tag, "==>" + msg);
        }
    }

    public static final void logResponseTime(String tag, String endpoint, Long time1, Long time2) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        logError(tag, "ResponseTime (Endpoint: " + endpoint + ") = " + (NetworkUtils.formatElapsedSeconds(time1, time2) + " sec"));
    }

    public static final void logResponseTimeWithId(String tag, String endpoint, String id, Long time1, Long time2) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(id, "id");
        // Same id joining as logEndpointErrorWithId, applied to the response-time line.
        logResponseTime(tag, endpoint + id + "/", time1, time2);
    }

    public static final void logEndpointMessageError(String tag, String endpoint, String message) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(message, "message");
        logError(tag, "Error (Endpoint: " + endpoint + ") - ErrorMsg: " + message);
    }

    public static final void logEndpointMessageErrorWithId(String tag, String endpoint, String id, String message) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(message, "message");
        logEndpointMessageError(tag, endpoint + id + "/", message);
    }
}
