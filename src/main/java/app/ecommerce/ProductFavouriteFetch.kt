/*
 * Returns the comparison table for a product and favourite id, without safeApiCall wrapping.
 */
package app.ecommerce

import api.LeanNutriApi

suspend fun ProductFavouriteFetch(
    api: LeanNutriApi,
    productId: Int,
    favouriteId: String
) = api.getProductComparisonTable(productId, favouriteId)
