/*
 * Makes the view visible when its animation starts. When the animation ends, it moves focus to the
 * fragment's password field.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowAnimationListener(
    val view: View,
    val fragment: OnboardLandingFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Focus is requested only when the binding exists and the fragment still has an activity
        // and a context. post runs the request on a later pass of the message queue.
        if (fragment.isBindingInitialized()) {
            fragment.activity?.let {
                fragment.context?.let {
                    fragment.binding.passwordField.post {
                        fragment.binding.passwordField.requestFocus()
                    }
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.visibility = View.VISIBLE
    }
}
