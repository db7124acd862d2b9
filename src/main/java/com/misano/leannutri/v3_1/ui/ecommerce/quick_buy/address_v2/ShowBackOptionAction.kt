/*
 * When the supply chain home screen is current, navigates from it to the order product list with
 * bundle as arguments, then sets "showBackOption" on the current entry's saved state.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.misano.leannutri.R

internal class ShowBackOptionAction(
    private val fragment: QuickBuyAddressFragmentV2,
    private val bundle: Bundle,
) {
    operator fun invoke() {
        // With no current destination, navigation is skipped, but the flag below is still set.
        fragment.findNavController().currentDestination?.let {
            if (it.id == R.id.fragment_supply_chain_home) {
                fragment.findNavController().navigate(
                    R.id.action_fragment_supply_chain_home_to_fragment_supply_chain_order_product_list,
                    bundle
                )
            }
        }

        // Runs after navigate, so the flag goes to the product list entry if navigation happened,
        // and otherwise to whichever screen is current.
        fragment.findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.set("showBackOption", true)
    }
}
