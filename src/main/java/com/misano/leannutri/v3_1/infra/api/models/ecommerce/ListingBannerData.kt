/*
 * Holds one listing banner's image, deep link, description, order value and optional ratio string.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ListingBannerData(
    val id: Int,
    val deepLink: String,
    val order: Int,
    val description: String,
    val bannerImage: String,
    val ratio: String?
)
