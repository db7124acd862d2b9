/*
 * Stores the bundle under prepareDataToUpdatePinCodeStrip in the current back stack entry's saved
 * state, without navigating.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.summary

import android.os.Bundle
import androidx.navigation.fragment.findNavController

internal fun QuickBuySummaryFragment.pinCodeStripUpdate(bundle: Bundle) {
    findNavController().currentBackStackEntry?.savedStateHandle?.set("prepareDataToUpdatePinCodeStrip", bundle)
}
