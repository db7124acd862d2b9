/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf; no version
 * tried was served), written from this tree's callers: ScreenTracer and ActivitySoldeNex start
 * named traces. Each started trace is kept in traces, where tests read it.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebasePerformance {

    public static final List<Trace> traces = new CopyOnWriteArrayList<>();

    private FirebasePerformance() {}

    public static Trace startTrace(String name) {
        Trace trace = new Trace(name);
        traces.add(trace);
        return trace;
    }
}
