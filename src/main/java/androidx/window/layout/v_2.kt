package androidx.window.layout

interface v_2 {

    /**
     * Takes a u_2 and returns a u_2, which may be the same instance.
     */
    fun a(tracker: u_2): u_2
}
