/*
 * Switches to the main dispatcher before running RecommendationCartCountUpdater for the fragment,
 * because that updater changes adapters and view-state fields.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecommendationAddedToCartHandler {
    suspend operator fun EcommerceProductDetailsFragment.invoke(prodRecommendationAddedToCart: ProdRecommendationAddedToCart) {
        withContext(Dispatchers.Main) {
            with(RecommendationCartCountUpdater) {
                this@invoke.invoke(prodRecommendationAddedToCart)
            }
        }
    }
}
