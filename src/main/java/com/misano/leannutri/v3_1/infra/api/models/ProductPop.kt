/*
 * Holds a product's id, title, images, and price and offer text as strings; the price and offer
 * fields stay mutable after construction.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class ProductPop (
    val id: Int,
    val title: String?,
    var displayOfferLabel: String?,
    var displayOffer: String?,
    var price: String?,
    var sellingPrice: String?,
    val images: ArrayList<MediaThumbnail>?,
    var bestPrice: String?,
    var bestPriceDisplayOfferLabel: String?,
    var bestPriceDisplayOffer: String?
)
