/*
 * Fills the deal banner from the view model's ui state. It shows the badge group, then picks the
 * location text and divider color by whether a delivery pincode is set and whether the deal is a
 * pr deal. All text goes to observable fields on viewModel.uiState. Color changes need a context
 * and are skipped when the fragment has none.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import android.view.View
import androidx.core.content.ContextCompat
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.utils.StringUtils

object PriceDisplayUpdater {
    operator fun EcommerceProductDetailsFragment.invoke() {
        binding.badgeGroup.visibility = View.VISIBLE

        val deliveryPincode = viewModel.uiState.deliveryPincode.get()
        if (StringUtils.isNotBlank(deliveryPincode)) {
            if (viewModel.uiState.isPrDeal.get() == true) {
                // The text is the deal text, one space, then the location name and the pincode
                // joined with no separator between them.
                val prCustomisedText = viewModel.uiState.prDealText + " " + viewModel.getDeliveryLocationName() +
                        deliveryPincode

                viewModel.uiState.dealLocationText.set(
                    prCustomisedText
                )
                // Set pr color for divider
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.pr_tag_bg)
                    binding.divider16.setBackgroundColor(color)
                }
            } else {
                val txt =
                    viewModel.uiState.dealText + " " + viewModel.getDeliveryLocationName() +
                            deliveryPincode
                viewModel.uiState.dealLocationText
                    .set(txt)
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.deal_of_the_day_border)
                    binding.divider16.setBackgroundColor(color)
                }
            }

            viewModel.uiState.dealSubtitle
                .set(viewModel.uiState.subtitleText)
        } else {
            // With no pincode the pr flag is cleared, the default text is shown and the subtitle
            // is emptied.
            viewModel.uiState.isPrDeal.set(false)
            viewModel.uiState.dealLocationText.set(viewModel.uiState.defaultDealText)
            viewModel.uiState.dealSubtitle.set("")
            context?.let {
                val color = ContextCompat.getColor(it, R.color.pr_tag_bg)
                binding.divider16.setBackgroundColor(color)
            }
        }
    }
}
