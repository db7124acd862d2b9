/*
 * After a one-second pause, removes a just-added recommendation from the adapter of the section
 * named by recommendationsLocationKey. It hides that section when the adapter's removeItem returns
 * 0. Each of the five keys maps to one adapter and one visibility flag on viewModel.uiState. A
 * null adapter or an unknown key leaves everything unchanged.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import kotlinx.coroutines.delay

object RecommendationCartCountUpdater {
    suspend operator fun EcommerceProductDetailsFragment.invoke(
        prodRecommendationAddedToCart: ProdRecommendationAddedToCart
    ) {
        // Runs on the caller's dispatcher, and RecommendationAddedToCartHandler calls it on Main,
        // which the adapter changes below need.
        delay(1000)

        when (prodRecommendationAddedToCart.recommendationsLocationKey) {
            "pd_crops" -> {
                recommendCropItemsAdapter?.let {
                    // removeItem gets both the position and the product id, and a result of 0 is
                    // taken to mean the section is empty.
                    val cartCount =
                        it.removeItem(
                            prodRecommendationAddedToCart.position,
                            prodRecommendationAddedToCart.productItem.id
                        )
                    // Only an exact 0 hides the section, and any other count leaves it visible.
                    if (cartCount == 0) {
                        viewModel.uiState.cropsVisible.set(false)
                    }
                }
            }
            "pd_explore" -> {
                recommendExploreItemsAdapter?.let {
                    val cartCount =
                        it.removeItem(
                            prodRecommendationAddedToCart.position,
                            prodRecommendationAddedToCart.productItem.id
                        )
                    if (cartCount == 0) {
                        // This key clears unitsLabelState instead of a flag named after its
                        // section, as the other branches do.
                        viewModel.uiState.unitsLabelState.set(false)
                    }
                }
            }
            "pd_brands" -> {
                recommendBrandItemsAdapter?.let {
                    val cartCount =
                        it.removeItem(
                            prodRecommendationAddedToCart.position,
                            prodRecommendationAddedToCart.productItem.id
                        )
                    if (cartCount == 0) {
                        viewModel.uiState.brandsVisible.set(false)
                    }
                }
            }
            "pd_similar" -> {
                similarProductsAdapter?.let {
                    val cartCount =
                        it.removeItem(
                            prodRecommendationAddedToCart.position,
                            prodRecommendationAddedToCart.productItem.id
                        )
                    if (cartCount == 0) {
                        viewModel.uiState.similarVisible.set(false)
                    }
                }
            }
            "pd_alternative" -> {
                // pd_alternative uses the general recommendationItemsAdapter rather than an
                // adapter specific to the section.
                recommendationItemsAdapter?.let {
                    val cartCount =
                        it.removeItem(
                            prodRecommendationAddedToCart.position,
                            prodRecommendationAddedToCart.productItem.id
                        )
                    if (cartCount == 0) {
                        viewModel.uiState.alternativeVisible.set(false)
                    }
                }
            }
            else -> {
            }
        }
    }
}
