/*
 * Holds one order's tracking record: status, dates, delivery address parts, products, coin values
 * and refund. Every property except id is nullable, so any reader must handle each one being
 * absent.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * var ones and the productData list. Reassigning a var after the object is used as a hash key
 * therefore changes its hash code.
 */
data class OrderTrackingEntity(
    val id: Int,
    var status: String?,
    var deliveryDate: String?,
    val orderPlacedDate: String?,
    val orderVerifiedDate: String?,
    val orderShippingDate: String?,
    val orderCancelledDate: String?,
    val orderRtoDate: String?,
    val userName: String?,
    val address: String?,
    val landmark: String?,
    val state: SdtvObject?,
    val district: SdtvObject?,
    val taluka: SdtvObject?,
    val village: SdtvObject?,
    var stateName: String?,
    var districtName: String?,
    var talukaName: String?,
    var villageName: String?,
    val pinCode: String?,
    val productData: ArrayList<ProductData>?,
    var orderStatusDisplayText: String?,
    var deliveryDateDisplayTitle: String?,
    var orderPlacedDisplayDate: String?,
    var orderPackingDisplayDate: String?,
    var orderShippingDisplayDate: String?,
    var orderOutForDeliveryDisplayDate: String?,
    var orderDeliveredDisplayDate: String?,
    var orderCancelledDisplayDate: String?,
    var orderRtoDisplayDate: String?,
    var productName: String?,
    var productImageUrl: String?,
    var productVariantAndQty: String?,
    var displayDateNudge: String?,
    val confirmRedirection: String?,
    val aopEligible: Boolean?,
    val coinsCredited: String?,
    val coinsApplicable: String?,
    val refund: RefundEntity?
)
