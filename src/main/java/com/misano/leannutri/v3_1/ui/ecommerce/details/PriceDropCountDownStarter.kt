/*
 * Waits one second, then starts a countdown that steps the best price text down from maxBestPrice
 * to targetBestPrice.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import app.binding.AppLogger
import kotlinx.coroutines.delay

object PriceDropCountDownStarter {

    suspend operator fun EcommerceProductDetailsFragment.invoke(
        maxBestPrice: String,
        targetBestPrice: String
    ) {
        delay(1000L)
        // Integer milliseconds per step, for example a gap of 20 gives 2000/20 = 100.
        val delay: Int =
            2000 / (maxBestPrice.toInt() - targetBestPrice.toInt())
        AppLogger.logDebug("EcomProductDtlFrag", "prepareCountDown() delay: $delay")
        priceDropCountDownTimer = PriceDropCountDownTimer(delay, this, targetBestPrice, delay.toLong())
        priceDropCountDownTimer.start()
    }
}
