/*
 * Stand-in for Firebase Performance's metric names (no version of firebase-perf tried was
 * served), written from this tree's caller ActivitySoldeNex, which names its frame counters with
 * these.
 */
package com.google.firebase.perf.util;

public final class Constants {

    private Constants() {}

    public enum CounterNames {
        FRAMES_TOTAL,
        FRAMES_SLOW,
        FRAMES_FROZEN
    }
}
