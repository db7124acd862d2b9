/*
 * Stand-in for a Firebase Performance trace (no version of firebase-perf tried was served),
 * written from this tree's callers: a screen's load trace is stopped on its first drawn frame, and
 * the frame counters are put on a screen trace before it stops. It keeps its name, metrics and
 * start and stop times (elapsed realtime, ms) and whether it has stopped.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Trace {

    public final String name;
    public final Map<String, Long> metrics = new ConcurrentHashMap<>();
    public final long startTime = SystemClock.elapsedRealtime();
    public volatile boolean stopped;
    public volatile long stopTime;

    public Trace(String name) {
        this.name = name;
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    /** Only the first stop counts. */
    public void stop() {
        if (!stopped) {
            stopped = true;
            stopTime = SystemClock.elapsedRealtime();
        }
    }
}
