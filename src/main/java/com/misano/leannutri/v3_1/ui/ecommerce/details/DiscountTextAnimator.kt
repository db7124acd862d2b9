/*
 * Scales the discount text view back to full size over getDurationMs(), then logs the end and
 * hands off to the fragment's handleDiscountAnimationEnd.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import app.binding.AppLogger

object DiscountTextAnimator {
    fun EcommerceProductDetailsFragment.invoke() {
        binding.textView10.animate().scaleX(1f).scaleY(1f).setDuration(getDurationMs()).withEndAction {
            onDiscountAnimationEnd()
        }.start()
    }

    private fun EcommerceProductDetailsFragment.onDiscountAnimationEnd() {
        AppLogger.logDebug("EcomProductDtlFrag", "tvDiscountV2 anim End")
        handleDiscountAnimationEnd()
    }
}
