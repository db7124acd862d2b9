package androidx.window.layout

interface v_2 {

    /**
     * Takes a WindowInfoTracker and returns a WindowInfoTracker, which may be the same instance.
     */
    fun a(tracker: WindowInfoTracker): WindowInfoTracker
}
