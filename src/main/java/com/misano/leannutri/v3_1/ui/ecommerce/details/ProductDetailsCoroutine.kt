/*
 * Loads product details for a variant, choosing the cart-item request when fallback is set and the
 * variant-details request otherwise. Both results reach the view model together with the variant
 * id.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import app.ecommerce.ProductDisplayHelper

private suspend fun productDetailsCoroutine(
    fallback: Boolean,
    variantId: Int,
    viewModel: EcommerceProductDetailsViewModel
) {
    if (fallback) {
        return ProductDisplayHelper.fetchVariantCartItem(variantId, viewModel.apiService, viewModel.userRepository)
            .collect(DetailsFallbackCollector(viewModel, variantId))
    } else {
        return ProductDisplayHelper.fetchVariantDetails(variantId, viewModel.apiService, viewModel.userRepository)
            .collect(DetailsResultCollector(viewModel, variantId))
    }
}
