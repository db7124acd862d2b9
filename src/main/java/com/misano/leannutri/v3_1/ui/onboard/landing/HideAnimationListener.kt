/*
 * When an animation ends, this listener sets the view to GONE if hide is true. If nextView is
 * given, it then asks the fragment to animate nextView into view, so one view's exit leads into
 * the next view's entrance.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideAnimationListener(
        val hide: Boolean,
        val view: View,
        val nextView: View?,
        val fragment: OnboardLandingFragment
    ) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (this.hide) {
            this.view.visibility = View.GONE
        }
        if (this.nextView != null) {
            fragment.animateViewVisible(this.nextView)
        }
    }
}
