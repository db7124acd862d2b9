/*
 * Models the cart page as one object that Gson fills from a response: the cart items, applied and
 * available coupons, price and discount totals, delivery and serviceability data, a pop-up payload
 * and VIP subscription details. Most money amounts are strings, but some savings and coin values
 * are integers.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class CartPageData(
    val id: Int,
    var items: ArrayList<CartItem>?,
    val appliedCoupon: Coupon?,
    var ecomTotalDiscountAmount: String?,
    var ecomCouponTotalDiscountAmount: String?,
    var coinsUsed: String?,
    var finalAmount: String?,
    val totalQuantity: Int?,
    val isServiceable: Boolean?,
    val pinCodeData: CheckPinCodeServiceabilityResponse?,
    val pinCode: String?,
    var deliveryCharge: String?,
    var overallDeliveryCharge: String?,
    var ecomTotalSellingPrice: String?,
    var totalAmount: String?,
    var totalSavings: Int?,
    var totalSavingsCoins: Int?,
    var customText: String?,
    var onlinePaymentDiscount: Int?,
    var codPaymentCoins: Int?,
    var finalAmountCod: String?,
    @SerializedName("available_coupon_data")
    var availableCouponData: ArrayList<Coupon>?,
    var specialDealDiscount: String?,
    @SerializedName("pop_up_data")
    val popUpData: BackConfirmationPopUpData?,
    @SerializedName("strike_delivery_charge")
    val strikeDeliveryCharge: Int?,
    val vipProduct: Product?,
    var vipSavedAmount: String?,
    var vipAmount: String?,
    val subscription: VipSubscription?
)
