/*
 * Holds one product detail payload from the ecommerce API, filled from JSON by Gson, with media,
 * variants, trust badges, dosage and pricing data nested as other entity types.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.misano.leannutri.v3_1.infra.api.models.PaymentItem
import com.google.gson.annotations.SerializedName

/**
 * Property names serve as the JSON keys, except saleTrendText, which is read from order_count. Not
 * every parameter has a default, so there is no no-argument constructor and Gson fills the fields
 * without calling the Kotlin constructor. The empty shareContent default therefore applies only
 * when the object is built in Kotlin code.
 */
data class EcommerceProductDetailNetworkEntity(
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
    val images: ArrayList<ProductDetailsMediaData>?,
    val benefitsUrl: BenefitsData?,
    var variants: ArrayList<EcommerceProductVariantsNetworkEntity>,
    var paymentItem: PaymentItem,
    var productDetails: String?,
    var howToUseVideoNew: ProductDetailsMediaData?,
    var shareContent: String = "",
    val specialOfferEnabled: Boolean?,
    val applicableCoins: Int?,
    val specialOfferEndTime: String?,
    val badges: ArrayList<TrustBadgeData>?,
    val displayOfferLabel: String?,
    val priceWithoutCoins: Int?,
    val deliveryDetails: String?,
    val discountAmount: String?,
    val wspId: String?,
    val productDosage: ArrayList<ProductDosage>?,
    val productUse: ArrayList<ProductUsage>?,
    val dosage: DosageDescriptionOverlay?,
    @SerializedName("order_count")
    val saleTrendText: String?,
    val saleTrendIcon: String?,
    val saleTrendBgColor: String?,
    var bestPrice: String?,
    val bestPriceDisplayOfferLabel: String?,
    val bestPriceDiscountAmount: String?
)
