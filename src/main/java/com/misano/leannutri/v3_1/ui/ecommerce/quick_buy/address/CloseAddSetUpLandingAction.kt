/*
 * Sets the saved-state key "closeAddSetUpLandingFragment" to true on the previous back stack
 * entry; with no previous entry, nothing happens.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address

import androidx.navigation.fragment.findNavController

internal class CloseAddSetUpLandingAction(private val fragment: QuickBuyAddressFragment) {
    operator fun invoke() {
        fragment.findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set("closeAddSetUpLandingFragment", true)
    }
}
