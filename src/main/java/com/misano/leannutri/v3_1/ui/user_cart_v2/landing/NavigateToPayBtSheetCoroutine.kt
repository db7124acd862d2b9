/*
 * Opens the payment-method sheet from the cart landing fragment. It passes the cart page data and
 * the view model's latest address, each serialised to JSON with Gson, and records a tracking
 * event.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.landing

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.google.gson.Gson

class NavigateToPayBtSheetCoroutine(
    private val data: CartPageData,
    private val fragment: UserCartV2LandingFragment
) {
    /**
     * used to go to bt sheet with payment methods
     */
    suspend operator fun invoke() {
        val bundle = Bundle()
        bundle.apply {
            putString("from_fragment", "UserCartV2LandingFragment")
            putString("cartPageData", Gson().toJson(data))
            putString("latestAddressData", Gson().toJson(this@NavigateToPayBtSheetCoroutine.fragment.viewModel.latestAddress))
        }
        val navController = NavHostFragment.findNavController(fragment)
        // Navigates only while the landing fragment is the current destination, so a repeat call
        // after the sheet has opened does nothing and tracks nothing.
        if (navController.currentDestination?.id == R.id.user_cart_v2_landing_fragment) {
            navController.navigate(R.id.action_global_paymentSelectorBtSheet, bundle)
            // The event is tracked only after navigation has been issued.
            fragment.trackEvent("", "redirectToPayBtSheet")
        }
    }
}
