/*
 * Navigates with action_global_quickBuyMyOrderFragment and the bundle only from navigation_close,
 * then sets showBackOption true on any previous back stack entry.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.misano.leannutri.R

internal fun QuickBuySummaryFragment.navigateAndShowBackOption(bundle: Bundle) {
    if (findNavController().currentDestination?.id == R.id.navigation_close) {
        findNavController().navigate(R.id.action_global_quickBuyMyOrderFragment, bundle)
    }

    findNavController().previousBackStackEntry?.savedStateHandle?.set("showBackOption", true)
}
