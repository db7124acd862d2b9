/*
 * Groups post-payment fields such as title, image, call-to-action and coupon; every field is
 * nullable.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PostPaymentData(
    val title: String?,
    val image: String?,
    val ctaText: String?,
    val ctaRedirection: String?,
    val coupon: Coupon?,
    val deliveredCoins: Int?

)
