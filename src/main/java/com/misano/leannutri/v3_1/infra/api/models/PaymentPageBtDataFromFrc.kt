package com.misano.leannutri.v3_1.infra.api.models

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.TrustBadgeData

import java.util.ArrayList

import w6.c_2

/**
 * All fields may be null; ratio is kept as a String, not parsed here.
 */
data class PaymentPageBtDataFromFrc(
    @c_2("full_payment_provider_id")
    val fullPaymentProviderId: Int?,
    @c_2("partial_payment_provider_id")
    val partialPaymentProviderId: Int?,
    val badges: ArrayList<TrustBadgeData>?,
    val ratio: String?
)
