/*
 * Holds one product variant's pricing, stock, selection, media and offer data with no behaviour of
 * its own; only isSelected has a default (false), so callers must pass every other field.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.misano.leannutri.v3_1.infra.api.models.PaymentItem

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including
 * mutable ones such as isSelected and price.
 */
data class EcommerceProductVariantsNetworkEntity(
    val id: Int?,
    val url: String?,
    val subTitle: String?,
    val title: String?,
    var price: String,
    var sellingPrice: String,
    val stockAvailable: Int,
    var isOutOfStock: Boolean,
    val variantTitle: String?,
    val variantSubTitle: String?,
    val maxQuantity: Int,
    var isSelected: Boolean = false,
    var productDetails: String?,
    var paymentItem: PaymentItem,
    var benefitsUrl: BenefitsData?,
    var applicableCoins: Int?,
    val specialOfferEndTime: String?,
    val badges: ArrayList<TrustBadgeData>?,
    var displayOfferLabel: String?,
    var variantId: Int?,
    val priceWithoutCoins: Int?,
    val deliveryDetails: String?,
    var discountAmount: String?,
    val wspId: String?,
    var images: ArrayList<ProductDetailsMediaData>?,
    val productDosage: ArrayList<ProductDosage>?,
    var bestPrice: String?,
    val bestPriceDisplayOfferLabel: String?,
    val bestPriceDiscountAmount: String?
)
