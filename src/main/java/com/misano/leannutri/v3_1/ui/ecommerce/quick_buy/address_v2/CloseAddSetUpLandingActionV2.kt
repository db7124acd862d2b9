/*
 * Sets the saved-state key "closeAddSetUpLandingFragment" to true on the previous back stack
 * entry; when there is no previous entry, nothing happens.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import androidx.navigation.fragment.findNavController

internal class CloseAddSetUpLandingActionV2(private val fragment: QuickBuyAddressFragmentV2) {
    operator fun invoke() {
        fragment.findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set("closeAddSetUpLandingFragment", true)
    }
}
