/*
 * Describes one comparison-table cell: sectionTypeEnum must be given, while id defaults to -1 and
 * every other field defaults to null when omitted.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ComparisonTableDataEntity(
    val sectionTypeEnum: Int,
    val id: Int = -1,
    val productName: String? = null,
    val icon: String? = null,
    val variantTitle: String? = null,
    val avgRating: String? = null,
    val totalReviews:Int? = null,
    val price: String? = null,
    val sellingPrice: String? = null,
    val displayOfferLabel: String? = null,
    val description: String? = null
)
