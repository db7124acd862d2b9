package androidx.compose.ui.focus

import j1.a1_2
import j1.b1_2
import j1.e0_2
import j1.q0_2
import j1.y0_2
import v0.d_2
import v0.k_2
import v0.p_2
import v0.q_2

internal class FocusTargetModifierNode :
    s0.h_2.c_2(),
    a1_2,
    i1.i_2 {
    /**
     * The current state of this focus target.
     */
    @JvmField
    var l: q_2 = q_2.Inactive

    // Releases focus while active or captured, otherwise clears the ancestor focus targets.
    override fun L() {
        when (Y()) {
            q_2.Active, q_2.Captured -> j1.i_2.i(this).focusOwner.l(true)
            q_2.ActiveParent -> {
                c0()
                l = q_2.Inactive
            }
            q_2.Inactive -> c0()
        }
    }

    // Applies every matching v0.k_2 ancestor to a new property set, stopping at the
    // first ancestor that carries the 1024 kind bit.
    fun W(): f_2 {
        val properties = g_2()
        // Includes the 1024 bit so chains holding a stopping node are scanned and the walk ends
        // there.
        val mask = y0_2.a(2048) or y0_2.a(1024)
        // Throws IllegalStateException when a().I() is false.
        check(a().I())
        var node: s0.h_2.c_2? = a().G()
        var layoutNode: e0_2? = j1.i_2.h(this)
        while (layoutNode != null) {
            if ((layoutNode.j0().l().A() and mask) != 0) {
                while (node != null) {
                    if ((node.E() and mask) != 0) {
                        // Tested before the cast below, so a stopping node need not be a k_2.
                        if ((y0_2.a(1024) and node.E()) != 0) {
                            return properties
                        }
                        // Throws if a node carrying the 2048 bit is not a k_2.
                        check(node is k_2)
                        node.m(properties)
                    }
                    node = node.G()
                }
            }
            layoutNode = layoutNode.m0()
            // Restarts at the parent's j0().p(); a null parent ends the walk.
            node = layoutNode?.j0()?.p()
        }
        return properties
    }

    // While active or captured, re-reads the focus properties under observation and
    // releases focus when they do not allow it.
    fun b0() {
        when (Y()) {
            q_2.Active, q_2.Captured -> {
                // lateinit because it is set inside the lambda; reading it before b1_2.a runs the
                // block throws.
                lateinit var focusProperties: f_2
                b1_2.a(this) {
                    focusProperties = W()
                }
                if (!focusProperties.p()) {
                    j1.i_2.i(this).focusOwner.l(true)
                }
            }
            q_2.ActiveParent -> {}
            else -> q_2.Active
        }
    }

    // Passes every matching v0.c_2 ancestor without the 1024 kind bit to the focus owner.
    fun c0() {
        val mask = y0_2.a(4096) or y0_2.a(1024)
        check(a().I())
        var node: s0.h_2.c_2? = a().G()
        var layoutNode: e0_2? = j1.i_2.h(this)
        while (layoutNode != null) {
            if ((layoutNode.j0().l().A() and mask) != 0) {
                while (node != null) {
                    // Unlike W(), a 1024 node is skipped here but does not stop the walk.
                    if ((node.E() and mask) != 0 && (y0_2.a(1024) and node.E()) == 0) {
                        check(node is v0.c_2)
                        j1.i_2.i(this).focusOwner.f(node)
                    }
                    node = node.G()
                }
            }
            layoutNode = layoutNode.m0()
            node = layoutNode?.j0()?.p()
        }
    }

    fun d0(l: q_2) {
        this.l = l
    }

    override fun k() {
        // Captures the state before b0() so d_2.b runs only when the state changed.
        val previousFocusState = Y()
        b0()
        if (previousFocusState != Y()) d_2.b(this)
    }

    fun X(): h1.c_2 {
        return c(h1.d_2.a()) as h1.c_2
    }

    fun Y(): p_2 {
        return l
    }

    fun a0(): q_2 {
        return l
    }

    object FocusTargetModifierElement : q0_2<FocusTargetModifierNode>() {
        override fun a(): FocusTargetModifierNode {
            return FocusTargetModifierNode()
        }

        /**
         * Returns the node unchanged; the element has no fields to copy over.
         */
        override fun g(node: FocusTargetModifierNode): FocusTargetModifierNode {
            return node
        }

        // Fixed hash for the single element instance.
        override fun hashCode(): Int {
            return 1739042953
        }

        override fun equals(other: Any?): Boolean {
            return other === FocusTargetModifierElement
        }
    }
}
