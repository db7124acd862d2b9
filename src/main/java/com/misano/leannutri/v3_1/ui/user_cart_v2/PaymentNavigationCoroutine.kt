package com.misano.leannutri.v3_1.ui.user_cart_v2

import kotlinx.coroutines.delay

/**
 * PaymentNavigationCoroutine: Triggers navigation to the payment options bottom sheet after a delay.
 */
class PaymentNavigationCoroutine(
    private val showPaymentOptions: Boolean,
    private val viewModel: UserCartV2ViewModel
) {

    /**
     * Waits 500 ms, then requests the payment options bottom sheet if enabled.
     */
    suspend fun launchWith() {
        // The 500 ms wait runs even when showPaymentOptions is false, so every caller is suspended
        // for it.
        delay(500L)
        if (showPaymentOptions) {
            viewModel.navigationEvent.value = "NAVIGATE_TO_PAYMENT_OPTIONS_BT_SHEET"
        }
    }
}
