package androidx.compose.ui.focus

import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.ObserverModifierNodeKt
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.focus.FocusEventModifierNodeKt
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.BeyondBoundsLayoutKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocalModifierNode

internal class FocusTargetModifierNode :
    Modifier.Node(),
    ObserverModifierNode,
    ModifierLocalModifierNode {
    /**
     * The current state of this focus target.
     */
    @JvmField
    var l: FocusStateImpl = FocusStateImpl.Inactive

    // Releases focus while active or captured, otherwise clears the ancestor focus targets.
    override fun L() {
        when (Y()) {
            FocusStateImpl.Active, FocusStateImpl.Captured -> DelegatableNodeKt.requireOwner(this).focusOwner.l(true)
            FocusStateImpl.ActiveParent -> {
                c0()
                l = FocusStateImpl.Inactive
            }
            FocusStateImpl.Inactive -> c0()
        }
    }

    // Applies every matching FocusPropertiesModifierNode ancestor to a new property set, stopping at the
    // first ancestor that carries the 1024 kind bit.
    fun W(): FocusProperties {
        val properties = FocusPropertiesImpl()
        // Includes the 1024 bit so chains holding a stopping node are scanned and the walk ends
        // there.
        val mask = NodeKind.a(2048) or NodeKind.a(1024)
        // Throws IllegalStateException when a().I() is false.
        check(a().I())
        var node: Modifier.Node? = a().G()
        var layoutNode: LayoutNode? = DelegatableNodeKt.requireLayoutNode(this)
        while (layoutNode != null) {
            if ((layoutNode.j0().l().A() and mask) != 0) {
                while (node != null) {
                    if ((node.E() and mask) != 0) {
                        // Tested before the cast below, so a stopping node need not be a FocusPropertiesModifierNode.
                        if ((NodeKind.a(1024) and node.E()) != 0) {
                            return properties
                        }
                        // Throws if a node carrying the 2048 bit is not a FocusPropertiesModifierNode.
                        check(node is FocusPropertiesModifierNode)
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
            FocusStateImpl.Active, FocusStateImpl.Captured -> {
                // lateinit because it is set inside the lambda; reading it before ObserverModifierNodeKt.observeReads runs the
                // block throws.
                lateinit var focusProperties: FocusProperties
                ObserverModifierNodeKt.observeReads(this) {
                    focusProperties = W()
                }
                if (!focusProperties.p()) {
                    DelegatableNodeKt.requireOwner(this).focusOwner.l(true)
                }
            }
            FocusStateImpl.ActiveParent -> {}
            else -> FocusStateImpl.Active
        }
    }

    // Passes every matching androidx.compose.ui.focus.FocusEventModifierNode ancestor without the 1024 kind bit to the focus owner.
    fun c0() {
        val mask = NodeKind.a(4096) or NodeKind.a(1024)
        check(a().I())
        var node: Modifier.Node? = a().G()
        var layoutNode: LayoutNode? = DelegatableNodeKt.requireLayoutNode(this)
        while (layoutNode != null) {
            if ((layoutNode.j0().l().A() and mask) != 0) {
                while (node != null) {
                    // Unlike W(), a 1024 node is skipped here but does not stop the walk.
                    if ((node.E() and mask) != 0 && (NodeKind.a(1024) and node.E()) == 0) {
                        check(node is FocusEventModifierNode)
                        DelegatableNodeKt.requireOwner(this).focusOwner.f(node)
                    }
                    node = node.G()
                }
            }
            layoutNode = layoutNode.m0()
            node = layoutNode?.j0()?.p()
        }
    }

    fun d0(l: FocusStateImpl) {
        this.l = l
    }

    override fun k() {
        // Captures the state before b0() so FocusEventModifierNodeKt.refreshFocusEventNodes runs only when the state changed.
        val previousFocusState = Y()
        b0()
        if (previousFocusState != Y()) FocusEventModifierNodeKt.refreshFocusEventNodes(this)
    }

    fun X(): BeyondBoundsLayout {
        return c(BeyondBoundsLayoutKt.getModifierLocalBeyondBoundsLayout()) as BeyondBoundsLayout
    }

    fun Y(): FocusState {
        return l
    }

    fun a0(): FocusStateImpl {
        return l
    }

    object FocusTargetModifierElement : ModifierNodeElement<FocusTargetModifierNode>() {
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
