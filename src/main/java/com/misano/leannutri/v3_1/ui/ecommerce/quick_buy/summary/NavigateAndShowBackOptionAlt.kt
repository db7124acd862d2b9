/*
 * Navigates with goToOrderDetailPage and the bundle only from navigation_close, then sets
 * showBackOption true on the previous back stack entry whenever one exists.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.misano.leannutri.R

internal fun QuickBuySummaryFragment.navigateAndShowBackOptionAlt(bundle: Bundle) {
    if (findNavController().currentDestination?.id == R.id.navigation_close) {
        findNavController().navigate(R.id.goToOrderDetailPage, bundle)
    }

    findNavController().previousBackStackEntry?.savedStateHandle?.set("showBackOption", true)
}
