/*
 * Navigates with action_global_fragmentOrderPlaced and the bundle only from navigation_close;
 * unlike the other helpers, it sets no showBackOption flag.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.misano.leannutri.R

internal fun QuickBuySummaryFragment.navigateWithoutBackOption(bundle: Bundle) {
    if (findNavController().currentDestination?.id == R.id.navigation_close) {
        findNavController().navigate(R.id.action_global_fragmentOrderPlaced, bundle)
    }
}
