/*
 * Opens the checkout screen from the cart landing fragment. Its arguments carry the origin, the
 * final amount and the serviceability flag, all read from the fragment's view model when the call
 * is made.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.landing

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.misano.leannutri.R

class NavigateToCheckoutCoroutine(
    private val fragment: UserCartV2LandingFragment
) {
    /**
     * used to go to checkout screen
     */
    suspend operator fun invoke() {
        val bundle = Bundle()
        bundle.apply {
            putString("from_fragment", "UserCartV2LandingFragment")
            // Passed as is, so a null amount reaches checkout as null.
            putString("finalAmount", this@NavigateToCheckoutCoroutine.fragment.viewModel.titleParts.finalAmount.value)
            putBoolean(
                "isServiceable", this@NavigateToCheckoutCoroutine.fragment.viewModel.titleParts.isServiceable.value ?: false
            )
        }
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.action_userCartLanding_to_checkoutFragment, bundle)
    }
}
