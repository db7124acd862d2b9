/*
 * Stand-in for Firebase Performance's URL connection wrapper (no version of firebase-perf tried
 * was served), written from this tree's callers (CallServerInterceptor, HTTPUtility), which cast
 * the result back to their connection type. Without network tracing it hands back the same
 * connection.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
