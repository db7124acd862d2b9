/*
 * Describes one payment method as read by Gson, with snake_case JSON keys mapped to Kotlin
 * properties through SerializedName.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and the var flags such as methodSelected can be changed after the
 * object is built.
 */
data class PaymentOption(
    val id: Int?,
    val name: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    val image: String?,
    @SerializedName("redirection_url")
    val redirectionUrl: String?,
    var methodSelected: Boolean? = false,
    @SerializedName("payment_type")
    var paymentType: String?,
    @SerializedName("is_coins_applicable")
    var isCoinsApplicable: Boolean? = false,
    @SerializedName("is_coupon_applicable")
    var isCouponApplicable: Boolean? = false,
    @SerializedName("enable_extra_step")
    var enableExtraStep: Boolean? = false
)
