/*
 * Holds one e-commerce product as a Kotlin data class: identity, prices kept as strings, stock
 * limits, special-offer and coin data, variants and cart state.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.misano.leannutri.v3_1.infra.api.models.PaymentItem

/**
 * Fields declared var, such as index, totalCartQuantity and cartItemId, can change after
 * construction, and since a data class derives equals and hashCode from every constructor
 * property, such changes alter equality; the defaulted fields start false, 0 and false.
 */
data class ProductItem(
    val id: Int?,
    val analyticsKey: String?,
    val title: String?,
    val productUrl: String?,
    val images: ArrayList<ProductDetailsMediaData>?,
    val subTitle: String?,
    val price: String?,
    val originalPrice: String?,
    val stockAvailable: Int,
    val isOutOfStock: Boolean?,
    val maxQuantity: Int,
    val specialOfferEnabled: Boolean?,
    val applicableCoins: Int?,
    val specialOfferEndTime: String?,
    val displayOfferLabel: String?,
    val priceWithoutCoins: Int?,
    var index: Int,
    var displaySpecialOfferEndTime: String?,
    var paymentItem: PaymentItem,
    var productDetails: String?,
    var isItemAddedToCart: Boolean? = false,
    val customTag: String?,
    val deliveryDetails: String?,
    val variantTitle: String?,
    val variantTitleV2: String?,
    var totalCartQuantity: Int = 0,
    var variants: ArrayList<ProductListingVariantsNetworkEntity>?,
    var cartItemId: Int?,
    var enableVariantsOnListing: Boolean? = false,
    val sellingPrice: String,
    var bestPrice: String?,
    val bestPriceDisplayOfferLabel: String?,
    val bestPriceDiscountAmount: String?
)
