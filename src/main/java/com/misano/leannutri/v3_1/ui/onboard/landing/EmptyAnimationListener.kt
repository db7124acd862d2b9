/*
 * Animator listener that inherits every callback from AnimatorListenerAdapter unchanged.
 */
package com.misano.leannutri.v3_1.ui.onboard.landing

import android.animation.AnimatorListenerAdapter

class EmptyAnimationListener : AnimatorListenerAdapter() {
}
