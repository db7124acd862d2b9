/*
 * A nullable coupon code plus two nullable integers: the coupon discount and the amount still to
 * add.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class BackConfirmationPopUpData (
    val nextApplicableCoupon: String?,
    val discountOnCoupon: Int?,
    val addMoreToGet: Int?
)
