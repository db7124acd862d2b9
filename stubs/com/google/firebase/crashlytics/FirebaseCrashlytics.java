/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics; no version tried
 * was served), written from this tree's callers: LogUtil logs messages and records exceptions, and
 * AppSpecificUtils sets the user id and the user's keys. With no crash server, what it is given is
 * kept in the static fields below, where tests read it; the log keeps its last 200 lines.
 */
package com.google.firebase.crashlytics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static final List<String> logs = new CopyOnWriteArrayList<>();
    public static final List<Throwable> recordedExceptions = new CopyOnWriteArrayList<>();
    public static final Map<String, String> customKeys = new ConcurrentHashMap<>();
    public static volatile String userId;

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
        logs.add(message);
        if (logs.size() > 200) {
            logs.remove(0);
        }
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) {
            recordedExceptions.add(throwable);
        }
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setCustomKeys(CustomKeysAndValues keysAndValues) {
        customKeys.putAll(keysAndValues.keys);
    }
}
