/*
 * Animates the best price text downward over two seconds, lowering it on each tick until it
 * reaches the target. It then sets the exact target and signals the best price animation.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import android.os.CountDownTimer

class PriceDropCountDownTimer(
    private val tickStep: Int,
    private val fragment: EcommerceProductDetailsFragment,
    private val targetPrice: String,
    delayMs: Long
) : CountDownTimer(2000L, delayMs) {
    override fun onFinish() {
        fragment.fullscreenShown = true
        fragment.viewModel.uiState.bestPriceText.set(targetPrice)
        fragment.viewModel.actionEvent.value = "START_BEST_PRICE_ANIM"
    }

    override fun onTick(millisUntilFinished: Long) {
        // A tickStep below 10 drops twice that much per tick, so 4 drops 8. A tickStep of 10 or
        // more drops 1.
        val stepSize = if (tickStep >= 10) 1 else tickStep * 2
        val currentTextView = fragment.viewModel.uiState.bestPriceText.get()?.toInt()?.minus(stepSize)

        if (currentTextView != null) {
            if (currentTextView <= targetPrice.toInt()) {
                cancel()
                onFinish()
            } else {
                val formattedNum = currentTextView
                fragment.viewModel.uiState.bestPriceText.set(formattedNum.toString())
            }
        }
    }
}
