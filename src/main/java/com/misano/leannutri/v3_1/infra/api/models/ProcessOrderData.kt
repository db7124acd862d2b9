/*
 * Holds one order's checkout state in a single data class: coupon, payment items, amounts with
 * separate cash-on-delivery figures, payment gateway identifiers and pin code serviceability.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from JSON reads as null. Kotlin callers may omit the
 * last three, which default to null, and the var fields can be updated after construction.
 */
data class ProcessOrderData(
    val id: Int?,
    val appliedCoupon: Coupon?,
    var paymentItems: ArrayList<PaymentItem>?,
    val orderId: String?,
    val paymentId: String?,
    val razorpayKey: String?,
    var coinsUsed: String?,
    var finalAmount: String?,
    var paymentProvider: PaymentOption?,
    var deliveryCharge: String?,
    var totalAmount: String?,
    var totalSavings: Int?,
    var totalSavingsCod : Int?,
    val pinCodeData: CheckPinCodeServiceabilityResponse?,
    var mid: String?,
    @SerializedName("txnToken")
    var txnToken: String?,
    var isLocalPaymentSuccessful: Boolean?,
    var hasServiceItems: Boolean?,
    var paymentSuccessfulFrontend: Boolean?,
    var finalAmountCod: String?,
    var preBookCharge: Int? = null,
    var amountToPay: Int? = null,
    var partialPaymentCoins: String? = null,
)
