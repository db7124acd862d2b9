package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Lazy sequence of this view followed by all of its descendants.
 */
fun View.viewDescendants(): Sequence<View> = sequence {
    yield(this@viewDescendants)
    // A plain View ends the sequence; only a ViewGroup adds descendants.
    if (this@viewDescendants is ViewGroup) yieldAll(descendantsOf(this@viewDescendants))
}
