package com.misano.leannutri.v3_1.infra.api.models

import w6.c_2

/**
 * All fields are nullable; the flags default to false only when a constructor call omits them.
 */
data class PaymentOption(
    val id: Int?,
    val name: String?,
    @c_2("sub_title")
    val subTitle: String?,
    val image: String?,
    @c_2("redirection_url")
    val redirectionUrl: String?,
    var methodSelected: Boolean? = false,
    @c_2("payment_type")
    var paymentType: String?,
    @c_2("is_coins_applicable")
    var isCoinsApplicable: Boolean? = false,
    @c_2("is_coupon_applicable")
    var isCouponApplicable: Boolean? = false,
    @c_2("enable_extra_step")
    var enableExtraStep: Boolean? = false
)
