/*
 * Carries one recommended product added to the cart, with its position and recommendations
 * location key.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ProdRecommendationAddedToCart(
    val productItem: ProductItem,
    val position: Int,
    val recommendationsLocationKey: String
)
