/*
 * Models one product from an e-commerce API JSON payload that Gson deserializes. Snake-case keys
 * are bound through @SerializedName. Unannotated properties such as id, images, title, price,
 * priceWithoutCoins and variants bind only to a JSON key spelled exactly like the Kotlin name.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.misano.leannutri.v3_1.infra.api.models.PaymentItem

import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable. The exceptions are the primitives price, sellingPrice, stockAvailable
 * and maxQuantity, plus paymentItem. Only paymentItem, isItemAddedToCart and variants are var, so
 * callers can reassign them after parsing, for example to mark the item as added to the cart.
 */
data class ProductItemNetworkEntity(
    val id: Int?,
    @SerializedName("analytics_key")
    val analyticsKey: String?,
    val images: ArrayList<ProductDetailsMediaData>?,
    @SerializedName("sub_title")
    val subTitle: String?,
    val title: String?,
    val price: Double,
    @SerializedName("selling_price")
    val sellingPrice: Double,
    @SerializedName("variant_title")
    val variantTitle: String?,
    @SerializedName("stock_available")
    val stockAvailable: Int,
    @SerializedName("max_quantity")
    val maxQuantity: Int,
    @SerializedName("special_offer_enabled")
    val specialOfferEnabled: Boolean?,
    @SerializedName("applicable_coins")
    val applicableCoins: Int?,
    @SerializedName("special_offer_end_time")
    val specialOfferEndTime: String?,
    @SerializedName("display_offer_label")
    val displayOfferLabel: String?,
    val priceWithoutCoins: Int?,
    @SerializedName("payment_item")
    var paymentItem: PaymentItem,
    var isItemAddedToCart: Boolean? = false,
    @SerializedName("custom_tag")
    val customTag: String?,
    @SerializedName("delivery_details")
    val deliveryDetails: String?,
    @SerializedName("variant_title_v2")
    val variantTitleV2: String?,
    @SerializedName("variant_stocks")
    val variantStocks: ArrayList<VariantStock>?,
    var variants: ArrayList<ProductListingVariantsNetworkEntity>?,
    @SerializedName("product_details")
    val productDetails: String?,
    @SerializedName("best_price")
    val bestPrice: Double?,
    @SerializedName("best_price_display_offer_label")
    val bestPriceDisplayOfferLabel: String?,
    @SerializedName("best_price_discount_amount")
    val bestPriceDiscountAmount: String?
)
